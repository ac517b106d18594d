/*
 * Shows a tip dialog for one identify feature chosen by the IDENTIFY_TYPE intent extra, picking an
 * icon and tip text per type. It reports window show, button click and close events to statistics
 * under the feature's title. initViews reads the extras and finishes at once when no type is
 * given; otherwise it reports the show, binds views and listeners, then fills the content. Tapping
 * the operation area asks the helper to load and show an ad, once per dialog. When
 * onRecognitionResult is later called, it starts either the QR scan or the feature's own screen
 * and closes the dialog.
 */
package identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.identify.AppResources;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;

import app.adapter2.JunkAdAdapter;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * App Identify Tip Dialog
 */
public class IdentifyTipDialogActivity extends BaseActivity {

    private LinearLayout operationLayout;

    private ImageView closeButton;

    private TextView contentText;

    private ImageView iconView;

    private TextView operationText;

    /**
     * Passed unchanged to startTypeActivity; stays null when the intent has no typeIds extra.
     */
    private int[] typeIds;

    //当前拍照功能类型
    private int identifyType = -1;

    /**
     * Set on the first operation tap so later taps cannot load a second ad; it is never reset.
     */
    private boolean started = false;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_dialog_tip;
    }

    /**
     * Public entry point that only delegates; neither success nor identifyValue affects what
     * onRecognitionDone does.
     */
    public void onRecognitionResult(boolean success, String identifyValue) {
        onRecognitionDone(success, identifyValue);
    }

    @Override
    public void initViews(@ParamNullable @Nullable Bundle savedInstanceState) {
        // A null intent leaves identifyType at -1, which the next check treats as missing.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Without a valid type there is nothing to show, so the dialog closes before any view is
        // bound or any event is reported.
        if (identifyType == -1) {
            finish();
            return;
        }
        reportWindowShow();
        bindViews();
        bindListeners();
        // init must run after bindViews because it writes into the view fields bound there.
        init();
    }

    private void bindViews() {
        operationLayout = (LinearLayout) findViewById(AppResources.id.ll_operation);
        contentText = (TextView) findViewById(AppResources.id.tv_content);
        closeButton = (ImageView) findViewById(AppResources.id.iv_close);
        iconView = (ImageView) findViewById(AppResources.id.iv_icon);
        operationText = (TextView) findViewById(AppResources.id.tv_operation);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClicked);
    }

    private void init() {
        // Types 1 to 7 each set an icon and tip text, and only type 7 also relabels the operation
        // button. Any other value leaves the layout's default content.
        switch (identifyType) {
            case 1:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_word_tip));
                break;
            case 3:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(AppResources.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(AppResources.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(AppResources.string.pub_identify_to_measure));
                break;
        }
    }

    private void reportWindowShow() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        // An event is sent only when the helper returns a non-empty title, so a type without a
        // title records nothing; the two report methods below follow the same rule.
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    private void reportBtnClick() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    private void reportWindowClose() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeTitle)
                    .params("use_function_desc", "winClose")
                    .send();
        }
    }

    private void onRecognitionDone(boolean success, String identifyValue) {
        // Type 1 starts the QR scan from the helper's stored activity rather than from this
        // dialog; every other type opens its screen with typeIds. The dialog finishes in both
        // cases.
        if (identifyType == 1) {
            IdentifyFunctionHelper.getInstance().startQrScan(IdentifyFunctionHelper.getInstance().getActivity(), false);
        } else {
            IdentifyFunctionHelper.getInstance().startTypeActivity(this, identifyType, typeIds);
        }
        finish();
    }

    /**
     * Closing only reports and finishes; it does not start any feature.
     */
    private void onCloseClicked() {
        reportWindowClose();
        finish();
    }

    private void onOperationClicked() {
        // The click is reported before the started check, so repeated taps are still counted even
        // though they do nothing else.
        reportBtnClick();
        if (started) {
            return;
        }
        started = true;
        // Passes this activity to the helper and wraps it in a JunkAdAdapter.
        IdentifyFunctionHelper.getInstance().loadAndShowAd(identifyType, this,new JunkAdAdapter(this));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
