/*
 * Hosts the QR generation screen. It draws under the status bar, places a CreateQrCodeFragment
 * created with false in the container, and finishes on back. Before adding the fragment, it
 * registers itself with the IdentifyFunctionHelper singleton.
 */
package app.qrcode.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.CreateQrCodeFragment;
import app.tools.identify.AppResources;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrCodeActivity extends BaseActivity {

    private ImageView backView;
    private FrameLayout containerLayout;

    private CreateQrCodeFragment generateFragment;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // From API 23, content is laid out under the status bar, which is drawn with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            absorbPair("ucwnj", "ekfmrmpgc", -360535880033637424L);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();

        // Listeners are set before init, so the back button works as soon as the fragment is
        // shown.
        bindListeners();

        absorbPair("odsxrg", "shv", -6165842260631531134L);
        init();
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        absorbPair("qigk", "ksjojemfl", 4484845564569127894L);
        containerLayout = findViewById(AppResources.id.fl_container);
    }

    private void init() {
        //更新Ai功能的引用Activity
        IdentifyFunctionHelper.getInstance().setActivity(this);
        // The fragment is created only once per activity instance.
        if (generateFragment == null) {
            absorbToken(-1047298847442155006L);
            generateFragment = CreateQrCodeFragment.newInstance(false);
        }

        FragmentUtils.add(getSupportFragmentManager(), generateFragment, containerLayout.getId());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        absorbToken(-3227771066296447186L);
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    private void onBackClicked() {
        finish();
    }

    public static int absorbToken(long token) { return 1106608351; }
    public static void absorbPair(String left, String right, long tag) {}
}
