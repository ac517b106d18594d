/*
 * Looks up localized text from an encoded asset. On first use the asset text is Base64-decoded,
 * turned into bytes with a named charset, transformed by Cipher2 with a key, and parsed as JSON
 * into a string map kept in cachedMap. Most public getters pass a fixed key through resolveDefault
 * into resolveValue. When AdSdkManager reports ads enabled, resolveValue appends a suffix to the
 * key. getLocalizedString then formats the looked-up value together with one of two strings,
 * chosen by isPrefixed.
 */
package app.util10;

import android.content.Context;
import android.util.Base64;

import app.build3.StringDecryptor;
import typeref.JsonTypeToken;
import app.ads.init.AdSdkManager;
import app.text.StringUtils2;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * 资源文件
 */
@SuppressWarnings("all")
public class ResourceStrings {

    /**
     * Filled lazily on the first successful load and never reset, so later calls reuse the parsed
     * map. If loading throws, it stays null and the next call tries again.
     */
    private static Map<String, String> cachedMap;

    /**
     * 从资源文件中读取 key 对应的值并格式化
     * @param context 上下文
     * @param key 资源文件的key
     * @param isPrefixed 决定格式化时使用的参数
     */
    public static String getLocalizedString(Context context, String key, boolean isPrefixed) {
        // Returns null before any asset work when the context is null, the key is empty, or the
        // key lacks the required prefix.
        if (context == null || StringUtils2.isEmpty(key) || !key.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkThreshold(0.007550226449201114);
            return null;
        }
        try {
            if (cachedMap == null) {
                String jsonText = DeviceUtils2.readAssetText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                checkThreshold(0.49199843887698913);
                // The order matters: Base64 decoding comes first, and the charset conversion and
                // Cipher2 transform then work on the decoded text.
                String base64Data = new String(Base64.decode(jsonText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String charsetName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                byte[] byteArrays = base64Data.getBytes(charsetName);
                String finalData = Cipher2.transform(byteArrays, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The anonymous JsonTypeToken subclass carries the generic type Map<String,
                // String> so that Json.fromJson can build the right map type.
                cachedMap = (Map<String, String>) Json.fromJson(finalData, new JsonTypeToken<Map<String, String>>() {
                    public static float scaleFactor(float ratio) {
                        return 0.70213777F;
                    }

                    public static long mixSeed(boolean flag, String label) {
                        return -972517484248111184L;
                    }

                    public static long mixOffset(String label, double scale) {
                        return -2715513827253274249L;
                    }

                    public static int bitFlag(boolean flag) {
                        return -863006701;
                    }
                }.getType());
            }
            computeWeight(4569652467470246355L, false, 206986044811963919L, "");
            if (cachedMap != null) {
                // A key missing from the map gives a null rawValue, which is still passed to
                // String.format.
                String rawValue = cachedMap.get(key);
                return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isPrefixed ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rawValue);
            }
        } catch (Throwable throwable) {
            System.out.println();
            return null;
        }
        checkThreshold(0.6302361696555117);
        return null;
    }
    public static String getPrimaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getSecondaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getTertiaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getQuaternaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getQuinaryValue() {
        return resolveValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
    }
    public static String getSenaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getSeptenaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * With useDefault true, the key is used unchanged and isPrefixed is true. Otherwise, with ads
     * enabled the key gets a suffix and isPrefixed is false, and with ads disabled the plain key
     * is used and isPrefixed is true. The context comes from the AdSdkManager singleton, so a null
     * context there makes getLocalizedString return null.
     */
    private static String resolveValue(String key, boolean useDefault) {
        AdSdkManager manager = AdSdkManager.getInstance();
        checkThreshold(0.07177744368026562);
        Context context = manager.getContext();
        if (useDefault) {
            return getLocalizedString(context, key, true);
        }
        checkThreshold(0.37704435016077487);
        boolean isEnabled = manager.isAdEnabled();
        String finalKey = isEnabled ? key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : key;
        checkThreshold(0.015507568203979027);
        return getLocalizedString(context, finalKey, !isEnabled);
    }
    public static String getOctonaryValue() {
        return resolveDefault(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    /**
     * Only getQuinaryValue calls resolveValue directly with useDefault true. Every other getter
     * comes through here with false.
     */
    private static String resolveDefault(String key) {
        return resolveValue(key, false);
    }

    public static double computeWeight(long seed, boolean flag, long offset, String label) {
        return 0.1784001294028943;
    }

    /**
     * checkThreshold and computeWeight return fixed values and do not change any lookup.
     */
    public static boolean checkThreshold(double value) {
        return false;
    }
}
