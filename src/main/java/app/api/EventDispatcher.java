/*
 * Sends JSON requests to the app backend over HttpURLConnection. Every asynchronous call goes
 * through send, which builds the address with resolve. send turns a GET body into query parameters
 * and any other body into a JSON payload. It runs execute on one worker thread and posts either
 * the parsed JSONObject or a RequestException to the main thread. Because the worker is a single
 * thread, requests run one at a time in the order they were sent. The one-argument get and the
 * two-argument post instead block the caller and return raw text.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.platform.sdk.common.error.RequestException;
import app.deviceinfo.BaseJsonReport;
import app.feed.ApiUrls;
import app.log.RequestCallbacks.ErrorListener;
import app.log.RequestCallbacks.ResponseListener;

/**
 * The client of the app's backend: JSON in, JSON out. Requests run on one worker thread and the
 * results are delivered on the main thread. Paths are relative to the app API address unless a
 * full url is given.
 */
public class EventDispatcher {
    static final String PATH_AD_CONFIG = "ad/config";
    static final String PATH_POPUP_CONFIG = "ad/popup";
    static final String PATH_REPORT = "report";
    static final String PATH_EVENT = "event";
    static final String PATH_SERVER_TIME = "time";
    static final String PATH_RISK = "risk/check";
    static final String PATH_HEARTBEAT = "heartbeat";
    static final String PATH_TOKEN = "risk/token";

    /**
     * volatile, together with the double check in getInstance, makes a fully built instance
     * visible to every thread, while the lock is taken only on first use.
     */
    private static volatile EventDispatcher instance;

    /**
     * One thread serves all asynchronous calls, so a slow request delays every later one.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same singleton as getInstance.
     */
    public static EventDispatcher instance() {
        return getInstance();
    }

    /** Ad config for this device. */
    public void request(BaseJsonReport deviceInfo, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // A null deviceInfo sends a POST with no body at all.
        send("POST", null, PATH_AD_CONFIG, deviceInfo == null ? null : deviceInfo.toJsonObj(), listener, errorListener);
    }

    public void request(String url, String path, JSONObject body, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("POST", url, path, body, listener, errorListener);
    }

    public void requestPopupConfig(ResponseListener<JSONObject> listener) {
        send("GET", null, PATH_POPUP_CONFIG, null, listener, null);
    }

    /** An error or status report under a name. */
    public void report(String name, JSONObject data, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // Wraps the data as {"name": ..., "data": ...}. If building it throws, whatever was
        // already put is still sent.
        JSONObject body = new JSONObject();
        try {
            body.put("name", name);
            body.put("data", data);
        } catch (Exception ignored) {
        }
        send("POST", null, PATH_REPORT, body, listener, errorListener);
    }

    public void sendReport(BaseJsonReport report, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // report must not be null, because toJsonObj runs on the calling thread before anything is
        // queued; dispatch below has the same rule.
        send("POST", null, PATH_REPORT, report.toJsonObj(), listener, errorListener);
    }

    /** An analytics or action event. */
    public void dispatch(BaseJsonReport event, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("POST", null, PATH_EVENT, event.toJsonObj(), listener, errorListener);
    }

    public void post(String url, String path, JSONObject body, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("POST", url, path, body, listener, errorListener);
    }

    /** Sends the device's risk facts; the answer says which ads the device may see. */
    public void checkRisk(Object riskInfo, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("POST", null, PATH_RISK, toJson(riskInfo), listener, errorListener);
    }

    public void verifyToken(Object token, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("POST", null, PATH_TOKEN, toJson(token), listener, errorListener);
    }

