package app.weburl;

import android.webkit.URLUtil;

/**
 * Tells a web address (http or https) from other text, such as a feature's title.
 */
public class WebUrlChecker {

    public static boolean isWebUrl(String text) {
        return text != null && (URLUtil.isHttpUrl(text) || URLUtil.isHttpsUrl(text));
    }
}
