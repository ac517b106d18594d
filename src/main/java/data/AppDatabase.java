/*
 * A singleton that answers synchronously: the callback runs before checkPrivacy returns. It gets
 * true and code 0 when PermissionUtil reports agreement, and otherwise false, -1 and a message.
 */
package data;

import android.app.Activity;

import app.splash.PermissionUtil;

/**
 * Whether the user has agreed to the privacy policy, asked before a check-in popup shows.
 */
public class AppDatabase {
    private static final AppDatabase INSTANCE = new AppDatabase();

    public interface PrivacyCallback {
        void onResult(boolean success, int code, String message);
    }

    public static AppDatabase getInstance() {
        return INSTANCE;
    }

    public void checkPrivacy(Activity activity, PrivacyCallback callback) {
        if (PermissionUtil.isPrivacyConfirmed(activity)) {
            callback.onResult(true, 0, null);
        } else {
            callback.onResult(false, -1, "privacy policy not agreed");
        }
    }
}
