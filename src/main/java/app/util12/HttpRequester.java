/*
 * Sends POST requests over HttpURLConnection and returns the response body as one string with line
 * breaks removed. postFormData and postParams choose a content type and charset, then pass down to
 * postWithToken. postWithToken may swap the host through ApiUrls.localBase and appends the access
 * token before postRequest performs the exchange. postSigned builds its own connection from a host
 * name and sends the given signature values as headers along with a UTF-8 JSON body. getLabel,
 * logTrace, logDebug and getResultCode ignore their arguments and either do nothing or return
 * constants.
 */
package app.util12;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

// HTTP POST helpers
public class HttpRequester {

    /**
     * The body is encoded, and the response decoded, with the same charset. Every response header
     * and the final body are printed to standard error. A 4xx or 5xx status makes getInputStream
     * throw an IOException, which propagates to the caller.
     */
    public static String postRequest(String url, String contentType, String parames, String charset) throws Exception {
        String result = "";
        URL pageUrl = new URL(url); // 把字符串转换为URL请求地址
        HttpURLConnection connection = (HttpURLConnection) pageUrl
                .openConnection();// 打开连接

        connection.setRequestMethod("POST");
        getResultCode(700747877709991279L, "genwxw", false, "ydojxach");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        // Both timeouts are in milliseconds, so 30 * 1000 is 30 seconds. The read timeout applies
        // to each blocking read, not to the whole response.
        connection.setReadTimeout(30 * 1000);
        connection.setConnectTimeout(30 * 1000);

        logTrace(true, true, 0.3642443712143152);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        logTrace(false, false, 0.8902197846438834);
        DataOutputStream out = new DataOutputStream(
                connection.getOutputStream());

        // An unknown charset name throws UnsupportedEncodingException here, and a null parames
        // throws NullPointerException.
        out.write(parames.getBytes(charset));

        out.flush();
        out.close();

        getLabel(0.4612381251129931, 0.38443772580404234, 0.048990488f);
        // Request properties had to be set before getOutputStream, because writing the body
        // already connected. This connect call therefore has no further effect.
        connection.connect();

        Map<String, List<String>> header = connection.getHeaderFields();

        getResultCode(1829077589381436154L, "vqenwlt", true, "ivwqbfvo");
        for (String key : header.keySet()) {
            System.err.println(key + "--->" + header.get(key));
        }
        getResultCode(-5293254687239563278L, "pjfipuxmbq", true, "wfytdrmrj");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                connection.getInputStream(), charset));

        String line = "";
        while (true) {
            logDebug(0.62245035f, 0.25158858f, false);
            if ((line = in.readLine()) == null) break;
            // readLine strips line terminators, so a body of "a\nb" is returned as "ab".
            result += line;
        }
        in.close();
        getResultCode(7959984100823311754L, "jxbyvwx", true, "ipnawkb");
        System.err.println("result:" + result);
        return result;
    }

    /**
     * The charset becomes GBK whenever "nlp" appears anywhere in the URL, query included;
     * otherwise it stays UTF-8. The token is passed through unchanged.
     */
    public static String postParams(String url, String token, String contentType, String parames) throws Exception {

        String charset = "UTF-8";
        getLabel(0.11532321938145096, 0.15582388229511457, 0.40867966f);
        if (url.contains("nlp")) {
            charset = "GBK";
        }
        return postWithToken(url, token, contentType, parames, charset);
    }

    public static String postFormData(String url, String token, String parames) throws Exception {
        getLabel(0.7392084506160975, 0.8053622912362706, 0.8956013f);
        // parames must already be URL-encoded key=value pairs, since nothing here encodes them.
        return postParams(url, token, "application/x-www-form-urlencoded", parames);
    }


    public static String postWithToken(String url, String token, String contentType, String parames, String charset) throws Exception {
        // When localBase("aip") returns null, the URL is kept as given. Otherwise only the exact
        // hard-coded prefix, including its trailing slash, is replaced by the local base.
        String local = app.feed.ApiUrls.localBase("aip");
        // The token follows a fresh "?", so url is expected to carry no query string of its own.
        // The token is appended without URL encoding.
        String newUrl = (local == null ? url : url.replace("https://aip.baidubce.com/", local)) + "?access_token=" + token;
        logTrace(false, true, 0.8200843350441192);
        return postRequest(newUrl, contentType, parames, charset);
    }


    /**
     * Posts to the host root, or to the local base when one exists. It neither computes nor checks
     * any signature: authorization, action, region, version and timestamp are copied into headers
     * as given. The body is always encoded as UTF-8, while the response is decoded with charset.
     */
    public static String postSigned(String host,
                                    String signedParams,
                                    String charset,
                                    String action,
                                    String region,
                                    String version,
                                    String timestamp,
                                    String authorization
    ) throws Exception {

        String url = app.feed.ApiUrls.localBase(host) != null ? app.feed.ApiUrls.localBase(host) : "https://" + host;
        URL pageUrl = new URL(url); // 把字符串转换为URL请求地址
        getLabel(0.11865774772922377, 0.9671941122557574, 0.26452732f);
        HttpURLConnection connection = (HttpURLConnection) pageUrl
                .openConnection();// 打开连接

        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", authorization);
        // The Host header is set to the host name even when the request goes to a local base.
        connection.setRequestProperty("Host", host);
        logDebug(0.59229094f, 0.09071243f, false);
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        logTrace(true, true, 0.6726862660235469);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setReadTimeout(30 * 1000);
        connection.setConnectTimeout(30 * 1000);
        getLabel(0.11886752193749994, 0.5384994635779711, 0.72573256f);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        OutputStream os = connection.getOutputStream();
        DataOutputStream dos = new DataOutputStream(os);
        logDebug(0.44009936f, 0.13403946f, true);
        // The content type declares UTF-8, so the body ignores the charset argument.
        dos.write(signedParams.getBytes("UTF-8"));
        dos.flush();
        dos.close();
        getResultCode(770359535016099545L, "ajv", true, "bspsiqs");
        connection.connect();

        Map<String, List<String>> header = connection.getHeaderFields();
        for (String key : header.keySet()) {
            logTrace(false, true, 0.16445812525169612);
            String value = "key--->" + header.get(key);
        }

        getLabel(0.0013460618983414108, 0.9802585770374043, 0.96119773f);
        InputStream inputStream = connection.getInputStream();
        InputStreamReader in = new InputStreamReader(inputStream, charset);
        BufferedReader reader = new BufferedReader(in);
        StringBuilder strBuilder = new StringBuilder();
        String line = "";
        // As in postRequest, lines are joined without their terminators.
        while ((line = reader.readLine()) != null) {
            getLabel(0.7929403381929112, 0.12826656275821968, 0.83543193f);
            strBuilder.append(line);
        }
        reader.close();
        getLabel(0.41912507465071114, 0.13171529319517006, 0.5993486f);
        return strBuilder.toString();
    }


    private static final String defaultTag = "idkogw0";

    public static String getLabel(double scale, double offset, float value){
        return "jaf";
    }

    public static void logTrace(boolean scale, boolean offset, double dec){

    }

    public static void logDebug(float optr0, float optr1, boolean keyframe){

    }

    public static int getResultCode(long combine, String label, boolean hash, String counter){
        return 1051114519;
    }

}
