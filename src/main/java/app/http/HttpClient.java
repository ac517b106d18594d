/*
 * Sends HTTP GET, raw-body POST and multipart/form-data POST requests through HttpURLConnection,
 * and returns the status and streams, or the caught exception, as an HttpResponse. Each public
 * method opens a connection with openConnection, applies any headers, connects and writes its
 * body. It then hands the connection to readResponse, so no exception escapes to the caller; any
 * failure goes to buildErrorResponse instead. All multipart requests in the process share one
 * boundary, created once when the class loads, which getBoundary also returns. The single shared
 * instance is reached through getInstance.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * POSTS de tipo multipart/form-data con cualquier tipo de param de datos.
 *      Realiza tantos uploads como Files pase por parámetro, ya sea ->
 *          1) datos "primitivos" (textos),
 *          2) Files
 *          3) Listas de files con un mismo nombre,
 *          4) HashMap de Files, con clave-> id_parametro y valor File
 */
public class HttpClient {
    private final static String CRLF = "\r\n";
    private final static String BOUNDARY_PREFIX = "--";
    /**
     * Random UUID fixed for the life of the process; every part delimiter, the Content-Type header
     * and the closing delimiter must use this same value.
     */
    private final static String BOUNDARY = UUID.randomUUID().toString();

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, and the JVM makes that
     * initialisation happen once even across threads.
     */
    public static class InstanceHolder {
        private static HttpClient INSTANCE = new HttpClient();

        private InstanceHolder() {}

        public static HttpClient getInstance() {
            return INSTANCE;
        }
    }

    public static HttpClient getInstance() {
        return InstanceHolder.getInstance();
    }
    private HttpClient() {

    }

    /**
     * Returns an error response rather than throwing; a null headers map simply sends no extra
     * headers.
     */
    public HttpResponse get(String url, Map<String, String> headers)   {
        HttpResponse response;
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "GET");
            conn.setDoInput(true);

            if (headers != null)    {
                applyHeaders(conn, headers);
            }
            conn.connect();

