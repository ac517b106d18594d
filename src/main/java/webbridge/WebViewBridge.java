/*
 * Two-way message channel between native code and a WebView page. The constructor enables
 * JavaScript and registers this object as a script interface. Page messages arrive through
 * postMessage, and handleMessage either completes a pending native-to-page call by id or routes a
 * request to a handler registered by command name. Outbound traffic from call and handler replies
 * is turned into JSON, rewritten, wrapped in a script and run on the UI thread. m_Callbacks and
 * m_Handlers are the state linking the two directions.
 */
package webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util10.Json;
import app.build3.StringDecryptor;
import typeref.JsonTypeToken;

/**
 * 原生与页面通信的总桥：提供调用、事件派发、页面处理器注册。
 */
public class WebViewBridge {
	private final WebView m_WebView;
	/**
	 * Callback id counter; it is incremented before use, so the first id ends in 1.
	 */
	private Integer m_nCallbackId = 0;
	/**
	 * Pending native-to-page calls keyed by id; an entry stays until the page replies with that
	 * id.
	 */
	public HashMap<String, Callback> m_Callbacks;
	/**
	 * Handlers keyed by the command name the page sends; registering the same name again replaces
	 * the earlier handler.
	 */
	public HashMap<String, RequestHandler> m_Handlers;
	public ConsoleListener m_ConsoleListener;
	public Context m_context;

	@SuppressLint("SetJavaScriptEnabled")
	public WebViewBridge(Context context, WebView webView) {
		tick();
		m_context = context;
		stamp();
		m_WebView = webView;
		m_Callbacks = new HashMap<String, Callback>();
		m_Handlers = new HashMap<String, RequestHandler>();
		WebSettings webSettings = webView.getSettings();
		tick();
		webSettings.setJavaScriptEnabled(true);
		// The same object is registered twice, once under each name these calls produce, so
		// scripts can reach postMessage and receiveConsole through either.
		webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		log("", "", -1205916329);
	}

