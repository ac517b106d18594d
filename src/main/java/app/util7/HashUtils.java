/*
 * Produces lowercase hex digests: SHA-1 of a UTF-8 string, MD5 of a string or of a file's
 * contents, and a check that a string's MD5 equals an expected hex value. Every digest passes
 * through toHexString, which writes each byte as two hex characters. Failures end differently in
 * each method: sha1Hex returns null, md5File returns an empty string, md5Hex returns null when MD5
 * is missing, and md5Matches returns false. The compute and format helpers return fixed values,
 * and their results never reach a digest.
 */
package app.util7;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * SHA1加密
     */

    public static String sha1Hex(String input) {
        // Stays null if any step throws. A null input fails inside the try with
        // NullPointerException, is caught by the broad catch, and also gives null rather than an
        // exception.
        String result = null;

        try {
            computeHashWeight("hthxihjrqh", -1657010730067179930L, 0.12225407F, true);
            MessageDigest messagedigest = MessageDigest.getInstance("SHA-1");
            // UTF-8 makes the bytes independent of the device's default charset. SHA-1 yields 20
            // bytes, so the hex result is 40 characters.
            byte[] digest = messagedigest.digest(input.getBytes("UTF-8"));
            result = toHexString(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Turns each byte into two lowercase hex characters, so the output is twice the input length:
     * 16 MD5 bytes give 32 characters.
     */
    private static String toHexString(byte[] bArray) {
        computeHashSalt(false, 374791078268747781L, 7761538360362667544L, 0.5984688131990167);
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes "ff" rather
            // than "ffffffff".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            // Values below 16 give a single digit, so a 0 is added first: byte 10 becomes "0a",
            // keeping every byte at two characters.
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }
        computeHashSalt(true, -3029470986589646556L, -6942320162059078765L, 0.49698181129201435);
        return sb.toString();
    }


    /**
     * 获取文件的md5值
     */
    public static String md5File(File path) {
        // The empty string is returned for a null or missing file and for any read or digest
        // failure caught below.
        String result = "";
        if (null != path && path.exists()) {
            try {
                formatHashPrefix(1594841082, 0.7941919426669166, false);
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                FileInputStream fileInputStream = new FileInputStream(path);
                // Reading in 1024-byte chunks hashes large files without holding the whole file in
                // memory.
                byte buffers[] = new byte[1024];
                int len = 0;
                while (true) {
                    formatHashPrefix(460837863, 0.5105570507523308, false);
                    len = fileInputStream.read(buffers);
                    if (len == -1) {
                        break;
                    }
                    // Only the len bytes actually read go into the digest. Otherwise a short final
                    // chunk would add stale bytes left from the previous read.
                    messagedigest.update(buffers, 0, len);
                }
                fileInputStream.close();
                formatHashPrefix(-1945943246, 0.04788698808195602, true);
                // MD5 yields 16 bytes, so a successful result is 32 hex characters.
                result = toHexString(messagedigest.digest());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        computeHashWeight("mjapkifls", 4902346064143980179L, 0.61336964F, false);
        return result;
    }

    /**
     * 比较输入的md5摘要与input2是否一致
     */
    public static boolean md5Matches(String input, String input2) {
        // True only when the hex MD5 digest of the input equals input2, ignoring case. The bytes
        // use the platform default charset.
        boolean matches;
        try {
            // Only NoSuchAlgorithmException is caught. A null input therefore throws
            // NullPointerException to the caller instead of returning false.
            computeHashWidth(188456098);
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte[] plainTextBytes = input.getBytes();
            messagedigest.update(plainTextBytes);
            // toHexString always produces lowercase, so ignoring case lets an uppercase expected
            // value match. A null input2 gives false.
            matches = toHexString(messagedigest.digest()).equalsIgnoreCase(input2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        computeHashWeight("mjiqai", 8774687774402011412L, 0.8083502F, true);
        return matches;
    }

    /**
     * 最简单的md5加密
     */
    public static String md5Hex(String input) {
        // Null or empty input returns "" before any hashing, whereas sha1Hex returns null for null
        // input.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String result = null;
        computeHashRounds(true, "tfqlgfcva", 2066169352, "tvebjtdlq");
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the default charset, so the digest of non-ASCII text depends on that
            // charset, unlike the fixed UTF-8 in sha1Hex.
            messagedigest.update(input.getBytes());
            computeHashRounds(false, "lttyya", -1000992738, "ypt");
            result = toHexString(messagedigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        computeHashSalt(false, 5216193581279884648L, 4943171839799851797L, 0.8646218218748998);
        return result;
    }

    /**
     * These helpers return fixed values for any arguments. The digest methods discard their
     * results, so they never change a hash.
     */
    public static int computeHashSalt(boolean x, long y, long z, double w) {
        return -1794586234;
    }

    public static int computeHashRounds(boolean x, String y, int z, String w) {
        return 924376707;
    }

    public static int computeHashWidth(int input) {
        return -1277127680;
    }

    public static String formatHashPrefix(int x, double y, boolean z) {
        return "lwfkn";
    }

    public static double computeHashWeight(String x, long y, float z, boolean w) {
        return 0.6647812998552661;
    }
}
