/*
 * Sends the installed version name to the app API and compares the version in the answer with it.
 * A different version opens UpdateDialog; a matching or missing one shows a toast only when asked.
 */
package app.update;

import android.app.Activity;

import app.ads5.AppInfoUtils2;
import app.ads5.ToastUtil;
import app.feed.ApiUrls;
import app.model.VersionInfo;
import app.net.HttpRequest;
import app.ui.UpdateDialog;

/**
 * Asks the app API for the newest version and offers it in UpdateDialog when it differs from the
 * installed one.
 */
public class UpdateManager {
    /**
     * Created eagerly with the class, so getInstance always returns the same object.
     */
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /** With showToast, the user also hears when there is no newer version. */
    public void checkUpdate(Activity activity, boolean showToast) {
        if (activity == null) {
            return;
        }
        String current = AppInfoUtils2.getVersionName(activity);
        HttpRequest.newGet(ApiUrls.getAppApiUrl(), "v1/getversion").addParam("version", current)
                .execute(new HttpRequest.JsonCallback<VersionInfo>(VersionInfo.class) {
                    @Override
                    public void onSuccess(VersionInfo info) {
                        // The request completes asynchronously, so the activity may have closed in
                        // the meantime; nothing is shown on a finishing activity.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Any difference in the version text opens the dialog, whichever version
                        // is higher: an installed "1.2.0" and a served "1.1.9" also open it.
                        if (info != null && info.getVersion() != null && !info.getVersion().equals(current)) {
                            new UpdateDialog(activity, info).show();
                        } else if (showToast) {
                            ToastUtil.showShortToast(activity, "已是最新版本");
                        }
                    }
                });
    }
}
