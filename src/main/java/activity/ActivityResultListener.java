/*
 * Callback a screen implements to hear the result code and data of an activity it started.
 */
package activity;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result.
 */
public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
