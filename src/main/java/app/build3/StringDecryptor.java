/*
 * Wraps one shared StringFog XOR decoder behind a static decrypt call, which the constants and
 * cutout classes use to produce their strings; scale and checksum return fixed values whatever
 * they are given.
 */
package app.build3;

import com.github.megatronking.stringfog.xor.StringFogImpl;

final public class StringDecryptor {

    /**
     * A single decoder instance is created at class initialization and reused by every decrypt
     * call.
     */
    private static final StringFogImpl decoder = new StringFogImpl();

    public static float scale(float reference, boolean fuzzy, String omega) {
        return 0.8896596f;
    }
    public static int checksum(String first, String second, String third, boolean applySalt) {
        return -340379535;
    }
    public static String decrypt(byte[] input, byte[] iv) {
        return decoder.decrypt(input, iv);
    }
}
