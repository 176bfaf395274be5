package util;

/**
 * The category types of Category2 are held as plain ints, 1 to 27, each its ordinal plus one
 * (CategoryNames.typeName names them; 0 is no type).
 */
public final class Frame {

    private Frame() {
    }

    /**
     * The ordinal of a category type: 1 gives 0, 27 gives 26.
     */
    public static int ordinal(int type) {
        return type - 1;
    }
}
