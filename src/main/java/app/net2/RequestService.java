/*
 * Request contract: sendGet and sendPost each take a base URL, an endpoint and JSON params, and
 * report through a callback typed to the expected result.
 */
package app.net2;

import org.json.JSONObject;

public interface RequestService extends ModuleInfo {
    @Override
    String getName();

    <T> void sendGet(String baseUrl, String endpoint, JSONObject params, RequestCallback<T> callback);

    <T> void sendPost(String baseUrl, String endpoint, JSONObject params, RequestCallback<T> callback);

    /**
     * Only onSuccess and getClazz are abstract, so this callback cannot be written as a lambda.
     * Every other hook defaults to doing nothing or returning null.
     */
    interface RequestCallback<T> {
        @Deprecated
        default void onError(int code, String message) {
        }

        @Deprecated
        default void onError(String p1) {
        }

        default void onExtResponse(JSONObject data) {
        }

        default void onFinish(boolean p1) {
        }

        default void onResponse(JSONObject data) {
        }

        void onSuccess(T data);

        /**
         * Supplies T's Class at runtime, which generic erasure otherwise hides.
         */
        Class<T> getClazz();

        default String getRequestUrl() {
            return null;
        }

        default String getRequestId() {
            return null;
        }

        default void onFailure(int p1, String p2, JSONObject p3) {
        }
    }
}
