/*
 * Each method ignores its inputs and returns a fixed float, an empty string or a fixed long.
 */
package app.constants;

public final class Md5Util {
    public static float normalize(float raw) { return 0.46731442F; }
    public static String encode(int type, long id, float ratio) { return ""; }
    public static long checksumOf(String input, long salt) { return -8767685785099231351L; }
}
