/*
 * Contract for running a request and returning its HttpResponse, failing with RequestException.
 */
package app.log;

import app.network.client.http.request.core.Request;
import app.core.platform.sdk.common.error.RequestException;

public interface Network2 {

    HttpResponse performRequest(Request<?> request) throws RequestException;
}
