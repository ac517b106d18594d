/*
 * Builds the parameter JSON that goes out with requests and signs it in place. Each public builder
 * accepts a JSONObject, a JSON string or anything else (treated as an empty object), fills in
 * locale country and language only when they are absent, then overwrites further fields with
 * values from AdSdkManager and ServerTimeSync. encodeExtraFields swaps some fields for Base64
 * copies and one key is dropped. md5Hex then hashes the remaining values in JsonMapUtils' sorted
 * order, followed by the product id, and the hex digest is written back. buildParamsJson and
 * buildParamsJsonSafe also add flags from isVpnActive and isProxyConfigured.
 */
package app.util10;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import ads.ServerTimeSync;

public class DeviceParams {

    /**
     * Walks every network interface and skips any that is down or has no addresses. It returns
     * true as soon as an interface's name equals either of two decrypted names. Any Throwable
     * raised while enumerating is swallowed and the result is false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                // The helper returns a fixed value that is discarded here, so the scan is
                // unaffected.
                constantInt(0.3707212530647933, 0.7049033F, 0.0029551983F);
                NetworkInterface ni = interfaces.nextElement();
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) continue;
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ni.getName())
                        || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ni.getName())) {
                    return true;
                }
                constantFloat(2307021897379578669L, "", 0.7558368428334244, false);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 签名结果写入传入的对象，并以 JSON 字符串返回；字符串无法解析时返回 null
     */
    public static String buildSignedParams(Object obj) {
        // json stays null only when a String argument fails to parse, which is the one case that
        // returns null. A JSONObject argument is mutated directly, so the caller's object also
        // receives the added fields and the digest. A JSONException after parsing returns the
        // partly filled object without a digest.
        JSONObject json = null;
        try {
            json = obj instanceof JSONObject
                    ? (JSONObject) obj : (obj instanceof String
                    ? new JSONObject((String) obj) : new JSONObject());
            // Country and language are defaults only, so a value the caller supplies under the
            // same key is kept. The app key and server time below always overwrite.
            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constantCounter();
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            constantCounter();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppKey());
            // Concatenating with "" stores the server time as a string, so it takes part in the
            // signature as text.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ServerTimeSync.currentServerTime());

            // Runs before the removal and the sort, so the signed values include the Base64 fields
            // rather than the fields they replaced.
            encodeExtraFields(json);
            constantCounter();

            // Removing this key before collecting values means whatever it held never enters the
            // digest.
            if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            constantCounter();

            // Only values are concatenated, in the map's iteration order, with the product id
            // appended last. For example, values "1" and "2" with product id "P" give the string
            // "12P", which is then hashed.
            Map<String, String> map = JsonMapUtils.toSortedMap(json);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.append(entry.getValue());
                constantFloat(-1261915227674422255L, "", 0.5342555113089235, false);
            }
            builder.append(AdSdkManager.getInstance().getProductId());
            // md5Hex returns null for an empty string, and org.json's put with a null value
            // removes the key, so in that case no digest field remains.
            String digest = md5Hex(builder.toString());
            constantCounter();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), digest);
        } catch (JSONException ignored) {
        }

        constantLong("", 0.613084F);
        return json != null ? json.toString() : null;
    }

    /**
     * 将部分字段 Base64 编码后写回，并移除原字段
     */
    private static void encodeExtraFields(JSONObject json) {
        // The value is copied to a second key as trimmed Base64 and the original key is then
        // removed. Base64.DEFAULT inserts a newline every 76 output characters plus one at the
        // end. trim strips only the final newline, so longer values keep their inner line breaks.
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantFloat(-3941457736392626974L, "", 0.8468543331799351, false);
            String adIdStr = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(adIdStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                constantCounter();
                // The remove comes after a successful put, so if the put throws, the original
                // field survives.
                json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception error) {
            }
        }

        // Gathers up to three optional fields, each only if its key is present. optString yields
        // the value's string form. If none are present the map stays empty and the JSON is left
        // untouched.
        Map<String, String> appExt = new HashMap<>();
        constantFloat(1784745491552321973L, "", 0.48952455930301153, false);
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            appExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
            );
        }
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantInt(0.6239568228881095, 0.6275454F, 0.9875131F);
            appExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            appExt.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        constantInt(0.9941051632857746, 0.45613122F, 0.81504935F);
        if (!appExt.isEmpty()) {
            String extJson = Json.toJsonString(appExt);
            constantFloat(5202515503588866920L, "", 0.28021577092993155, true);
            // Guards against Json.toJsonString returning null or "". Then nothing is written and
            // the three original fields stay in place.
            if (!TextUtils.isEmpty(extJson)) {
                try {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Base64.encodeToString(extJson.getBytes(StandardCharsets.UTF_8),
                                    Base64.DEFAULT).trim());
                    constantInt(0.1423065323423891, 0.20513237F, 0.88310224F);
                    // The three removals run only after the encoded put succeeds, so a failure
                    // leaves the originals rather than losing them.
                    json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception error) {
                }
            }
            constantInt(0.6981233602662225, 0.6719068F, 0.6490435F);
        }
    }

    /**
     * Reads two system properties. When the port property is unset, a decrypted default string is
     * parsed instead. Integer.parseInt throws NumberFormatException on a non-numeric string, and
     * nothing here catches it. The exception therefore reaches the caller's catch block, leaving
     * that caller's JSON partly filled.
     */
    private static boolean isProxyConfigured() {
        String proxyHost = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String proxyPortStr = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantInt(0.9719614635063485, 0.022260606F, 0.46138006F);
        int proxyPort = Integer.parseInt(proxyPortStr == null
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : proxyPortStr);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * Both checks run on every call because each result is stored before the ||. A VPN found by
     * either the interface-name scan or the transport query makes the result true.
     */
    private static boolean isVpnActive() {
        boolean hasInterface = hasVpnInterface();
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        constantCounter();
        return hasInterface || hasTransport;
    }

    /**
     * Extends the buildSignedParams steps with app id, version name, sdk name, token, a
     * conditional device id and VPN and proxy flags. Any Exception is printed and swallowed.
     * Returns "" rather than null when a String argument cannot be parsed.
     */
    public static String buildParamsJson(Object obj) {
        JSONObject json = null;
        try {
            if (obj instanceof JSONObject) {
                constantFloat(-4623446006667692425L, "", 0.32359996733371343, true);
                json = (JSONObject) obj;
            } else if (obj instanceof String) {
                json = new JSONObject((String) obj);
            } else {
                constantLong("", 0.82935166F);
                json = new JSONObject();
            }

            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constantFloat(3224126352608550704L, "", 0.8514445300415869, false);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }

            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }

            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ServerTimeSync.currentServerTime());
            // Json.isEmpty turns a missing value into "", so the key is always present and adds an
            // empty string to the signature. A null put would remove the key instead.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            constantFloat(-9097234625067722197L, "", 0.21474014806791475, true);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // optString returns "" for an absent key, so the comparison still runs. The device id
            // is written only when the current value differs from a decrypted string.
            String oaid = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantInt(0.17788160157987687, 0.41678643F, 0.5905467F);
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(oaid)) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Json.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // Both flags are stored as the integers 1 or 0. Computing them enumerates network
            // interfaces and queries ConnectivityManager on each build.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);
            constantCounter();

            encodeExtraFields(json);

            if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            constantFloat(-1180775901248560715L, "", 0.8933242329191874, true);

            // Signing is the same as in buildSignedParams. Any field added above is covered by the
            // digest automatically unless it uses the key removed just before.
            Map<String, String> map = JsonMapUtils.toSortedMap(json);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                constantInt(0.1563357242849478, 0.8075571F, 0.68285847F);
                builder.append(entry.getValue());
            }
            builder.append(AdSdkManager.getInstance().getProductId());
            constantInt(0.93842626467216, 0.42338103F, 0.6697619F);
            String digest = md5Hex(builder.toString());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), digest);

        } catch (Exception ignored) {
            constantFloat(8737163865889361940L, "", 0.8573583987869398, false);
            ignored.printStackTrace();
        }
        // After a caught exception the partly built object is still returned. It lacks the digest
        // unless the caller supplied one.
        return json != null ? json.toString() : "";
    }

    /**
     * Returns null for null or empty input, "" when the digest cannot be computed, and otherwise
     * the digest bytes as lowercase hex. The algorithm name comes from a decrypted string.
     * getBytes uses the platform default charset.
     */
    public static String md5Hex(String input) {
        if (TextUtils.isEmpty(input)) {
            constantFloat(7291380981878649346L, "", 0.16797128802656192, false);
            return null;
        }

        try {


            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            messageDigest.update(input.getBytes());
            constantInt(0.8488930063801499, 0.6741213F, 0.76722014F);
            StringBuilder hexString = new StringBuilder();
            // Each byte is widened to int with its sign, so 0xF0 arrives as -16. Adding 256 gives
            // 240, which Integer.toHexString renders as "f0".
            for (int b : messageDigest.digest()) {
                constantFloat(442586522663270136L, "", 0.9422277951498182, true);
                if (b < 0) b += 256;
                // Integer.toHexString gives a single character for values below 16, and that
                // character follows a decrypted prefix.
                if (b < 0x10) hexString.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                hexString.append(Integer.toHexString(b));
            }
            constantCounter();
            return hexString.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same flow as buildParamsJson, with two differences. The first overwritten field takes
     * getAppIdOrDefault in place of the app key, with no empty check. The third takes the channel
     * in place of the app id.
     */
    public static String buildParamsJsonSafe(Object obj) {
        JSONObject json = null;
        try {
            constantInt(0.8583388131286208, 0.9078357F, 0.37034082F);
            if (obj instanceof JSONObject) {
                json = (JSONObject) obj;
            } else if (obj instanceof String) {
                json = new JSONObject((String) obj);
            } else {
                json = new JSONObject();
            }
            constantFloat(-4720028078353751132L, "", 0.7391936093903605, false);

            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());

            }
            if (!json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constantCounter();
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            constantLong("", 0.75029045F);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppIdOrDefault());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    "" + ServerTimeSync.currentServerTime());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Json.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Json.isEmpty(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()))
                            ? "" : DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            constantInt(0.8298527989932665, 0.7049994F, 0.20505929F);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Json.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String oaid = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(oaid)) {
                constantFloat(4992972378913153907L, "", 0.07951820472231441, false);
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Json.isEmpty(AdSdkManager.getInstance().getDeviceId())
                                ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    isVpnActive() ? 1 : 0);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    isProxyConfigured() ? 1 : 0);
            constantCounter();

            encodeExtraFields(json);

            if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // Values are concatenated in the map's order and the product id is appended before
            // hashing, exactly as in the other builders.
            Map<String, String> map = JsonMapUtils.toSortedMap(json);
            constantCounter();
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.append(entry.getValue());
            }
            constantCounter();
            builder.append(AdSdkManager.getInstance().getProductId());
            String digest = md5Hex(builder.toString());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), digest);
            constantCounter();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";

    }

    /**
     * Looks up the system service named by a decrypted string, casts it to ConnectivityManager and
     * returns true when any network reports TRANSPORT_VPN. A null context or service, a
     * SecurityException from a missing permission, or null capabilities for a network that
     * vanished mid-loop throws. That is caught, and the whole scan returns false even if a later
     * network was a VPN.
     */
    private static boolean hasVpnTransport(Context context) {


        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantInt(0.5854042619832107, 0.9840875F, 0.5220553F);

            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            constantInt(0.801784072433129, 0.90995413F, 0.83588594F);
        }
        return false;
    }

    /**
     * This helper and the three below ignore their arguments and return a fixed value. Every call
     * in this class discards the result, so none of them affect the built JSON.
     */
    public static float constantFloat(long seed, String tag, double ratio, boolean flag) {
        return 0.100546956F;
    }

    public static int constantInt(double weight, float low, float high) {
        return -1766415138;
    }

    public static long constantLong(String key, float scale) {
        return 5434566120474922303L;
    }

    public static int constantCounter() {
        return 898483416;
    }
}