    private static JSONObject toJson(Object value) {
        try {
            // Round-trips through Gson's JSON text into a JSONObject; anything that fails to
            // serialise or parse is sent as an empty object.
            return new JSONObject(new com.google.gson.Gson().toJson(value));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Tells the backend the app is in use. */
    public void onHeartbeat() {
        // Both listeners are null, so the answer and any error are dropped.
        send("POST", null, PATH_HEARTBEAT, new JSONObject(), null, null);
    }

    /** The server's time, as {"data":{"time":ms}}. */
    public void subscribe(ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        send("GET", null, PATH_SERVER_TIME, null, listener, errorListener);
    }

    /** Posts the JSON params with the JSON headers to url + path. */
    public void get(String url, String path, JSONObject headers, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // The HTTP method here is POST, so the JSON travels as the request body.
        send("POST", url, path, headers, listener, errorListener);
    }

    /** Reads url + path, the JSON params as the query. */
    public void put(String url, String path, JSONObject params, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // The HTTP method is GET, so resolve appends the params as the query string and no body is
        // sent.
        send("GET", url, path, params, listener, errorListener);
    }

    /** Uploads the JSON to url + path. */
    public void patch(String url, String path, JSONObject body, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // Sent with HTTP PUT, with the JSON as the body.
        send("PUT", url, path, body, listener, errorListener);
    }

    /** Blocking GET for a page script; the body, or "" on failure. */
    public String get(String url) {
        // Runs on the calling thread, not on the worker. Any failure, including an HTTP error
        // status, yields "", so an empty reply and a failure look the same.
        try {
            return execute("GET", url, null);
        } catch (Exception e) {
            return "";
        }
    }

    /** Blocking POST for a page script; the body, or "" on failure. */
    public String post(String url, String data) {
        // The data is sent exactly as given, still labelled as JSON by execute.
        try {
            return execute("POST", url, data);
        } catch (Exception e) {
            return "";
        }
    }

    private void send(String method, String url, String path, JSONObject body,
                      ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // Example: a GET with {"id":5} sends no payload and goes to path?id=5, while a POST with
        // the same object sends the text {"id":5}.
        final String target = resolve(url, path, "GET".equals(method) ? body : null);
        final String payload = "GET".equals(method) || body == null ? null : body.toString();
        worker.execute(() -> {
            try {
                String text = execute(method, target, payload);
                // A reply that is not a JSON object, such as an empty body, throws here and goes
                // to errorListener instead.
                JSONObject result = new JSONObject(text);
                // Listeners run on the main thread, and a null listener simply drops the result.
                mainHandler.post(() -> {
                    if (listener != null) listener.onResponse(result);
                });
            } catch (Exception e) {
                // RequestExceptions from execute, such as HTTP status errors, pass through
                // unchanged; all other exceptions are wrapped in one.
                RequestException error = e instanceof RequestException ? (RequestException) e : new RequestException(e);
                mainHandler.post(() -> {
                    if (errorListener != null) errorListener.onErrorResponse(error);
                });
            }
        });
    }

    private static String resolve(String url, String path, JSONObject query) {
        // A null url means the app API address; if that address is also null, the base is empty
        // and only the path remains.
        String base = url != null ? url : ApiUrls.getAppApiUrl();
        StringBuilder sb = new StringBuilder(base == null ? "" : base);
        if (path != null && path.length() > 0) {
            // Adds one slash between the base and the path when neither side has one.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '/' && !path.startsWith("/")) sb.append('/');
            sb.append(path);
        }
        if (query != null && query.length() > 0) {
            // Starts the query with '?' unless the address already has one, otherwise with '&'.
            // For example, {"a":"1","b":"x y"} appends ?a=1&b=x%20y, with keys in the order keys()
            // yields them.
            sb.append(sb.indexOf("?") < 0 ? '?' : '&');
            Iterator<String> keys = query.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns each value into text, so a nested object goes in as its JSON
                // text, encoded.
                sb.append(android.net.Uri.encode(key)).append('=').append(android.net.Uri.encode(query.optString(key)));
                if (keys.hasNext()) sb.append('&');
            }
        }
        return sb.toString();
    }

    private static String execute(String method, String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 10 s to connect and 15 s to read, given in milliseconds.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        // With a null body, no output stream is opened and no Content-Type header is set.
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = conn.getResponseCode();
        // Statuses of 400 and above are read from the error stream so their text can go into the
        // exception.
        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            // Reads the whole reply in 4096-byte chunks until read returns no more bytes.
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
            in.close();
        }
        conn.disconnect();
        String text = buf.toString("UTF-8");
        // Example: a 404 with the body "not found" throws RequestException("HTTP 404: not found");
        // codes below 400 return the text.
        if (code >= 400) throw new RequestException("HTTP " + code + ": " + text);
        return text;
    }
}
