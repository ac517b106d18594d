/*
 * Five byte flag constants, valued zero through four.
 */
package app.constants;

public interface ByteFlags {
    byte FLAG_NONE = 0;
    byte FLAG_ONE = 1;
    byte FLAG_TWO = 2;
    byte FLAG_THREE = 3;
    byte FLAG_FOUR = 4;
}
