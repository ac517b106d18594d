/*
 * A single callback carrying whether the reward video succeeded, plus a message.
 */
package app.checkin.result;

/**
 * Told the outcome of the reward video a check-in result screen asked for.
 */
public interface CheckinResultCallback {
    void handleResponse(boolean success, String message);
}
