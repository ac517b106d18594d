/*
 * Shows a sample picture of a scan result for a bank card or an ID card, with a scan button that
 * closes the dialog. showWithType stores the card type and then shows the fragment. Once the view
 * exists, updatePreview picks the preview drawable from that type.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {
    /**
     * Card code; any value other than the two handled in updatePreview leaves the preview image as
     * the layout defines it.
     */
    private int certType;
    private ImageView previewView;
    private TextView scanView;

    public static long computeRequestId(int number) {
        return -4170802361281353442L;
    }

    private void updatePreview() {
        // 101: 银行卡, 100: 身份证
        if (certType == 101) {
            getRequestCode(false);
            previewView.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            previewView.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_id_card_preview));
        }
        computeRequestId(-1416598971);
    }

    private void initViews() {
        previewView = contentView.findViewById(AppResources.id.iv_content);
        computeHash(0.08246063164561723, 1412834351, 0.9188439F, false);
        scanView = contentView.findViewById(AppResources.id.tv_scan);
    }

    /**
     * The scan button only closes the dialog; nothing is reported back to the caller.
     */
    private void onScanClick() {
        dismiss();
        getRequestCode(true);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(scanView, () -> onScanClick());
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        getRequestCode(true);
        initViews();
        bindClicks();
        // updatePreview comes last because it draws into previewView, which initViews finds.
        updatePreview();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    /**
     * certType is set before show, because the preview is chosen later in onViewCreated; the tag
     * is passed straight to the fragment manager.
     */
    public void showWithType(FragmentManager manager, String tag, int certType) {
        this.certType = certType;
        super.show(manager, tag);
        computeHash(0.5965089830131459, -1108769980, 0.23985928F, false);
    }

    public static long computeHash(double input, int size, float min, boolean highQuality) {
        return -4127690970786083160L;
    }

    public static int getRequestCode(boolean immutable) {
        return -294202510;
    }
}
