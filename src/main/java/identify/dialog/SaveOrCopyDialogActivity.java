/*
 * Shows a dialog asking the user to copy or save a recognition result. The mode comes from
 * SAVE_OR_COPY_KEY (1 copy, 2 save) and the feature from IDENTIFY_TYPE. Show, button and close
 * events go to the "scan_result_function" statistic only when both the feature title and the mode
 * label are non-empty. The first tap on the save area requests a reward ad from the ad service. A
 * later onRecognitionCallback sets a result code for the mode and finishes, while close finishes
 * without setting one.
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

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.adapter2.ScanAdAdapter;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * App Identify Save or Copy Dialog
 */
public class SaveOrCopyDialogActivity extends BaseActivity {

    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;
    /**
     * Unlike saveOrCopyMode's -1 fallback, this field stays 0 when the intent is null, and no
     * value makes the dialog close early.
     */
    private int identifyType;
    // 1 = copy, 2 = save
    private int saveOrCopyMode;

    /**
     * Guards onSaveClicked so that only one reward ad is requested per dialog; it is never reset.
     */
    private boolean saved = false;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_dialog_save;
    }

    /**
     * Public entry point; both arguments are ignored, since the result depends only on
     * saveOrCopyMode.
     */
    public void onRecognitionCallback(boolean saveOrCopy, String content){
        onRecognitionResult(saveOrCopy,content);
    }

    @Override
    public void initViews(@ParamNullable @Nullable Bundle savedInstanceState) {
        if (getIntent() != null){
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        bindViews();
        bindListeners();
        init();
        // The show event is reported last here, after the content is filled.
        reportWindowShow();
    }

    private void init(){
        // Any mode other than 1 or 2 leaves the layout's default text in place.
        if (saveOrCopyMode == 1){
            contentText.setText(getResources().getString(AppResources.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2){
            contentText.setText(getResources().getString(AppResources.string.pub_identify_save_tip_content));
        }
    }

    private void onRecognitionResult(boolean saveOrCopy, String content){
        finishWithResult();
    }

    private void reportWindowShow(){
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        String saveOrCopyText = getSaveOrCopyLabel();
        if (!StringUtils.isEmpty(identifyTypeTitle) && !StringUtils.isEmpty(saveOrCopyText)){
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category",identifyTypeTitle)
                    .params("user_function_type",saveOrCopyText)
                    .params("user_function_desc","winShow")
                    .send();
        }
    }

    private void reportBtnClick(){
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        String saveOrCopyText = getSaveOrCopyLabel();
        if (!StringUtils.isEmpty(identifyTypeTitle) && !StringUtils.isEmpty(saveOrCopyText)){
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category",identifyTypeTitle)
                    .params("user_function_type",saveOrCopyText)
                    .params("user_function_desc","btnClick")
                    .send();
        }
    }

    private void reportWindowClose(){
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, identifyType);
        String saveOrCopyText = getSaveOrCopyLabel();
        if (!StringUtils.isEmpty(identifyTypeTitle) && !StringUtils.isEmpty(saveOrCopyText)){
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category",identifyTypeTitle)
                    .params("user_function_type",saveOrCopyText)
                    .params("user_function_desc","winClose")
                    .send();
        }
    }

    /**
     * Returns null for any mode other than 1 or 2, which suppresses all three reports.
     */
    private String getSaveOrCopyLabel(){
        String saveOrCopyText = null;
        if (saveOrCopyMode == 1){
            saveOrCopyText = getResources().getString(AppResources.string.pub_identify_copy);
        } else if (saveOrCopyMode == 2){
            saveOrCopyText = getResources().getString(AppResources.string.pub_identify_save);
        }
        return saveOrCopyText;
    }

    private void finishWithResult(){
        // Mode 1 returns 102 and mode 2 returns 101. Any other mode finishes without calling
        // setResult, so the caller gets the default result.
        if (saveOrCopyMode == 1){
            setResult(102);
        } else if (saveOrCopyMode == 2){
            setResult(101);
        }
        finish();
    }

    /**
     * Finishes without setResult, so the caller cannot tell a close from an unknown mode.
     */
    private void onCloseClicked(){
        reportWindowClose();
        finish();
    }

    private void onSaveClicked(){
        // The guard comes before reportBtnClick, so unlike the tip dialog, repeated taps are not
        // reported.
        if (saved){
            return;
        }
        reportBtnClick();
        // Set before the ad service check, so if the service is null no ad appears and later taps
        // still do nothing.
        saved = true;
        String key = "save_copy_reward";
        if (!StringUtils.isEmpty(key)){
            if (ServiceManager.getAdService() != null){
                AdSlotBuilder builder = new AdSlotBuilder(this);
                // The fixed key is used as the ad slot title.
                builder.setTitle(key);
                ServiceManager.getAdService().showRewardAd(builder,new ScanAdAdapter(this));
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClicked);
    }

    private void bindViews() {
        closeButton = (ImageView) findViewById(AppResources.id.iv_close);
        saveLayout = (LinearLayout) findViewById(AppResources.id.ll_save);
        contentText = (TextView) findViewById(AppResources.id.tv_content);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
