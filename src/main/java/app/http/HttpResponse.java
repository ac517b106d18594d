/*
 * Plain holder for a request's status, streams, length or exception.
 */
package app.http;

import java.io.InputStream;

public class HttpResponse {
    public int responseCode;
    public InputStream inputStream, errorStream;
    public Exception exception;
    public long contentLength;
}
