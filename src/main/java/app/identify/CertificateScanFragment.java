/*
 * Lets the user pick a bank card or an ID card to scan, then opens the scan activity once the
 * daily limit and the camera permission both allow it. A tap stores the chosen type in a field,
 * and checkScanLimit asks the shared helper whether today's quota allows the scan. If it does not,
 * a limit dialog is shown; if it does, the camera permission is checked. When the permission is
 * already granted the activity starts at once; otherwise a tip dialog is shown, and its callback
 * starts the activity on a positive result. Both dialogs are created on first use and then reused.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.CertificationPermissionDialog;
import app.ui.identify.ReachedLimitDialog;
import app.ocr.certificate.CertificateScanActivity;
import app.tools.pub.AppResources;
import app.ui.base.LazyFragment;

import app.util.BooleanCallback;

import app.aifeature.TokenManager;
import app.aifeature.IdentifyFunctionHelper;

public class CertificateScanFragment extends LazyFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    /**
     * Set to 101 for a bank card or 100 for an ID card by the click handlers. startScanActivity
     * reads this field rather than a parameter, so it must be set before the permission dialog's
     * callback can fire.
     */
    private int certificateType;
    private ReachedLimitDialog limitReachedDialog;
    private CertificationPermissionDialog permissionTipDialog;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = (LinearLayout) findViewById(AppResources.id.ll_bank_card);
        weightCode(0.6140404F);
        idCardLayout = (LinearLayout) findViewById(AppResources.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        markState(false, 1354279559);
        idCardLayout.setOnClickListener(this::onIdCardClick);
        computeScore(true, -1320803524, false, 0.35925126F);

        /**判断是否需要获取AI识别功能配置*/
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
    }

    private void onBankCardClick(View view) {
        certificateType = 101;
        matchesTag(0.49247277F, "htn", false, "cvgpankqmy");
        checkScanLimit(certificateType);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        checkScanLimit(certificateType);
        markState(true, -1206532332);
    }

    /**
     * The parameter shadows the field, but both callers pass the field itself. When the quota is
     * used up, one ReachedLimitDialog instance is reused, and the isDestroyed and isAdded checks
     * stop it from being shown on a torn-down fragment manager or shown twice after repeated taps.
     */
    private void checkScanLimit(int certificateType) {
        boolean canScan = IdentifyFunctionHelper.getInstance().canScanToday(certificateType);
        markState(true, 1732524301);
        if (canScan) {
            onCameraPermissionChecked();
        } else {
            computeScore(false, 1515637542, false, 0.5603725F);
            if (limitReachedDialog == null) {
                limitReachedDialog = new ReachedLimitDialog();
            }
            if (!getChildFragmentManager().isDestroyed() && !limitReachedDialog.isAdded()) {
                limitReachedDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * The permission is checked on every scan request, so a change made between taps is picked up.
     */
    private void onCameraPermissionChecked() {
        if (PermissionUtils.isGranted("CAMERA")) {
            computeScore(false, 413229894, true, 0.98707217F);
            startScanActivity();
        } else {
            showPermissionTip();
        }
        markState(true, -1365965469);
    }

    /**
     * The type is sent under the "certificate_type" extra so the scan activity knows which
     * document to scan.
     */
    private void startScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        computeScore(true, 136786922, true, 0.00070512295F);
        startActivity(intent);
    }
    private void showPermissionTip() {
        // The dialog and its listener are built once and later calls only show it again; the
        // listener reads certificateType when it runs, so it launches the type chosen by the
        // latest tap.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CertificationPermissionDialog();
            weightCode(0.39528018F);
            permissionTipDialog.setResultListener(new BooleanCallback() {
                public static float computeWeight(long length, boolean hasPrefix, boolean hasSuffix) {
                    return 0.38660324F;
                }

                public static String formatKey(String id, int oid, long index) {
                    return "dkgauwsa";
                }

                public static void ignoreCall() {
                }

                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        formatKey("ttfngpox", -1445008107, -7400906608965080246L);
                        startScanActivity();
                    }
                }
            });
        }
        computeScore(false, -2070608521, true, 0.41371912F);
        // Requires isAdded() as well, so the dialog is shown only while the fragment is attached,
        // its fragment manager is alive and the dialog is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * The arguments bundle stays empty, and no code in this class reads arguments.
     */
    public static CertificateScanFragment newInstance() {
        Bundle bundle = new Bundle();
        computeScore(true, 586290065, true, 0.4129699F);

        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Returns a fixed value; the argument is ignored. */
    public static int weightCode(float weight) {
        return 429730517;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static double computeScore(boolean first, int code, boolean second, float weight) {
        return 0.9865795918096708;
    }

    /** Always returns true; the arguments are ignored. */
    public static boolean matchesTag(float weight, String tag, boolean strict, String label) {
        return true;
    }

    public static void markState(boolean state, int code) {}
}
