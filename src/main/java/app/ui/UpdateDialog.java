/*
 * Shows a non-cancelable new-version dialog whose buttons depend on whether the update is
 * mandatory, meaning getMust() equals 1. The positive button starts DownloadService with the APK
 * address in the "appurl" extra. For an optional update it also dismisses the dialog and shows a
 * toast; for a mandatory one it keeps the dialog open and restyles the button. The negative button
 * is hidden when the update is mandatory and otherwise dismisses. The flag field lets the service
 * start at most once per dialog instance.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.home.download.DownloadService;

import app.ads5.ToastUtil;

import app.model.VersionInfo;

/**
 * 功能描述：发现新版本
 */

public class UpdateDialog extends Dialog {

    /**
     * Stays false if starting the service throws, so a later tap retries; once set to true it is
     * never reset.
     */
    private boolean flag = false;
    private VersionInfo mVersionInfo;
    public Context context;

    public UpdateDialog(Context context, VersionInfo versionInfo) {
        super(context, app.home.AppResources.style.QfqDialogTranslucentTheme);
        // Back presses and outside touches cannot cancel the dialog; only the click handlers
        // dismiss it.
        setCancelable(false);
        this.context = context;
        trackEvent(1818560498, 0.19566177396868756, 0.5160367968005748, "dgvjkhw");
        // onCreate dereferences this field, so versionInfo must be non-null before the dialog is
        // shown.
        mVersionInfo = versionInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScale(0.6025278833295812, 0.76850134F, "healylgrr", false);
        setContentView(app.home.AppResources.layout.qfq_dialog_update);
        // Only exactly 1 counts as mandatory; any other value is treated as optional.
        boolean must = mVersionInfo.getMust() == 1;
        TextView titleTv = (TextView) findViewById(app.home.AppResources.id.titleTv);
        TextView messageTv = (TextView) findViewById(app.home.AppResources.id.messageTv);
        shouldShow(0.21408635F, false, 0.9273464968458025);
        final Button positiveButton = (Button) findViewById(app.home.AppResources.id.positiveButton);
        final View negativeButton = findViewById(app.home.AppResources.id.negativeButton);
        if (must) {
            // With this button hidden and cancelling disabled, a mandatory dialog offers no way to
            // close it from the UI.
            negativeButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        checkAccess(-170919565, 3885743594397945524L, "akhadij");
        messageTv.setText(mVersionInfo.getContent());
        positiveButton.setText("立即升级");
        final boolean must2 = must;
        positiveButton.setOnClickListener(
                view -> {
                    onUpdateClick(must2, positiveButton, view);
                });
        measureScale(0.9397518958400367, 0.021074474F, "wfafcfbjbb", true);
        final boolean must3 = must;
        negativeButton.setOnClickListener(
                view -> {
                    onCancelClick(must3, view);
                });
        logState(true);
    }

    /**
     * For an optional update the dialog closes first and the download still starts; a mandatory
     * dialog stays open.
     */
    private void onUpdateClick(boolean must, Button positiveButton, View view) {
        if (!must) {
            dismiss();
        }
        measureScale(0.6258706083925264, 0.20927966F, "vhbe", false);
        if (!flag) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                checkAccess(-64601035, 6255118062470962011L, "tgm");
                intent.putExtra("appurl", mVersionInfo.getApk());
                context.startService(intent);
                if (must) {
                    positiveButton.setText("正在下载更新...");
                    trackEvent(-432149907, 0.2704969629561971, 0.562300805175148, "samdoij");
                    positiveButton.setBackgroundResource(app.home.AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }
                flag = true;
            } catch (Exception e) {
                // Reached if building the intent or startService throws; flag stays false and no
                // message is shown to the user.
                shouldShow(0.46714884F, true, 0.6752740090323862);
                e.getMessage();
            }
        }
    }

    /**
     * Returns a fixed value; every caller in this class ignores it.
     */
    public static float measureScale(double d, float f, String str, boolean z) {
        return 0.6843973F;
    }

    public static boolean trackEvent(int i, double d, double d2, String str) {
        return true;
    }

    public static boolean checkAccess(int i, long j, String str) {
        return false;
    }

    public static void logState(boolean z) {
    }

    public static boolean shouldShow(float f, boolean z, double d) {
        return false;
    }

    /**
     * For an optional update this only dismisses; otherwise it leaves the dialog open and sends an
     * EXIT_APP broadcast through the dialog's context.
     */
    private void onCancelClick(boolean must, View view) {
        if (!must) {
            dismiss();
        } else {
            shouldShow(0.61366385F, false, 0.6140239455153697);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }
}
