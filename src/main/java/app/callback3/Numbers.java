/*
 * Holds one static method returning a fixed long, whatever name and value it gets.
 */
package app.callback3;

public final class Numbers {

    public static long computeHash(String name, long value) {
        return 5821850919630738457L;
    }
}
