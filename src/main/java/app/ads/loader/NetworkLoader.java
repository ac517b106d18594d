/*
 * Bridges the library's network calls to HttpRequest: the main URL comes from ApiUrls, and GET and
 * POST requests are built from a base URL, a path and JSON parameters, with responses parsed as
 * JSONObject. Both methods handle callbacks the same way: a successful response goes through the
 * superclass handler before the library callback, and a failure hands on only the error body. A
 * null callback means results are discarded.
 */
package app.ads.loader;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.feed.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

import app.core.platform.sdk.common.error.RequestException;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        return ApiUrls.getAppApiUrl();
    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        HttpRequest.newGet(baseUrl, path).setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(RequestException error) {
                if (callback != null) {
                    // Only the body extracted from the error is passed on, not the RequestException
                    // itself.
                    callback.onErrorResponse(HttpRequest.extractBody(error));
                }
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        // Same as the GET path except that the request is built with newPost, so the JSON params
        // are sent with a POST.
        HttpRequest.newPost(baseUrl, path).setParams(jsonObject).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(RequestException error) {
                if (callback != null) {
                    callback.onErrorResponse(HttpRequest.extractBody(error));
                }
            }
        });
    }
}
