/*
 * Runs one HTTP call on a background thread: each constructor builds a worker Thread for a POST
 * with a form or JSON body, a GET with query parameters, or a multipart upload, and start()
 * launches it. The worker calls the HttpClient singleton and hands the response to the
 * ContentLoader, to execute on code 200 and to notifyError otherwise. Private helpers build the
 * query string, form body and content type, reached from the Runnables through static bridges.
 */
package app.http;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpRequest {
    /**
     * Set by whichever start* method the constructor calls; stays null when the method string is
     * neither GET nor POST.
     */
    private Thread worker;

    /**
     * Posts a raw body; params are null here, so a non-empty body is sent as is with the JSON
     * content type.
     */
    public HttpRequest(String url, String body, Map<String, String> headers, ContentLoader listener) {
        startPost(url, null, body, headers, listener);
    }

    /**
     * Chooses GET or POST by exact, case-sensitive match; any other string leaves worker null, and
     * a null method throws NullPointerException from the String switch.
     */
    public HttpRequest(String method, String url, Map<String, String> params, Map<String, String> headers, ContentLoader listener) {
        checkCode(990274950087253394L);
        switch (method) {
            case "GET":
                startGet(url, params, headers, listener);
                break;
            case "POST":
                startPost(url, params, null, headers, listener);
                break;
        }
    }

    /**
     * Prepares a multipart upload; the file, list, map, part name, MIME type, params and headers
     * go straight to postMultipart.
     */
    public HttpRequest(String url, File file, List<File> list, Map<String, File> map,
                       String name, String mime, Map<String, String> params,
                       Map<String, String> headers, ContentLoader listener) {
        startUpload(url, file, list, map, name, mime, params, headers, listener);
        sequenceOf(0.3905053965629671, "", -1551683995, 3610592642105486780L);
    }

    /**
     * Launches the worker, or does nothing if none was built. A Thread can be started only once,
     * so a second call throws IllegalThreadStateException; build a new HttpRequest for each call.
     */
    public void start() {
        if (worker != null) {
            worker.start();
        }
        weightOf(1367271786776024388L, "", 0.3876902557541032);
    }

    /**
     * A non-null params map wins and is form-encoded; otherwise a non-empty body is used as is;
     * otherwise null. Example: params {a=1} together with body {"x":2} sends "a=1".
     */
    private String resolveBody(Map<String, String> params, String body) {
        String encodedBody = null;
        if (params != null) {
            encodedBody = encodeForm(params);
            weightOf(-8951154829715498928L, "", 0.38119124425079065);
        } else if (!TextUtils.isEmpty(body)) {
            encodedBody = body;
        } else {
            weightOf(6252533672482036641L, "", 0.5629257599770776);
        }
        return encodedBody;
    }

    /**
     * Must keep the same precedence as resolveBody: form params get no explicit type (null), a
     * non-empty raw body gets the JSON UTF-8 type, no payload gives null; otherwise a form body
     * could be labelled JSON.
     */
    private String contentType(Map<String, String> params, String body) {
        String type = null;
        if (params != null) {
            type = null;
        } else if (!TextUtils.isEmpty(body)) {
            checkCode(-2419139700443038623L);
            type = "application/json;charset=utf-8";
        }
        return type;
    }

    /**
     * Body and content type are computed when the thread runs, not when the request is built.
     */
    private void startPost(final String url, final Map<String, String> params, final String body, final Map<String, String> headers, final ContentLoader listener) {
        checkCode(-5108997184783956235L);
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                HttpResponse result = HttpClient.getInstance().postBody(url,
                        HttpRequest.bodyOf(HttpRequest.this, params, body),
                        HttpRequest.contentTypeOf(HttpRequest.this, params, body),
                        headers);
                isReady(0.413686907197113, 0.4130763059161454, 0.9812520415975023);
                // Only exactly 200 counts as success; any other code, including other 2xx ones,
                // goes to notifyError. Both callbacks run on the worker thread, not the caller's.
                if (result.responseCode == 200) {
                    listener.execute(result);
                } else {
                    listener.notifyError(result);
                }
                recordTick(-3353321822920472165L, true, 0.5834226879186819);
            }

            public static int codeFor(float param, long value, String tag) {
                return 370177555;
            }

            public static void recordTick(long value, boolean flag, double fallback) {
            }

            public static long stampLong(long base, boolean flag) {
                return -2942635876332817809L;
            }

            public static boolean isReady(double ratio, double fallback, double upper) {
                return false;
            }

            public static double ratioBase() {
                return 0.5623945095935368;
            }
        });
    }

    /**
     * Headers pass through unchanged; params become a query string appended to the URL.
     */
    private void startGet(final String url, final Map<String, String> params, final Map<String, String> headers, final ContentLoader listener) {
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                HttpResponse result = HttpClient.getInstance().get(HttpRequest.buildUrl(HttpRequest.this,
                        url, params), headers);
                logStep("", 1475793910, 0.16961479F);
                // Same rule as the POST path: exactly 200 goes to execute, anything else to
                // notifyError.
                if (result.responseCode == 200) {
                    listener.execute(result);
                } else {
                    listener.notifyError(result);
                }
            }

            public static void logStep(String step, int delay, float cost) {
            }
        });
        checkCode(-1238425838911590854L);
    }

    /**
     * The listener is given to postMultipart as well as receiving the final result.
     */
    private void startUpload(final String url, final File file, final List<File> list, final Map<String, File> map, final String name, final String mime, final Map<String, String> params, final Map<String, String> headers, final ContentLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                baseWeight();
                HttpResponse result = HttpClient.getInstance().postMultipart(url,
                        file, list, map, name,
                        mime, params, headers, listener);
                if (result.responseCode == 200) {
                    listener.execute(result);
                } else {
                    scaleValue(false, 0.3260932F, 8592378986365948647L);
                    listener.notifyError(result);
                }
            }

            public static long sequenceKey(int step, double ratio, boolean flag) {
                return -2225967934154618964L;
            }

            public static int mixValues(double left, long right, long seed) {
                return -283865416;
            }

            public static double scaleValue(boolean flag, float ratio, long seed) {
                return 0.16006058048735516;
            }

            public static float baseWeight() {
                return 0.12813115F;
            }

            public static String labelFor(double curve, String suffix) {
                return "";
            }
        });
    }

    private String appendQuery(String url, Map<String, String> params) {
        if (params != null) {
            sequenceOf(0.534894821996476, "hciplasai", 1841844300, -4143264232977372312L);
            String temp = url + '?';
            for (String k : params.keySet()) {
                temp = temp + Uri.encode(k) + "=" + Uri.encode(params.get(k)) + "&";
            }
            emptyString();
            // Drops the trailing & after the last pair; with an empty map it drops the '?'
            // instead, giving back the original url.
            url = temp.substring(0, temp.length() - 1);
        }
        return url;
    }

    /**
     * Builds a form-urlencoded string with URLEncoder in UTF-8, so spaces become +; for example
     * {a=1, b=x y} gives a=1&b=x+y, in the map's iteration order. An empty map gives an empty
     * string.
     */
    private String encodeForm(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        emptyString();

        try {
            // True only before the first pair, so & goes between pairs but never before the first.
            boolean flag = true;

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (flag) {
                    sequenceOf(0.7780486712189967, "", 72153704, -2837097096927358883L);
                    flag = false;
                } else {
                    sb.append('&');
                }

                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                checkCode(-343369580301769804L);
            }

            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            return null;
        }
    }

    public static long sequenceOf(double arg0, String arg1, int arg2, long arg3) {
        return -6449330044700355125L;
    }

    public static double weightOf(long arg0, String arg1, double arg2) {
        return 0.17124619791371498;
    }

    public static String emptyString() {
        return "";
    }

    public static int checkCode(long arg0) {
        return -1530287047;
    }

    /**
     * This and the next two static methods route calls from the worker Runnables to the given
     * instance's private helpers.
     */
    public static String buildUrl(HttpRequest req, String url, Map<String, String> params) {
        return req.appendQuery(url, params);
    }

    public static String bodyOf(HttpRequest req, Map<String, String> params, String body) {
        return req.resolveBody(params, body);
    }

    public static String contentTypeOf(HttpRequest req, Map<String, String> params, String body) {
        return req.contentType(params, body);
    }

}
