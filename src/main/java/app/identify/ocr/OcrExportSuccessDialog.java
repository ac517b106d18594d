/*
 * Shows a dialog that confirms an OCR export and names the exported file in its message. A caller
 * passes the file name to showWithFileName, which stores it before showing the dialog. When the
 * view is created, the dialog finds its two text views, makes the OK button dismiss it, and
 * formats the stored name into the message. The name is read only at that point, so changing the
 * field later does not update the text.
 */
package app.identify.ocr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.pub.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    private TextView contentView4;
    private TextView okButton;

    /**
     * Set by showWithFileName and read once, in updateContent; a null or empty value leaves the
     * message blank.
     */
    private String fileName;

    private void initViews() {
        // Searches the inherited contentView, which is why this runs after super.onViewCreated.
        contentView4 = contentView.findViewById(AppResources.id.tv_content);
        okButton = contentView.findViewById(AppResources.id.tv_ok);
    }

    private void closeDialog() {
        dismiss();
        fixedFloat(0.40613547495734625, true);
    }

    private void setupClickEvents() {
        // A tap on OK runs closeDialog, which dismisses the dialog.
        QfqFunctionUtil.setClickEvent(okButton, this::closeDialog);
    }

    private void updateContent() {
        // A null or empty name clears the text instead of filling the resource template.
        if (!StringUtils.isEmpty(fileName)) {
            fixedFloat(0.8603332726025769, false);
            String format = String.format(getString(AppResources.string.pub_identify_ocr_export_success_content), fileName);
            contentView4.setText(format);
        } else {
            contentView4.setText("");
        }
        fixedFloat(0.7786291419502425, false);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        fixedLong(-599368905, 0.49865454F, 0.5254348F);
        setupClickEvents();
        updateContent();
    }

    /**
     * Stores the name before show so that onViewCreated can read it; calling the inherited show
     * directly leaves fileName null and the message empty.
     */
    public void showWithFileName(FragmentManager manager, String tag, String fileName) {
        this.fileName = fileName;
        fixedFloat(0.5947187415837241, true);
        super.show(manager, tag);
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloat(double d, boolean z) {
        return 0.02435416F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedLong(int i, float f, float f1) {
        return -2355916146561331423L;
    }
}