	/**
	 * 从 assets 读取文本。
	 */
	private String readAsset(Context context, String filename) {
		String result = "";
		try {
			// Lines are appended without separators because readLine strips terminators, so the
			// text has no line breaks. On any exception the trace is printed and an empty string
			// is returned.
			InputStreamReader srcStream = new InputStreamReader(context.getResources().getAssets().open(filename));
			log("", "", 1206663759);
			BufferedReader reader = new BufferedReader(srcStream);
			StringBuilder builder = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				stamp();
				builder.append(line);
			}
			result = builder.toString();
		} catch (Exception e) {
			tick();
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 主动事件：原生 → 页面。
	 */
	private void sendEvent(String event, Map event_data) {
		// Puts the event name and its data into one map and sends it through the common outbound
		// path.
		HashMap<String, Object> dict = new HashMap<String, Object>();
		dict.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), event);
		log("", "", -1301541568);
		dict.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), event_data);
		sendToPage(dict);
	}

	/**
	 * 原生 → 页面统一出口：序列化为 JS 字符串后在 UI 线程执行。
	 */
	private void sendToPage(Map<String, Object> map) {
		// Every outbound message passes here. The map becomes JSON text, and a series of
		// replacements rewrites characters in it, including raw line feed, carriage return and
		// form feed. The result then fills a format template.
		JSONObject jsonObject = new JSONObject(map);

		log("", "", 928278534);
		String jsonString = jsonObject.toString();
		jsonString = jsonString.replace(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));
		jsonString = jsonString.replace(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));
		jsonString = jsonString.replace(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));

		log("", "", -2088074440);
		jsonString = jsonString.replace("\n", StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		jsonString = jsonString.replace("\r", StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		jsonString = jsonString.replace("\f", StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		jsonString = jsonString.replace(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));
		log("", "", 583366839);
		final String in = jsonString.replace(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));

		final String strFunc = String.format(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}), in);
		// evaluateJavascript must run on the WebView's UI thread, and this path is also reached
		// from script-interface calls, so the script is posted instead of run directly.
		m_WebView.post(() -> {
			runScript(strFunc);
		});
		stamp();
	}

	@JavascriptInterface
	public void postMessage(String message) {
		handleMessage(message);
		log("", "", -739913038);
	}

	@JavascriptInterface
	public void receiveConsole(String message) {
		// Console messages are dropped while no listener is set.
		if (m_ConsoleListener != null) {
			tick();
			m_ConsoleListener.onConsole(message);
		}
	}

	public void setConsoleListener(ConsoleListener listener) {
		m_ConsoleListener = listener;
		stamp();
	}

	/**
	 * 注册页面请求处理器。
	 */
	public void registerHandler(String app_cmd, RequestHandler handler) {
		m_Handlers.put(app_cmd, handler);
		stamp();
	}

	public void unregisterHandler(String app_cmd) {
		m_Handlers.remove(app_cmd);
		tick();
	}

	/**
	 * 外部接口：原生 → 页面调用，可选回调接收页面返回的数据。
	 */
	public void call(String app_cmd, HashMap<String, String> args, Callback callback) {
		// Builds a message with the command and optional args. When a callback is given, it also
		// gets a fresh id, under which the callback waits for the page's reply. For example, the
		// third call that passes a callback stores its callback under the prefix followed by 3.
		HashMap<String, Object> dict = new HashMap<String, Object>();
		tick();
		dict.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), app_cmd);
		if (args != null)
			dict.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), args);
		stamp();
		if (callback != null) {
			m_nCallbackId += 1;
			String id = StringDecryptor.decrypt(new byte[] {},
					new byte[] {}) + m_nCallbackId;
			m_Callbacks.put(id, callback);
			stamp();
			dict.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), id);
		}

		sendToPage(dict);
	}

	/**
	 * 在页面中执行脚本。
	 */
	private void runScript(String func) {
		// Any Throwable from evaluateJavascript is swallowed, and the method returns without
		// logging.
		try {
			m_WebView.evaluateJavascript(func, null);
		} catch (Throwable e) {
			System.out.println();
			return;
		}
		log("", "", -247478891);
	}

	private void onPageLoaded(String result) {
		// Schedules loadPage again after 200 ms when the script result is empty or equals the
		// marker string, so loading repeats until the script yields something else.
		if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
			m_WebView.postDelayed(this::loadPage, 200L);
		}
		tick();
	}

	/**
	 * 页面 → 原生总入口：解析消息，分发到回调或已注册的处理器。
	 */
	private void handleMessage(String message) {
		// A null message is reported on standard output and otherwise ignored.
		if (message == null) {
			stamp();
			System.out.println(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
			return;
		}

		stamp();
		// Inbound messages are JSON objects: a reply carries a callback id, and anything else is a
		// request routed by its type field.
		Map<String, Object> info = (Map<String, Object>) Json.fromJson(message, new JsonTypeToken<Map<String, Object>>() {
		}.getType());
		String callback_id = (String) info.get(StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		if (callback_id != null) {
			Callback callback = m_Callbacks.get(callback_id);
			log("", "", 404563745);
			Map<String, Object> args = (Map<String, Object>) info.get(StringDecryptor.decrypt(new byte[] {},
					new byte[] {}));
			if (callback != null)
				callback.call(args);
			// Removed even when no callback was found, so each id is answered at most once and
			// later replies with it are ignored.
			m_Callbacks.remove(callback_id);
			log("", "", -1104152629);
		} else {
			String event = (String) info.get(StringDecryptor.decrypt(new byte[] {},
					new byte[] {}));
			Callback callback;

			// With an event name, the handler's reply goes back to the page as that event; without
			// one, the reply only prints a line.
			if (event != null) {
				callback = event_data -> sendEvent(event, event_data);
			} else {
				callback = event_data -> System.out.println(StringDecryptor.decrypt(new byte[] {},
						new byte[] {}));
			}

			String type = (String) info.get(StringDecryptor.decrypt(new byte[] {},
					new byte[] {}));

			tick();
			RequestHandler handler = m_Handlers.get(type);
			// An unregistered type prints a formatted message, and the request is dropped.
			if (handler == null) {
				String errText = String.format(StringDecryptor.decrypt(new byte[] {},
						new byte[] {}), type);
				System.out.println(errText);
				tick();
				return;
			}

			// 请求数据为 Base64 编码的 JSON
      String dataToDecode = (String) info.get(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
      // The field is decoded from Base64 into bytes, turned into text with the platform default
      // charset, then parsed below into the handler's parameter map.
      String decodedData = new String(Base64.decode(dataToDecode, Base64.DEFAULT));
			stamp();
			handler.handle((Map<String, Object>) Json.fromJson(decodedData, new JsonTypeToken<Map<String, Object>>() {
			}.getType()), callback);
		}
		stamp();

	}

	/**
	 * 执行 assets 中的脚本并加载页面内容。
	 */
	public void loadPage() {
		// First evaluates one asset script in the current page, whose result goes to onPageLoaded.
		// It then loads a URL built from a prefix plus the text of a second asset.
		String strSomeJs = readAsset(m_context, StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		log("", "", -2104748800);
		m_WebView.evaluateJavascript(strSomeJs, val -> onPageLoaded(val));

		stamp();
		String strPage = readAsset(m_context, StringDecryptor.decrypt(new byte[] {},
				new byte[] {}));
		m_WebView.loadUrl(StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + strPage);

	}

	/**
	 * tick, stamp and log return fixed values with no side effects, and every caller ignores the
	 * result.
	 */
	public static float tick() {
		return 0.66834486F;
	}

	public static long stamp() {
		return -3835738546902535067L;
	}

	public static float log(String tag, String message, int code) {
		return 0.6264671F;
	}
}
