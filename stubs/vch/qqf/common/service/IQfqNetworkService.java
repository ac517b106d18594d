/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

import network.defaults.CallbackDefaults;
import network.defaults.NetworkServiceDefaults;

/**
 * The network service that the app implements and adds to QfqService. The default bodies are the
 * app's network.defaults helpers.
 */
public interface IQfqNetworkService {

    <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    default String getName() {
        return NetworkServiceDefaults.getName(this);
    }

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T response);

        default void onError(String message) {
            CallbackDefaults.onError(this, message);
        }

        default void onExtResponse(JSONObject ext) {
            CallbackDefaults.onExtResponse(this, ext);
        }

        default void onFinish(boolean finish) {
            CallbackDefaults.onFinish(this, finish);
        }
    }
}
