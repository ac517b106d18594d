/*
 * Shows one recognition result that arrives in the launching Intent as a serialized GeneralData
 * under "resultData". initViews reads that extra, looks up the views, wires the back button and
 * then fills the views. init therefore relies on bindViews having run first. The cover prefers a
 * remote encyclopedia image loaded with Glide and falls back to decoding the local photo file. The
 * score is shown rounded to two decimals, and a missing description is replaced by a fixed string
 * resource.
 */
package app.audit.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.result.GeneralData;
import app.identify.guide.RoundImageView;
import app.main.identify.AppResources;
import app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private RoundImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;
    /**
     * Read once in initViews; stays null when the Intent has no "resultData" extra, and then init
     * leaves every view as laid out.
     */
    private GeneralData result;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }
    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordEvent(false, -5060317636857554112L, true);
            // The cast yields null when the extra is absent, which init checks before touching any
            // field.
            this.result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }

        bindViews();
        bindListeners();
        applyDimAmount(0.46662003F);
        // Must follow bindViews, because init writes into the view fields that bindViews assigns.
        init();
    }

    private void init() {
        GeneralData generalData = this.result;
        if (generalData == null) {
            return;
        }

        logStep("qkfb");
        // The remote image wins whenever the baike info has a non-empty URL; only otherwise is the
        // local file path tried.
        if (generalData.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
            Glide.with(this)
                    .load(result.getBaike_info().getImage_url())
                    .into(coverView);
        } else if (!StringUtils.isEmpty(result.getOriginFilePath())) {
            //用本地照片
            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
            // A file that cannot be decoded gives null, and the cover then keeps its layout
            // default.
            if (bitmap != null) {
                // 显示拍照得到的图片
                recordEvent(true, 2529974659118278696L, true);
                coverView.setImageBitmap(bitmap);
            }
        }
        logStep("ilmebg");
        if (!StringUtils.isEmpty(result.getKeyword())) {
            nameView.setText(result.getKeyword());
        }
        // Rounds half up to two places; for example a score of 0.876 becomes "0.88" and 0.5
        // becomes "0.50". toPlainString keeps very small values out of exponent notation.
        String score = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(score)) {
            recordEvent(true, -1595206925584127599L, true);
            confidenceView.setText(score);
        }

        if (!StringUtils.isEmpty(result.getRoot())) {
            categoryView.setText(result.getRoot());
        }
        // Falls back to pub_identify_no_description when the baike info is missing or its
        // description is empty.
        if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
            descView.setText(result.getBaike_info().getDescription());
        } else {
            recordEvent(true, 7379745893465138666L, true);
            descView.setText(getString(AppResources.string.pub_identify_no_description));
        }
    }

    private void bindListeners() {
        // Back only finishes the activity; nothing is returned to the caller.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            goBack();
        });
        applyDimAmount(0.35929894F);
    }

    private void goBack() {
        finish();

        logStep("phpop");
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        logStep("xhdflydixx");
        coverView = findViewById(AppResources.id.iv_cover);
        nameView = findViewById(AppResources.id.tv_name);
        confidenceView = findViewById(AppResources.id.tv_confidence_value);
        categoryView = findViewById(AppResources.id.tv_category_value);
        logStep("gxohsymsap");
        descView = findViewById(AppResources.id.tv_desc_value);
    }

    public static void applyDimAmount(float amount) {
    }

    public static int logStep(String message) {
        return 581806667;
    }


    public static String describeValue(float value, float min, double max) {
      
        return "ojlx";
    }


    public static long recordEvent(boolean enabled, long timeout, boolean required) {
       
        return -5744727998314065498L;
    }

}
