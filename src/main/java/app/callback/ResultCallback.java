/*
 * Single-method callback that delivers a CheckinConfig once a result is ready.
 */
package app.callback;

import app.checkin.CheckinConfig;

public interface ResultCallback {
    void onResult(CheckinConfig cfg);
}
