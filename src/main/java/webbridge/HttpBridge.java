/*
 * Exposes synchronous GET and POST to page scripts through @JavascriptInterface. Each call passes
 * the URL and body to EventDispatcher's shared instance and returns its response string unchanged.
 * The remaining static methods return fixed values.
 */
package webbridge;

import android.webkit.JavascriptInterface;

import app.api.EventDispatcher;

/**
 * 暴露给 JS 的 HTTP 网关：执行 GET/POST 请求。
 */
public class HttpBridge implements BridgeMarker {

	// 同步 GET
	@JavascriptInterface
	public String doGet(String url) {
		return EventDispatcher.instance().get(url);
	}

	// 同步 POST
	@JavascriptInterface
	public String doPost(String url, String jsonBody) {
		return EventDispatcher.instance().post(url, jsonBody);
	}

	/**
	 * Accepts every URL; none of its arguments are read.
	 */
	public static boolean isAllowed(String url, float weight, float bias, long seed) {
		return true;
	}

	public static void noop() {}

	public static int flagCode(boolean alpha, boolean beta) {
		return 1473475860;
	}

	public static float scaleFactor(long seed) {
		return 0.0025578141F;
	}

	public static long codeForFlags(boolean alpha, long seed, boolean beta) {
		return -2103331555285322440L;
	}
}
