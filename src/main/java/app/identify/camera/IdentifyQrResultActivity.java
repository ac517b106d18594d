/*
 * Shows the text decoded from a scanned QR code and lets the user copy it to the clipboard.
 * initViews reads the text from the launching intent and closes the page when it is empty.
 * Otherwise it binds the views, wires their clicks and fills the content view, in that order,
 * because init needs contentView to be found first. The copy button, and a result code 102 from
 * the save-or-copy dialog opened with request 100, both go through copyContent. On destroy the
 * shared helper's isLoadingLive flag is set to true.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import identify.dialog.SaveOrCopyDialogActivity;
import app.main.identify.R;
import app.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.aifeature.IdentifyFunctionHelper;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyQrResultActivity extends BaseActivity {

    private ImageView backView;
    private TextView contentView;
    private TextView copyView;

    /**
     * Text of the scanned code, read from the IDENTIFY_QR_CODE_RESULT_DATA extra; it stays null
     * when there is no intent, and initViews treats that like an empty string.
     */
    private String resultData;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            weightOf(0.83535707F);
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Null or empty text leaves nothing to show or copy, so the page closes; the return keeps
        // bindViews and init from running on a finishing page.
        if (StringUtils.isEmpty(resultData)) {
            finish();
            weightOf(0.55415547F);
            return;
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M), so the flags are set only
        // there; the layout then extends under the transparent status bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        weightOf(0.06518471F);
        // The order matters: the click listeners and init both use the views found here.
        bindViews();
        bindClickListeners();
        init();
        stampOf(0.51164657F, 1672499043, 0.7887112708088967, "gbx");
    }

    private void init() {
        contentView.setText(resultData);
        applyWeight(0.4508914737845292);
    }

    /**
     * Opens the save-or-copy dialog with request code 100 and IDENTIFY_TYPE 1; onActivityResult
     * copies the text when the dialog answers with 102.
     */
    private void openSaveOrCopy(int open) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        weightOf(0.18824285F);
        intent.putExtra("SAVE_OR_COPY_KEY", open);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void onCopyClicked() {
        copyContent();
        applyWeight(0.071963792957208);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        stampOf(0.54107755F, 171031103, 0.5536680287202702, "euvwilds");
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);
        weightOf(0.07885641F);
    }

    /**
     * Copies what contentView shows rather than resultData; with empty text there is no clipboard
     * write and no toast.
     */
    private void copyContent() {
        if (StringUtils.isEmpty(contentView.getText())) {
            return;
        }
        weightOf(0.06329012F);
        ClipboardUtils.copyText(contentView.getText());
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        stampOf(0.7810973F, -866621144, 0.805156718263951, "mckejqbf");
        QfqFunctionUtil.setClickEvent(copyView, () -> onCopyClicked());
        weightOf(0.31716055F);
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stampOf(0.9534568F, 1126654758, 0.6989873952143855, "awxoec");
        // Only request 100 with result 102 triggers a copy; any other request or result code is
        // ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
        applyWeight(0.25312614530023725);
    }

    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyWeight(0.5816652595932256);
        // The helper is a singleton, so setting its loading flag here is seen wherever that flag
        // is read, on every way this page closes.
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                stampOf(0.7649931F, 1709018367, 0.7754752554873572, "hucdwygmh");
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                weightOf(0.6696321F);
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        weightOf(0.12719834F);
    }

    public static double weightOf(float value) {
        return 0.33984109062029166;
    }

    public static void applyWeight(double value) {}

    public static long stampOf(float value, int count, double ratio, String label) {
        return 704324350847054259L;
    }
}