            response = readResponse(conn);
        } catch (Exception e) {
            response = buildErrorResponse(conn, e);
        }

        return response;
    }

    /**
     * Only one file source is written, checked in the order file, then files, then mapFiles.
     * Progress is reported only in the single-file case, because the list and map branches pass a
     * null loader to writeFile.
     */
    public HttpResponse postMultipart(String url, File file, List<File> files, Map<String, File> mapFiles, String name,
                                      String mime, Map<String, String> params, Map<String, String> headers, ContentLoader loader)  {
        HttpResponse response;
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            configureMultipart(conn);
            if (headers != null)    {
                applyHeaders(conn, headers);
            }
            conn.connect();

            DataOutputStream writer = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                // Text fields go before any file part; getBytes uses the platform default charset.
                writer.write(buildFormFields(params).getBytes());
                writer.flush();
            }
            if (file != null)   {
                writeFile(file, name, mime, writer, loader);
            } else if (files != null)   {
                // Starts empty and becomes CRLF after the first file, so each later part's
                // delimiter begins on a new line after the previous file's raw bytes.
                String separator = "";
                for (File f : files)    {
                    writer.write(separator.getBytes());
                    writeFile(f, name, mime, writer, null);
                    separator = CRLF;
                }
            } else if (mapFiles != null)    {
                String separator = "";
                for (String s : mapFiles.keySet())    {
                    writer.write(separator.getBytes());
                    // Each map key becomes that part's form name, so the name argument is not used
                    // in this branch.
                    writeFile(mapFiles.get(s), s, mime, writer, null);
                    separator = CRLF;
                }
            }
            // Closing delimiter "\r\n--<boundary>--\r\n"; its leading CRLF ends the last file's
            // data.
            writer.write((CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF).getBytes());
            writer.flush();

            response = readResponse(conn);
        } catch (Exception e) {
            response = buildErrorResponse(conn, e);
        }
        return response;
    }

    /**
     * The mime type is set before the headers are applied, and setRequestProperty replaces an
     * earlier value, so a Content-Type in headers overrides mime. An empty or null body sends no
     * bytes.
     */
    public HttpResponse postBody(String url, String s, String mime, Map<String, String> headers)   {
        HttpResponse response;
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            if (!TextUtils.isEmpty(mime))   {
                conn.setRequestProperty("Content-Type", mime);
            }
            if (headers != null)    {
                applyHeaders(conn, headers);
            }
            conn.connect();

            if (!TextUtils.isEmpty(s))  {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(s);
                writer.close();
            }
            response = readResponse(conn);
        } catch (Exception e) {
            response = buildErrorResponse(conn, e);
        }
        return response;
    }

    /**
     * GETS y helper methods
     */
    private String buildFileHeader(File file, String name, String mime)   {
        // For example, a part named "photo" holding a.jpg yields "--<boundary>", then
        // Content-Disposition, Content-Type and Content-Length lines, then a blank line that must
        // precede the raw bytes.
        StringBuffer s = new StringBuffer();
        s.append(BOUNDARY_PREFIX + BOUNDARY + CRLF)
         .append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"")
         .append(CRLF)
         .append("Content-Type: " + mime)
         .append(CRLF)
         .append("Content-Length: " + file.length())
         .append(CRLF).append(CRLF);

        return s.toString();
    }

    /**
     * responseCode and contentLength stay 0 and both streams stay null, so callers detect failure
     * by a non-null exception.
     */
    private HttpResponse buildErrorResponse(HttpURLConnection conn, Exception e)    {
        if (conn != null) {
            conn.disconnect();
        }
        e.printStackTrace();
        HttpResponse response = new HttpResponse();
        response.exception = e;
        return response;
    }

    private HttpURLConnection openConnection(String url, String method) throws IOException  {
        HttpURLConnection conn;
        URL urlB = new URL(url);
        conn = (HttpURLConnection) urlB.openConnection();
        // Timeouts are in milliseconds: 10 s to connect and 15 s between reads.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        return conn;
    }

    private void configureMultipart(HttpURLConnection conn)throws ProtocolException  {
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        // The boundary in this header has to match the one written in every part.
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    public static String getBoundary() {
        return BOUNDARY;
    }

    /**
     * Copies the file in 2048-byte chunks. For a 5000-byte file, progress is posted at 40.96,
     * 81.92 and 100.0. An empty file skips the loop, so total is never used as a divisor.
     */
    private void writeFile(final File file, String name, String mime, DataOutputStream writer, final ContentLoader loader) throws IOException {
        writer.write(buildFileHeader(file, name, mime).getBytes());
        writer.flush();

        FileInputStream fStream = new FileInputStream(file);
        final long total = file.length();
        long done = 0L;
        byte[] buffer = new byte[2048];
        int len;
        while ((len = fStream.read(buffer)) != -1)  {
            writer.write(buffer, 0, len);
            // The anonymous Runnable can only capture an effectively final local, so this captures
            // the count for this chunk while done keeps changing.
            final long finalDone = done + len;
            if (loader != null) {
                // Progress callbacks run later on the handler's thread, while the upload loop goes
                // on.
                ContentLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loader.onProgress(finalDone * 100.0F / total, total);
                    }
                });
            }

            done += len;
        }
        writer.flush();
        fStream.close();
    }

    /**
     * getResponseCode completes the exchange. The streams are left open for the caller to read and
     * close. contentLength is -1 when the server gives no length.
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException   {
        HttpResponse response = new HttpResponse();
        response.responseCode = conn.getResponseCode();
        response.contentLength = conn.getContentLength();
        response.inputStream = conn.getInputStream();
        response.errorStream = conn.getErrorStream();
        return response;
    }

    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                // A key repeated across calls replaces the earlier value rather than adding
                // another header.
                conn.setRequestProperty(key, headers.get(key));
            }
        }
    }

    private String buildFormFields(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"").append(CRLF);
            sb.append("Content-Type: text/plain; charset= UTF-8").append(CRLF);
            // A null value throws NullPointerException here; postMultipart turns that into an
            // error response.
            sb.append("Content-Length: " + params.get(key).length()).append(CRLF);
            sb.append(CRLF);
            sb.append(params.get(key)).append(CRLF);
        }
        return sb.toString();
    }
}
