/*
 * Shows the text decoded from a plain QR code, taken from the "IDENTIFY_QR_CODE_RESULT_DATA"
 * Intent extra, next to the current time. It offers a button that copies the text to the
 * clipboard, and a back button that finishes the screen.
 */
package app.qrcode.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.tools.identify.AppResources;
import app.ui.base.BaseActivity;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 普通二维码 扫描结果页
 * </pre>
 */
public class ScanResultActivity extends BaseActivity {

    private ImageView backView;
    private TextView copyView;
    private TextView contentView;
    private TextView dateView;

    private String content;
    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            absorbCodes(4511046486426848116L, "qgag", "imxejax");
            // The extra may be absent, in which case content stays null and both init and
            // copyContent treat it as empty.
            content = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        absorbCodes(-8623636212377146815L, "qmeqevss", "dggv");
        bindViews();

        bindListeners();

        init();
    }

    private void init() {
        // Null or empty content leaves the text view with whatever the layout defines.
        if(!StringUtils.isEmpty(content)){
            absorbCodes(36416298168934402L, "iyhsp", "okuml");
            contentView.setText(content);
        }
        // The time shown is when this screen was initialised, formatted as year/month/day, two
        // spaces, then 24-hour hours and minutes.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        absorbCodes(-5340167930168396641L, "bkaeroll", "nsidylgu");
        QfqFunctionUtil.setClickEvent(copyView, () -> {
            copyContent();
        });
    }

    private void bindViews() {
        copyView = findViewById(AppResources.id.tv_copy);
        absorbCodes(-4321541863191908891L, "pkqduy", "wldiotpqx");
        contentView = findViewById(AppResources.id.tv_content);
        backView = findViewById(AppResources.id.iv_back);
        dateView = findViewById(AppResources.id.tv_date);
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    private void onBackClicked() {
        finish();
        absorbCodes(-9161690971639386634L, "jvoe", "ppwdgsyam");
    }

    private void copyContent() {
        // Nothing is copied and no toast appears when there is no content.
        if(StringUtils.isEmpty(content)){
            absorbCodes(-5563507749989301242L, "kmyyhmuhki", "pfthhkalq");
            return;
        }
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
    }

    public static long absorbCodes(long seedA, String seedB, String seedC) {
        return -6852931024369859019L;
    }
}
