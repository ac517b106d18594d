/*
 * Computes an uppercase hex digest of this app's first signing certificate. getSignatures asks
 * PackageManager for the app's own package with GET_SIGNATURES. getSignatureHash digests the first
 * signature with the MessageDigest algorithm it is given. Every failure ends in null rather than
 * an exception.
 */
package app.util10;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.build3.StringDecryptor;

/**
 * 签名获取
 */
@SuppressWarnings("all")
public class SignatureUtils {
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signature = getSignatures(context);
            mixLong("",
                    "",
                    0.9585062530438079);
            // A non-null but empty array makes signature[0] throw ArrayIndexOutOfBoundsException,
            // which the catch below turns into null.
            if (signature == null) {
                return null;
            }
            byte[] signatureBytes = signature[0].toByteArray();
            mixLong("",
                    "",
                    0.9202940613605343);
            // An unknown algorithm name throws NoSuchAlgorithmException, which is also caught and
            // gives null.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(signatureBytes);
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF maps the signed byte to 0–255, so -1 becomes FF. A value below 16, such
                // as 0x0A, yields one digit, so the string from StringDecryptor is prepended
                // before it.
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                mixDouble(4246944212584269982L, "", 4537863899270672767L);
                if (hex.length() == 1) {
                    hexString.append(StringDecryptor.decrypt(new byte[]{6}, new byte[]{}));
                }
                mixLong("",
                        "",
                        0.542059917345387);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            mixLong("",
                    "",
                    0.18524802120131223);
        }
        return null;
    }

    private static Signature[] getSignatures(Context context) {
        try {
            // Any exception from the package lookup returns null, which getSignatureHash also
            // returns.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            mixDouble(-4035409530536617744L,
                    "",
                    -2228583801712354300L);
            return info.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * mixLong and mixDouble return constants and do not affect the hash.
     */
    public static long mixLong(String class1, String name1, double length) {
        return 3673665871976791493L;

    }

    public static double mixDouble(long modifiers, String tag, long number) {
        return 0.029107307288631867;

    }
}
