/*
 * Encrypts and decrypts strings with a javax.crypto Cipher and exchanges the result as Base64
 * text. encryptWith draws a random IV as long as the configured IV string, prepends it to the
 * ciphertext and encodes both. decryptWith decodes, decrypts with the configured IV bytes and
 * drops the first IV-length bytes of the output. The wrappers pair encrypt with decryptDefault on
 * defaultKey and encryptDefault with decryptWithCharset on altKey; they print the failure and
 * return null instead of throwing.
 */
package app.util10;

import java.nio.charset.Charset;
import java.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.build3.StringDecryptor;

public class AesHelper {
    
    /**
     * Key, alternate key and IV string are decoded once at class load; when encrypting, only the
     * byte length of ivValue is used.
     */
    private static final String defaultKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String altKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ivValue  = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static String encrypt(String content) {
        String result = null;
        try {
            marker(1804366845, 0.9238341715059604d, 0.034055423298792964d, -506869243);
            result = encryptWith(content, defaultKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyString();
        return result;
    }

    public static String decryptDefault(String encrypted) {
        String result = null;
        try {
            noop();
            result = decryptWith(encrypted, defaultKey, ivValue, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyString();
        return result;
    }

    /**
     * Wraps any failure in RuntimeException, including bad Base64, a wrong key, or output shorter
     * than the IV length, which makes the trimmed array size negative.
     */
    public static String decryptWith(String encrypted, String key, String ivStr, Charset charset) {
        try {
            // Key bytes are UTF-8 here, while encryptWith uses the platform default charset, so
            // both sides get the same key bytes only when the key encodes identically under both
            // charsets.
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            marker(-1505781962, 0.40802023437400103d, 0.5866732873531167d, 65688304);
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            byte[] ivBytes = ivStr.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            noop();
            byte[] decoded = Base64.getDecoder().decode(encrypted);
            byte[] out = cipher.doFinal(decoded);
            int ivLen = ivBytes.length;
            noop();
            // the input starts with the IV, so the first ivLen bytes of the output are dropped
            byte[] trimmed = new byte[out.length - ivLen];
            System.arraycopy(out, ivLen, trimmed, 0, trimmed.length);
            return new String(trimmed, charset);
        } catch (Exception e) {
            emptyString();
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as decryptWith, with the plaintext read as US-ASCII.
     */
    public static String decryptAscii(String encrypted, String key, String ivStr) {
        return decryptWith(encrypted, key, ivStr, StandardCharsets.US_ASCII);
    }

    public static String decryptWithCharset(String encrypted, Charset charset) {

        String result = null;
        try {
            noop();
            result = decryptWith(encrypted, altKey, ivValue, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        marker(1004224167, 0.5595159374159153d, 0.3167824503489458d, -900437177);
        return result;
    }

    public static String encryptDefault(String content) {
        String result = null;
        try {
            noop();
            result = encryptWith(content, altKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyString();
        return result;
    }

    /**
     * Output size example: a 16-byte IV and 32 bytes of ciphertext give 48 merged bytes, which
     * encode to 64 Base64 characters, all plain ASCII.
     */
    public static String encryptWith(String content, String key, String ivStr) {
        try {
            byte[] keyBytes = key.getBytes();
            marker(-1954502743, 0.5020865279934309d, 0.987384096900872d, -581464314);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Only the length of ivStr's UTF-8 bytes is used; the IV itself is fresh random bytes,
            // so encrypting the same text twice gives different output.
            byte[] ivBytes = new byte[ivStr.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] enc = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            int mergedLen = ivBytes.length + enc.length;
            emptyString();
            // output is the IV followed by the ciphertext
            byte[] merged = new byte[mergedLen];
            System.arraycopy(ivBytes, 0, merged, 0, ivBytes.length);
            System.arraycopy(enc, 0, merged, ivBytes.length, enc.length);
            byte[] encoded = Base64.getEncoder().encode(merged);
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            emptyString();
            throw new RuntimeException(e);
        }
    }

    public static float marker(int code, double first, double second, int extra) {
        return 0.37232834F;
    }

    public static String emptyString() {
        return "";
    }

    public static void noop() {}
}
