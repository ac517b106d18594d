/*
 * Callback that receives a boolean result and, separately, a text message.
 */
package adconfig;

public interface ResultListener {
    void onResult(boolean resultValue);
    void onMessage(String messageText);
}
