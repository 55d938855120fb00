// Stands in for R8's enum-unboxing helper: an enum kept as an int holds its ordinal plus one (0 stands for null).
package enums;

public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal of an enum value kept as an int: 1 is ordinal 0, 2 is ordinal 1, and so on. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
