/*
 * Holds a status code, body bytes and headers in two forms: a name-to-value map, and allHeaders as
 * a list of HeaderEntry items. The array and the collections are stored as given, not copied.
 */
package app.log;

import java.util.List;
import java.util.Map;

import app.net3.HeaderEntry;

/**
 * A response as the network layer received it: status, body bytes and headers.
 */
public class HttpResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    /**
     * Unlike the map, which keeps one value per name, the list form can hold repeated header
     * names.
     */
    public final List<HeaderEntry> allHeaders;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers, List<HeaderEntry> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
    }
}
