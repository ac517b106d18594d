/*
 * Each static method takes a network callback and one argument, uses neither, and returns at once,
 * so calling it leaves the callback untouched.
 */
package network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Default no-op implementations of the network callback methods.
 */
public final class CallbackDefaults {

    public static void onError(IQfqNetworkService.IQfqNetworkCallback callback, String e) {
    }

    public static void onExtResponse(IQfqNetworkService.IQfqNetworkCallback callback, JSONObject post) {
    }

    public static void onFinish(IQfqNetworkService.IQfqNetworkCallback callback, boolean finishOrShow) {
    }

}
