// Stands in for LetterIconView's shape type (the library is not served): the shape a LetterIconView draws behind its letters.
package b9;

public enum a_2 {
    CIRCLE,
    ROUNDED_SQUARE
}
