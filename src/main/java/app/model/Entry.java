package app.model;

/**
 * Element type of SubtypeListToken2 (List<? extends Entry>).
 */
public class Entry {
}
