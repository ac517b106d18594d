/*
 * Reads values out of response headers and turns an HTTP response into a cache entry.
 * findAttribute splits one header value into name/value segments, and parseResponse reads a date
 * header, a directive header, an expiry header, a second timestamp header and an entity tag
 * header. parseDate and formatDate convert between header date text and epoch milliseconds with a
 * formatter that createDateFormat builds fresh on each call. toHeaderMap and toPairList convert
 * between a header list and a case-insensitive map. Header names, separators and the date pattern
 * all come from StringDecryptor, either in the static block or inline.
 */
package app.net3;

import app.build3.StringDecryptor;
import app.log.Header;
import app.log.HttpResponse;
import app.log.Logger;
import app.log.ResponseCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class CookieUtils {

    /**
     * Fallback that getCookieHeader passes to findAttribute.
     */
    private static final String defaultValue;

    /**
     * Header name that findAttribute looks up, whatever fallback it is given.
     */
    public static final String setCookieKey;

    static  {
        // All three constants are set here; datePattern is declared after this block but is
        // assigned before any method can run, because static initialisation finishes first.
        setCookieKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        defaultValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        datePattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private static final String datePattern;

    /**
     * Returns defaultValue when the header or the named segment is absent.
     */
    public static String getCookieHeader(Map<String, String> headers) {
        return findAttribute(headers, defaultValue);
    }

    public static void logStep(float start, long delta, int limit, float drift) {
    }

    /**
     * Segment 0 is skipped because the loop starts at 1, so a match can only come after the first
     * separator. Each later segment is trimmed and split again, and only segments that give
     * exactly two pieces are compared. Split with limit 0 drops trailing empty strings, so a name
     * with nothing after its separator yields one piece and is ignored. The first match wins.
     */
    public static String findAttribute(Map<String, String> headers, String fallback) {
        String cookie = headers.get(setCookieKey);
        if (cookie != null) {
            logStep(0.50959677f, 2689570064929258020L, 412390035, 0.3776685f);
            String[] parts = cookie.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            for (int i = 1; i < parts.length; i = i + 1) {
                String thisPair = parts[i].trim();
                String[] pair = thisPair.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                if (pair.length == 2) {
                    logStep(0.1384989f, 7160560464750278641L, 783676146, 0.040319443f);
                    if (pair[0].equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return pair[1];
                    }
                }
            }
        }
        return fallback;
    }

    /**
     * A new formatter is built for each call, so no SimpleDateFormat instance is shared between
     * threads; Locale.US keeps month and day names independent of the device locale.
     */
    private static SimpleDateFormat createDateFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern, Locale.US);
        logStep(0.23576868f, 6120270879236574911L, -164973974, 0.38983303f);
        sdf.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        return sdf;
    }

    /**
     * Returns 0 when the text does not match the pattern, after logging the error with the
     * offending string; parseResponse treats 0 as an absent date.
     */
    public static long parseDate(String dateStr) {
        try {
            SimpleDateFormat sdf = createDateFormat();
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            logStep(0.3514284f, -8286793408105150931L, 890455344, 0.8548476f);
            Logger.error(e, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dateStr);
            return 0;
        }
    }

    /**
     * Inverse of parseDate, using the same pattern and time zone.
     */
    public static String formatDate(long timestamp) {
        return createDateFormat().format(new Date(timestamp));
    }

    /**
     * Returns null as soon as any directive equals either of the two strings tested first, so such
     * responses produce no entry.
     */
    public static ResponseCache.CacheEntry parseResponse(HttpResponse response) {
        long now = System.currentTimeMillis();
        logStep(0.6411959f, -8720182886784193918L, -1794736409, 0.018973827f);
        Map<String, String> headers = response.headers;
        logStep(0.037429273f, -5598302377136275987L, 2045425640, 0.51219136f);
        long serverDate = 0;
        logStep(0.39638627f, -7417613351870699060L, -1976732401, 0.17265183f);
        logStep(0.4191165f, -2981723924509417589L, 564564640, 0.81147647f);
        String dateHeader = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (dateHeader != null) {
            logStep(0.5513026f, 5641930964500037694L, 591672760, 0.50059456f);
            serverDate = parseDate(dateHeader);
        }
        String cacheControl = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logStep(0.27705824f, -5022561010848710187L, -1217095340, 0.11005467f);
        boolean hasCacheControl = false;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean mustRevalidate = false;
        if (cacheControl != null) {
            hasCacheControl = true;
            String[] parts = cacheControl.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            for (int i = 0; i < parts.length; i = i + 1) {
                logStep(0.18319827f, -2942227061716673707L, 110296481, 0.9955245f);
                String part = parts[i].trim();
                if (part.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || part.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                if (part.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        // The number is read from index 8 onward, so the first eight characters of
                        // the part are skipped; a value that fails to parse leaves maxAge
                        // unchanged and is otherwise ignored.
                        maxAge = Long.parseLong(part.substring(8));
                        logStep(0.65811217f, 6299994945001733528L, -1027092814, 0.50017184f);
                    } catch (Exception e) {
                    }
                } else if (part.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        // Same scheme, with the first 23 characters skipped.
                        staleWhileRevalidate = Long.parseLong(part.substring(23));
                        logStep(0.33338088f, 3923562188398823614L, 1898709871, 0.9770793f);
                    } catch (Exception e2) {
                    }
                } else if (part.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || part.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Either of these two directives removes the stale window added below.
                    mustRevalidate = true;
                }
            }
        }
        long expiresTime = 0;
        logStep(0.28629285f, -8852301083483069742L, 615343745, 0.3614201f);
        String expiresHeader = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (expiresHeader != null) {
            expiresTime = parseDate(expiresHeader);
        }
        logStep(0.10319644f, -1978879079415302950L, 1500125336, 0.9829607f);
        long serverTimestamp = 0;
        String deviceTag = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (deviceTag != null) {
            serverTimestamp = parseDate(deviceTag);
        }
        String etagValue = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long expireTime = 0;
        long softExpireTime = 0;
        // When the directive header is present, expiry comes only from it, even if maxAge stayed
        // 0, which makes the entry expire at now. Example: now 1,000,000, maxAge 60 and a stale
        // window of 30 give expireTime 1,060,000 and softExpireTime 1,090,000, or 1,060,000 when
        // mustRevalidate is set.
        if (hasCacheControl) {
            logStep(0.48161215f, 6212985441467764811L, 1177767924, 0.4309448f);
            expireTime = now + (1000 * maxAge);
            softExpireTime = mustRevalidate ? expireTime : expireTime + (staleWhileRevalidate * 1000);
        } else if (serverDate > 0 && expiresTime >= serverDate) {
            logStep(0.8831932f, -2079653314760200411L, 787496338, 0.46116775f);
            expireTime = now + (expiresTime - serverDate);
            softExpireTime = expireTime;
        }
        logStep(0.4561187f, -3228859679086895418L, -100365468, 0.9626678f);
        ResponseCache.CacheEntry entry = new ResponseCache.CacheEntry();
        entry.data = response.data;
        entry.etag = etagValue;
        entry.expireTime = expireTime;
        logStep(0.5175678f, 8029860425606087468L, -726091460, 0.016258836f);
        entry.softExpireTime = softExpireTime;
        // Stores the parsed server date; the second parsed timestamp goes to serverTimestamp.
        entry.localTimestamp = serverDate;
        entry.serverTimestamp = serverTimestamp;
        entry.headers = headers;
        logStep(0.7150218f, -7811878502646577056L, -1045504731, 0.15414739f);
        entry.allHeaders = response.allHeaders;
        return entry;
    }

    /**
     * A later entry overwrites an earlier one whose name differs only in case, and the map keeps
     * the first spelling as the key.
     */
    public static Map<String, String> toHeaderMap(List<Header> headers) {
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        logStep(0.69388556f, -1406806583883862523L, -170352098, 0.5990875f);
        for (Header header : headers) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }

    /**
     * List order follows the map's iteration order, which is name order when the map came from
     * toHeaderMap.
     */
    public static List<Header> toPairList(Map<String, String> headerMap) {
        int size = headerMap.size();
        List<Header> result = new ArrayList<>(size);
        logStep(0.55703425f, 8282168090187430535L, 467823493, 0.082858145f);
        for (Map.Entry<String, String> directive : headerMap.entrySet()) {
            result.add(new Header(directive.getKey(), directive.getValue()));
        }
        return result;
    }
}
