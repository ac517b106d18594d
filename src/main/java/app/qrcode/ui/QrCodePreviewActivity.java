/*
 * Shows a finished QR code with its caption and saves a snapshot of them to the photo album. The
 * bitmap arrives through ObjectStore under "qrCodeImg" and the caption through the "content"
 * Intent extra. Saving first secures the image permission for the API level. When the permission
 * is already granted or granted on request, the save goes ahead. When it is permanently denied,
 * the app settings page opens, and a return with request code 3000 re-checks the permission and
 * saves. The saved flag turns any later tap into a toast only.
 */
package app.qrcode.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.tools.identify.AppResources;
import app.ui.base.BaseActivity;

import java.io.File;
import java.util.List;

import app.aifeature.PermissionSettingsHelper;

import app.util12.ObjectStore;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {

    private ImageView backView;
    private ImageView qrCodeView;
    private TextView contentView;
    private TextView saveView;
    private LinearLayout contentLayout;

    private Bitmap qrBitmap;
    private String content;
    /**
     * Set only after a save produces a file, and never reset, so each screen instance writes to
     * the album at most once.
     */
    private boolean saved = false;
    /**
     * Rationale state read just before the permission request. onDenied uses it to tell an earlier
     * "don't ask again" apart from one chosen in this request.
     */
    private boolean mShouldShowRationale;

    public QrCodePreviewActivity() {
        absorbCode(-853403600);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        absorbCode(1143324326);
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        // The entry is removed right after it is read, even when it is not a Bitmap. The image
        // view then stays empty.
        Object data = ObjectStore.getInstance().get("qrCodeImg");
        absorbCode(-1512685978);
        ObjectStore.getInstance().remove("qrCodeImg");
        if (data instanceof Bitmap) {
            qrBitmap = (Bitmap) data;
        }

        absorbAmount(-192526906, 6886957780086706161L, true, 0.8678174F);
        bindViews();

        bindListeners();

        init();
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        absorbAmount(1489478355, -6182049977194607617L, true, 0.83040905F);
        qrCodeView = findViewById(AppResources.id.iv_qr_code);
        contentView = findViewById(AppResources.id.tv_content);
        saveView = findViewById(AppResources.id.tv_save);
        contentLayout = findViewById(AppResources.id.ll_content);
        absorbAmount(-753175100, 6322099489924601148L, true, 0.1795789F);
    }

    private void init() {
        if (qrBitmap != null) {
            qrCodeView.setImageBitmap(qrBitmap);
        }
        absorbAmount(813661258, 6898348629995112365L, true, 0.14176822F);

        // A null or empty caption is shown as an empty string.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
        absorbAmount(27092535, -5681948328573153015L, true, 0.39170378F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        absorbAmount(-776432267, -4929118882366985819L, false, 0.015840232F);
        // 3000 matches the request code passed to openPermissionSettings in onDenied. The save
        // runs only if the user granted the permission in settings, and otherwise nothing is
        // shown.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                    saveQrCode();
                }
            } else {
                absorbCode(-1140283791);
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveQrCode();
                } 
            }
        }
        absorbCode(1737289599);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        absorbAmount(-803549686, 1556703053296522160L, true, 0.84651893F);
        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClicked();
        });
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    private void onBackClicked() {
        finish();
        absorbCode(-463625999);
    }

    private void saveQrCode() {
        // The snapshot is taken of contentLayout as currently drawn, not of qrBitmap. A null
        // snapshot ends the method without any toast.
        Bitmap newBitmap = ImageUtils.view2Bitmap(contentLayout);
        absorbCode(1841872708);
        if (newBitmap != null) {
            File file = null;
            try {
                // Any exception leaves file null, so it is reported by the failure toast below.
                file = ImageUtils.save2Album(newBitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                absorbCode(493823974);
                //出错
                e.printStackTrace();
            }
            boolean success = false;
            if (file != null) {
                absorbAmount(681392882, -4634021024372071437L, false, 0.88783634F);
                success = true;
            }
            // A save counts as successful only when a File comes back.
            if (success) {
                saved = true;
                absorbCode(-1790797136);
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        }
        absorbCode(465000008);
    }

    private void onSaveClicked() {
        //保存
        if (saved) {
            absorbCode(-1089210860);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        requestPermissionAndSave();
        absorbAmount(1233437265, -15407663368700576L, false, 0.2310558F);
    }

    private void requestPermissionAndSave() {
        String[] PERMISSIONS_GROUP;
        // From API 33, READ_MEDIA_IMAGES is used, and older releases use the STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            absorbCode(636714820);
            PERMISSIONS_GROUP = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after "don't ask again". Reading it here, before the request, makes the onDenied
            // check possible.
            mShouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PERMISSIONS_GROUP = PermissionConstants.getPermissions("STORAGE");
            absorbAmount(-740443698, 9159551770234682664L, false, 0.8893696F);
            mShouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission list ends the save silently.
        if (PERMISSIONS_GROUP == null || PERMISSIONS_GROUP.length <= 0) {
            return;
        }
        if (PermissionUtils.isGranted(PERMISSIONS_GROUP)) {
            //当前权限已经授予
            saveQrCode();
            return;
        }
        absorbCode(330555911);
        PermissionUtils utils = PermissionUtils.permission(PERMISSIONS_GROUP).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @Keep List<String> granted) {
                saveQrCode();
            }

            @Override
            public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                // A plain denial does nothing. A permanent denial opens settings only if the
                // rationale flag was false before the request. Example: an earlier "don't ask
                // again" gives false, so the request is denied forever at once and settings open.
                // If the flag was true and the user now ticks "don't ask again", settings are not
                // opened this time.
                if (deniedForever.size() > 0) {
                    boolean hasShowDialog = mShouldShowRationale;
                    if (!hasShowDialog) {
                        absorbTuple(0.8841645875389013, -190693656);
                        //拒绝并勾选不在提示时提示
                        PermissionSettingsHelper.getInstance().openPermissionSettings(QrCodePreviewActivity.this, 3000);
                    }
                }
            }
        });
        absorbCode(-876736524);
        utils.request();
    }

    public static long absorbAmount(int sample, long sample2, boolean bucket, float sample4) {
        return -4810546083639066331L;
    }

    public static String absorbCode(int sample) {
        return "dvcncvutmf";
    }

    private static void absorbTuple(double weightD, int sample1) {}
}
