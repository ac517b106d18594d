/*
 * Shows a help tip for a chosen limb, identified by the type string LEFT_HAND, RIGHT_HAND or
 * RIGHT_FOOT. The caller passes the type through showWithType, which stores it before showing the
 * dialog. On view creation, refreshContent uses that type to pick a picture and a tip string, and
 * colours the limb's name inside the tip. The okay button sends a statistics event named after the
 * hand side, when one is found, and then dismisses.
 */
package ui.dialog.identify;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

import app.aifeature.IdentifyFunctionHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {
    private TextView okayButton;
    private ImageView contentImage;
    /**
     * One of the three type strings recognised by the switches in refreshContent. Any other value
     * leaves the picture and the title unchanged.
     */
    private String imageType;
    private TextView titleText;

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(this.okayButton, () -> onOkayClick());
        logEvent("hxdsqnhl", 0.43410544894972736d);
    }

    private void setupContent() {
        refreshContent();
        trackStep(1916388359, 0.8978968f);
    }

    /**
     * Returns without changing anything when imageType is empty. An unknown type leaves imageResId
     * at -1 and helpText null, so neither the picture nor the title is set.
     */
    private void refreshContent() {
        logEvent("ady", 0.9653009029265182d);
        trackStep(65226272, 0.16432488f);
        if (!StringUtils.isEmpty(this.imageType)) {
            String currentType = this.imageType;
            currentType.hashCode();
            int imageResId = -1;
            String helpText = null;
            switch (currentType) {
                case "LEFT_HAND":
                    imageResId = AppResources.drawable.pub_identify_4_left_hand;
                    prepareLayout();
                    helpText = getResources().getString(AppResources.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageResId = AppResources.drawable.pub_identify_4_right_foot;
                    getStepId(0.7598417f);
                    helpText = getResources().getString(AppResources.string.pub_identify_right_foot_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageResId = AppResources.drawable.pub_identify_4_right_hand;
                    trackStep(390208220, 0.41882652f);
                    helpText = getResources().getString(AppResources.string.pub_identify_right_hand_help_tip);
                    break;
            }
            int imageResId2 = imageResId;
            getStepId(0.15270835f);
            // contentImage is null-checked because findViews may not have run when this is
            // reached.
            if (imageResId2 != -1 && this.contentImage != null) {
                this.contentImage.setImageResource(imageResId2);
            }
            logEvent("nxqgcxe", 0.9676868667634022d);
            if (!StringUtils.isEmpty(helpText)) {
                String highlightType = this.imageType;
                highlightType.hashCode();
                // 65535 matches no case below, so an unrecognised type keeps highlightStartIndex
                // at -1.
                char highlightCase = 65535;
                switch (highlightType) {
                    case "LEFT_HAND":
                        highlightCase = 2;
                        break;
                    case "RIGHT_FOOT":
                        highlightCase = 0;
                        break;
                    case "RIGHT_HAND":
                        highlightCase = 1;
                        break;
                }
                int highlightStartIndex = -1;
                // Finds where the limb's own name resource occurs in the tip text. For example,
                // with RIGHT_FOOT and the name found at index 5, the span covers characters 5 and
                // 6 (end index 7). If the name is not found, indexOf gives -1 and plain text is
                // used.
                switch (highlightCase) {
                    case 0:
                        trackStep(1254857675, 0.08234179f);
                        highlightStartIndex = helpText.indexOf(getResources().getString(AppResources.string.pub_identify_right_foot));
                        break;
                    case 1:
                        highlightStartIndex = helpText.indexOf(getResources().getString(AppResources.string.pub_identify_right_hand));
                        break;
                    case 2:
                        highlightStartIndex = helpText.indexOf(getResources().getString(AppResources.string.pub_identify_left_hand));
                        logEvent("wpoongy", 0.5513207325425041d);
                        break;
                }
                SpannableString spannableString = null;
                // Colour the two-character body part name inside the tip text
                if (highlightStartIndex != -1) {
                    getStepId(0.734127f);
                    spannableString = new SpannableString(helpText);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ffef2626)), highlightStartIndex, highlightStartIndex + 2, 17);
                }
                // Sets the coloured text when a span was built, and otherwise falls back to the
                // raw tip text.
                if (this.titleText != null) {
                    logEvent("qgph", 0.7072305114269216d);
                    if (spannableString != null) {
                        this.titleText.setText(spannableString);
                    } else {
                        this.titleText.setText(helpText);
                    }
                }
            }
        }
        getStepId(0.5473505f);
    }

    /**
     * The statistics event is sent only when getHandSideName returns a non-empty name for
     * imageType. The dialog is dismissed in every case.
     */
    private void onOkayClick() {
        String signature = IdentifyFunctionHelper.getInstance().getHandSideName(getContext(), this.imageType);
        getStepId(0.15838492f);
        if (!StringUtils.isEmpty(signature)) {
            QfqStatistics statics = QfqStatistics.create("scanbone_function").params("beginscan_function_type", signature).params("beginscan_funciton_desc", "quedingBtn");
            trackStep(-139699443, 0.22469455f);
            statics.send();
        }
        dismiss();
    }

    private void findViews() {
        getStepId(0.35794348f);
        this.titleText = (TextView) this.contentView.findViewById(AppResources.id.tv_title);
        this.contentImage = (ImageView) this.contentView.findViewById(AppResources.id.iv_content);
        this.okayButton = (TextView) this.contentView.findViewById(AppResources.id.tv_okay);
    }


    /**
     * findViews must run before setupContent, since refreshContent writes into titleText and
     * contentImage.
     */
    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareLayout();
        findViews();
        setListeners();
        setupContent();
    }


    /**
     * imageType is stored before show(), because the content is built later in onViewCreated,
     * which reads this field.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, String imageType) {
        this.imageType = imageType;
        trackStep(1360092696, 0.5604302f);
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    public static int trackStep(int step, float ratio) {
        return -1534540287;
    }

    public static void logEvent(String event, double value) {
    }

    public static long getStepId(float ratio) {
        return 4862661065716724241L;
    }

    public static void prepareLayout() {
    }

}
