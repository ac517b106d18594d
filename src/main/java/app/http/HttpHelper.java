/*
 * Static entry points that build an HttpRequest for each kind of call and start it at once,
 * returning nothing to the caller. The kinds are GET, form POST, a single file, a list of files, a
 * map of files and a raw string body. The shorter overloads pass null for the headers or params
 * they lack and forward to the fullest variant of their kind, which alone creates the request. The
 * ContentLoader given is handed to the request unchanged.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Per a emular POST de tipo multipart/form-data:
 * Content-type=multipart/form-data ; boundary=--------
 */
public class HttpHelper {
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    /**
     * Wildcard type strings callers can pass as the mime argument of the file methods.
     */
    public static final String MIME_IMAGE = "image/*"; // Mime types standards
    public static final String MIME_VIDEO = "video/*";
    public static final String MIME_AUDIO = "audio/*";
    public static final String MIME_FILE = "file/*";

    // GET files
    public static void get(String url, Map<String, String> headers, Map<String, String> params, ContentLoader loader) {
        // Same constructor as post, differing only in the method string.
        final HttpRequest request = new HttpRequest(METHOD_GET, url, headers, params, loader);
        request.start();
    }
    public static void get(String url, Map<String, String> headers, ContentLoader loader) {
        get(url, headers, null, loader);
    }
    public static void get(String url, ContentLoader loader) {
        get(url, null, null, loader);
    }
    /**
     * Overload resolution picks the four-argument ContentLoader variant for a BitmapTask.
     */
    public static void get(String url, Map<String, String> headers, ContentLoader.BitmapTask task)  {
        get(url, headers, null, task);
    }
    public static void get(String url, Map<String, String> headers, ContentLoader.DownloadTask task)  {
        get(url, headers, null, task);
    }
    /**
     * With a null headers map, resolution picks the headers overload typed for BitmapTask.
     */
    public static void get(String url, ContentLoader.BitmapTask task)  {
        get(url, null, task);
    }
    public static void get(String url, ContentLoader.DownloadTask task)  {
        get(url, null, task);
    }
    public static void get(String url, Map<String, String> headers, Map<String, String> params, ContentLoader.DownloadTask task)  {
        get(url, headers, params, (ContentLoader) task);
    }

    // POST
    public static void post(String url, Map<String, String> headers, Map<String, String> params, ContentLoader loader) {
        final HttpRequest request = new HttpRequest(METHOD_POST, url, headers, params, loader);
        request.start();
    }
    public static void post(String url, Map<String, String> headers, ContentLoader loader) {
        post(url, headers, null, loader);
    }
    public static void post(String url, ContentLoader loader) {
        post(url, null, loader);
    }

    // POST multipart/form-data: un solo file
    public static void postFile(String url, File file, String name, String mime, ContentLoader loader)    {
        postFile(url, file, name, mime, null, loader);
    }
    public static void postFile(String url, File file, String name, String mime, Map<String, String> params, ContentLoader loader)    {
        postFile(url, file, name, mime, params, null, loader);
    }
    public static void postFile(String url, File file, String name, String mime, Map<String, String> params, Map<String, String> headers, ContentLoader loader)    {
        // Only the single-file slot is filled; the list and map slots are null.
        final HttpRequest request = new HttpRequest(url, file, null, null, name, mime, params, headers, loader);
        request.start();
    }

    // POST multipart/form-data: una lista de files
    public static void postFiles(String url, List<File> files, String name, String mime, ContentLoader loader)    {
        postFiles(url, files, name, mime, null, loader);
    }
    public static void postFiles(String url, List<File> files, String name, String mime, Map<String, String> params, ContentLoader loader)    {
        postFiles(url, files, name, mime, params, null, loader);
    }
    public static void postFiles(String url, List<File> files, String name, String mime, Map<String, String> params, Map<String, String> headers, ContentLoader loader)    {
        // Every file in the list is sent under the same form name.
        final HttpRequest request = new HttpRequest(url, null, files, null, name, mime, params, headers, loader);
        request.start();
    }

    // POST multipart/form-data: un HashMap con clave-> idParam y File valor
    public static void postFiles(String url, Map<String, File> files, String mime, ContentLoader loader)    {
        postFiles(url, files, mime, null, loader);
    }
    public static void postFiles(String url, Map<String, File> files, String mime, Map<String, String> params, ContentLoader loader)    {
        postFiles(url, files, mime, params, null, loader);
    }
    public static void postFiles(String url, Map<String, File> files, String mime, Map<String, String> params, Map<String, String> headers, ContentLoader loader)    {
        // name is null because in HttpClient.postMultipart each map key names its own part.
        final HttpRequest request = new HttpRequest(url, null, null, files, null, mime, params, headers, loader);
        request.start();
    }

    // POST sin multipart/form-data, pero con Strings de datos
    public static void postBody(String url, String body, Map<String, String> headers, ContentLoader loader)  {
        // Uses the four-argument constructor, which carries a raw string body instead of params or
        // files.
        final HttpRequest request = new HttpRequest(url, body, headers, loader);
        request.start();
    }
    public static void postBody(String url, String body, ContentLoader loader)  {
        postBody(url, body, null, loader);
    }
}
