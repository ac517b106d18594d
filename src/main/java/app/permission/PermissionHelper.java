/*
 * Declares a permission workflow contract for Android: checking or requesting a permission reports
 * back through RequestCallback with one of three integer result codes, while the other methods
 * show rationale or settings prompts, report a result, query the helper's status or reset it.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

public interface PermissionHelper {
    void checkPermissions(Context context, final RequestCallback callback);

    void requestPermission(Activity activity, String permission, final RequestCallback callback);

    void showRationale(
            Activity activity, String message, boolean cancelImmediately);

    void openAppSettings(Activity activity, String message);

    boolean shouldRetry(boolean flag);

    boolean hasPermission();

    boolean canAskAgain();

    boolean isPrepared();

    void notifyResult(boolean flag, String message, String message2);

    void clearState();

    interface RequestCallback {
        int RESULT_GRANTED = 0;
        int RESULT_DENIED = 1;
        int RESULT_NEVER_ASK = 2;

        void onResult(int result);
    }
}
