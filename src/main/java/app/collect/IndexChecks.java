/*
 * A static guard that throws IndexOutOfBoundsException for a position outside 0..size and
 * otherwise returns it unchanged, so it can be used inline.
 */
package app.collect;

/**
 * Bounds checks for positions in a sequence.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    /** A position lies between 0 and size, both included. */
    public static int checkPositionIndex(int index, int size, String desc) {
        // size itself is allowed, as the slot after the last element. With size 3, index 3 passes
        // and index 4 throws "desc (4) must be between 0 and size (3)".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
