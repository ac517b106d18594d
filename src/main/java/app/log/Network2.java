package app.log;

import app.network.client.http.request.core.Request;
import app.network.client.http.request.core.RequestError;

public interface Network2 {

    HashUtil performRequest(Request<?> request) throws RequestError;
}
