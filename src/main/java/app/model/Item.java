package app.model;

/**
 * Element type of the SubtypeListToken lists (List<? extends Item>).
 */
public class Item {
}
