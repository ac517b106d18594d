/*
 * Decrypts byte arrays by delegating to one shared StringFog XOR implementation; computeScore
 * returns a fixed value.
 */
package app.config6;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * String Decryption helper
 */
public final class StringDecryptor {

    /**
     * Created once with the class and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return decryptor.decrypt(encrypted, key);
    }

    public static float computeScore(float x, boolean correct, int diffId, double alpha) {
        return 0.6787709f;
    }
}
