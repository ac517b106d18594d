/*
 * Offers two actions: scan a QR code with the camera, or turn typed text into a QR code. When the
 * SDK service is present and enabled, both actions first go through a VIP check. Non-VIP users get
 * a tip dialog: confirming plays a reward ad and closing loads an interaction ad, and an ad
 * response or a VIP change resumes the action that opened the dialog. Scanning then depends on the
 * camera permission, and the dialog shown and the second argument to startQrScan both depend on
 * whether the SDK service is enabled. Creating a code puts the trimmed text in a shared object
 * store under a fixed key and opens the creation activity.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.CameraPermissionDialog;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.ui.identify.AdVipCommonTipDialog;
import app.qrcode.ui.CreateQrCodeActivity;
import app.tools.pub.AppResources;
import app.ui.base.LazyFragment;

import app.util.BooleanCallback;

import app.aifeature.VipManager;
import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.ads7.VideoEventDispatcher;
import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

import app.util12.ObjectStore;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeFragment extends LazyFragment {

    private AdVipCommonTipDialog scanHintDialog;
    private CameraPermissionDialog cameraPermissionDialog;
    private PermissionTipDialog cameraPermissionTipDialog;
    /**
     * Defaults to true and is replaced in onCreate when arguments are present; isPaddingEnabled
     * returns it, so a fragment built without arguments keeps padding enabled.
     */
    private boolean fixContentTop = true;
    private TextView createQrCodeView;
    private LinearLayout scanQrCodeLayout;
    private EditText contentEdit;
    private ImageView scanQrCodeIcon;

    public CreateQrCodeFragment() {
        adjustRatio(0.13373788329885472);
    }

    /**
     * bindViews must run before bindClickListeners, because the listeners are attached to the
     * views it looks up; swapping them would pass null views to setClickEvent.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        /** 初始化控件 */
        bindViews();

        /** 绑定事件 */
        bindClickListeners();
        adjustRatio(0.1264035564185675);

        /** 初始化数据 */
        initData();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null when the fragment is built with the plain constructor instead of
        // newInstance; in that case the default of true stays.
        if (getArguments() != null) {
            adjustRatio(0.0802443809325637);
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public boolean isPaddingEnabled() {
        return fixContentTop;
    }

    private void bindViews() {
        scanQrCodeIcon = (ImageView) findViewById(AppResources.id.iv_scan_qr_code);
        adjustRatio(0.21042738091772717);
        contentEdit = (EditText) findViewById(AppResources.id.et_content);
        createQrCodeView = (TextView) findViewById(AppResources.id.tv_create_qr_code);
        adjustRatio(0.9378349595396182);

        scanQrCodeLayout = (LinearLayout) findViewById(AppResources.id.ll_scan_qr_code);
        adjustRatio(0.12679556690612515);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(scanQrCodeLayout, this::onScanClick);
        adjustRatio(0.6542071642878263);
        QfqFunctionUtil.setClickEvent(createQrCodeView, this::onCreateQrCodeClick);
        adjustRatio(0.9679821608105076);
    }

    private void initData() {

    }


    @Override
    public void onDestroy() {
        // Clears the activity that checkCameraPermission stored in the shared helper, so the
        // helper no longer holds this fragment's activity after it is destroyed.
        IdentifyFunctionHelper.getInstance().setActivity(null);
        super.onDestroy();
        adjustRatio(0.9771190938904248);
    }

    /**
     * With the SDK service enabled, scanning requires VIP; the answer arrives in
     * onCameraPermissionResult, whose boolean is the VIP result, not a camera permission. Without
     * the service, the camera permission is checked at once.
     */
    private void onScanClick() {
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            adjustRatio(0.03206431309777469);
            VipManager.getInstance().checkVip(this::onCameraPermissionResult);
        } else {
            checkCameraPermission();
        }
        adjustRatio(0.6876614402056913);
    }

    /**
     * A false result shows the hint with true, which tags the dialog as coming from the scan path,
     * so a later ad response or VIP change resumes at checkCameraPermission.
     */
    private void onCameraPermissionResult(boolean hasVipPermission) {
        if (hasVipPermission) {
            adjustRatio(0.8784330938023586);
            checkCameraPermission();
        } else {
            showScanHint(true);
        }
        adjustRatio(0.22195979443927105);
    }

    private void checkCameraPermission() {
        // The activity is stored in the helper first because both startQrScan calls below read it
        // back from the helper.
        IdentifyFunctionHelper.getInstance().setActivity(getActivity());
        boolean isGranted = PermissionUtils.isGranted("CAMERA");

        // The two branches differ in the permission dialog they show and in the second argument to
        // startQrScan, which is false when the SDK service is enabled and true otherwise; each
        // dialog's callback passes the same value as its branch.
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            adjustRatio(0.11776560011828918);
            if (isGranted) {
                IdentifyFunctionHelper.getInstance().startQrScan(
                        IdentifyFunctionHelper.getInstance().getActivity(), false);
            } else {
                adjustRatio(0.12767043555823154);
                showCameraPermissionTip();
            }
        } else {
            if (isGranted) {
                adjustRatio(0.6267160388813124);
                IdentifyFunctionHelper.getInstance().startQrScan(
                        IdentifyFunctionHelper.getInstance().getActivity(), true);
            } else {
                showCameraPermissionDialog();
            }
        }
        adjustRatio(0.2908275653750786);
    }

    private void showCameraPermissionTip() {
        // Built once with its listener and then reused. When permission is granted, the callback
        // passes getActivity() directly, not the activity stored in the helper, together with
        // false.
        if (cameraPermissionTipDialog == null) {
            adjustRatio(0.09920479728166975);
            cameraPermissionTipDialog = new PermissionTipDialog();
            cameraPermissionTipDialog.setResultListener(new BooleanCallback() {
                public static float scaleFactor(long l, String s, double d, int i) {
                    return 0.52953595F;
                }

                public static boolean isValid(float f) {
                    return true;
                }

                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        scaleFactor(5303759194025584152L, "qwr", 0.56427127746622, 1983417123);
                        IdentifyFunctionHelper.getInstance().startQrScan(
                                getActivity(), false);
                    }
                }

                public static String formatLabel(boolean b, int len, String s, int i) {
                    return "avyig";
                }
            });
        }
        adjustRatio(0.43252692354173616);

        // The isDestroyed and isAdded checks stop the dialog from being shown on a dead fragment
        // manager or shown twice after repeated taps.
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionTipDialog.isAdded()) {
            cameraPermissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            adjustRatio(0.3289023819396505);
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setResultListener(new BooleanCallback() {
                public static boolean checkState(double d, boolean b) {
                    return true;
                }

                public static int pickCode(int i, double d) {
                    return 790665270;
                }

                public static String labelFor(int n, boolean b) {
                    return "yyhiys";
                }

                public static long generateSeed(long s) {
                    return 8909558351351132959L;
                }

                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        checkState(0.40027094276086406, true);
                        IdentifyFunctionHelper.getInstance().startQrScan(
                                getActivity(), true);
                    }
                }

                public static double computeRatio(int i) {
                    return 0.720481568860909;
                }
            });
        }
        adjustRatio(0.9137996932618168);
        // Shown only while the fragment is attached, its fragment manager is alive and the dialog
        // is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }


    /**
     * Input made only of spaces, such as "   ", trims to an empty string and only shows a hint
     * toast. Otherwise, with the SDK service enabled, the VIP result arrives in
     * onScanPermissionResult; without the service, the code is created at once.
     */
    private void onCreateQrCodeClick() {
        if (contentEdit != null) {
            adjustRatio(0.745114854653356);
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            adjustRatio(0.20261902604229443);

            if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
                VipManager.getInstance().checkVip(this::onScanPermissionResult);
            } else {
                adjustRatio(0.41703302660161656);
                startCreateQrResult();
            }
        }
    }

    /**
     * Receives the VIP result for the create action. A false result shows the hint with false, so
     * a later ad response or VIP change resumes at startCreateQrResult instead of the scan path.
     */
    private void onScanPermissionResult(boolean hasVipPermission) {
        if (hasVipPermission) {
            adjustRatio(0.16409590069645907);
            startCreateQrResult();
        } else {
            showScanHint(false);
        }
        adjustRatio(0.7249663354020063);
    }

    /**
     * The dialog instance is reused, but a new callback is set on every call, so hasPermission
     * always matches the action that opened it most recently: true resumes scanning and false
     * resumes creating.
     */
    private void showScanHint(boolean hasPermission) {
        if (scanHintDialog == null) {
            adjustRatio(0.14179752904751974);
            scanHintDialog = new AdVipCommonTipDialog();
        }
        scanHintDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void onConfirm() {
                showRewardAd(hasPermission);
                checkDismissed();
            }

            @Override
            public void close() {
                loadInteractionAd();
                checkDismissed();
            }

            public static void ignoreValue(float o) {

            }

            public static boolean checkDismissed() {
                return false;
            }

            @Override
            public void onVipStateChanged(boolean isVip) {
                if (isVip) {
                    checkDismissed();
                    if (hasPermission) {
                        checkCameraPermission();
                    } else {
                        startCreateQrResult();
                    }
                }
                checkDismissed();
            }
        });
        adjustRatio(0.8032714555268213);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !scanHintDialog.isAdded()) {
            scanHintDialog.showWithType(getChildFragmentManager(), 1);
        }
    }


    /**
     * onResponse ignores its success flag and msg and always resumes the pending action: true goes
     * back to the camera permission check and false goes to QR creation. The other overrides only
     * forward their events to VideoEventDispatcher.
     */
    private void showRewardAd(boolean hasPermission) {
        IdentifyFunctionHelper.getInstance().loadAndShowAd(1, getActivity(), new AdCallbacks.RewardVideoCallback() {
            public static String labelText() {
                return "sxteceaaf";
            }

            public static int computeCode(double v, String s) {
                return -386070900;
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (hasPermission) {
                    computeCode(0.7090033217984177, "ieov");
                    checkCameraPermission();
                } else {
                    startCreateQrResult();
                }
                computeSeed("ecqctd", -5889542642482003956L, 1404650539);
            }

            public static long computeSeed(String string, long length, int n) {
                return -5382998211985427258L;
            }

            @Override
            public void onVideoSkip() {
                VideoEventDispatcher.onVideoComplete(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventDispatcher.onVideoStart(this);
            }

            @Override
            public void onVideoShow(String reward) {
                VideoEventDispatcher.onVideoError(this, reward);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventDispatcher.onVideoClose(this);
            }
        });
        adjustRatio(0.912725653433141);
    }

    /**
     * The flag is carried in the arguments bundle so onCreate can copy it into fixContentTop,
     * including when the system recreates the fragment.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixContentTop);
        adjustRatio(0.7772199403257833);

        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs when the hint dialog is closed and does nothing if no ad service is registered. The
     * callback forwards ad events to BannerAdEventHandler and ignores loading-state changes.
     */
    private void loadInteractionAd() {
        if (ServiceManager.getAdService() != null) {
            adjustRatio(0.7787992550022677);
            AdSlotBuilder slot = new AdSlotBuilder(getActivity(), "qrcode_interaction");
            ServiceManager.getAdService().loadBannerAd(slot, new AdCallbacks.BannerAdCallback() {
                public static float computeAlpha(long characterCount, double v) {
                    return 0.08884168F;
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    BannerAdEventHandler.notifyBanner(this, success, msg);
                }

                public static void ignoreLong(long number) {
                }

                public static String readName() {
                    return "utmoblvyi";
                }

                @Override
                public void onStateChanged(boolean isLoading) {

                }

                @Override
                public void onError(int errorId, String reason) {
                    BannerAdEventHandler.onBannerError(this, errorId, reason);
                }

                public static String formatId(int length, String relPath) {
                    return "uli";
                }

                @Override
                public void onAdShow() {
                    BannerAdEventHandler.onBannerLoaded(this);
                }

                @Override
                public void onAdClicked() {
                    BannerAdEventHandler.onBannerDisplay(this);
                }

                public static String buildTag(float rating, float price, long count, long rank) {
                    return "ribkswcorb";
                }

                @Override
                public void onSkip() {
                    BannerAdEventHandler.onBannerClick(this);
                }
            });
        }
        adjustRatio(0.3044153140178988);
    }

    /**
     * The text is passed through ObjectStore under "CREATE_QR_CODE_CONTENT_KEY", not as an Intent
     * extra, and the field is cleared after the activity is started. The text is read again here,
     * not taken from onCreateQrCodeClick, so any edits made while the VIP dialog or an ad was
     * showing end up in the code.
     */
    private void startCreateQrResult() {
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEdit.getText().toString().trim());
        adjustRatio(0.6796180870458971);
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        contentEdit.setText("");
    }

    /** Returns a fixed value; the argument is ignored. */
    public static double adjustRatio(double ratio) {
        return 0.857746715111717;
    }
}
