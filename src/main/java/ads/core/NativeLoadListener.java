/*
 * Single-method contract that hands a non-null ResultListener to a loader.
 */
package ads.core;

import androidx.annotation.NonNull;

import app.ads4.ResultListener;

public interface NativeLoadListener {
    void setLoadListener(@NonNull ResultListener resultListener);
}
