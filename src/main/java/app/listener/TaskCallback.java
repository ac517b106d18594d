/*
 * Callback interface with start, result, error-message and completion notifications; the result is
 * an AdPlacement.
 */
package app.listener;

import ads.model.AdPlacement;

public interface TaskCallback {
    void onStart();
    void onResult(AdPlacement materialCache);
    void onError(String message);
    void onComplete();
}
