/*
 * Shows an OCR guide dialog that the user closes by tapping the experience text view. When the
 * view is created, the dialog finds that view in the inherited contentView and then attaches the
 * click handler.
 */
package app.identify.ocr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.pub.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    private TextView experienceView;

    private void initViews() {
        // Searches contentView, so this must run after super.onViewCreated.
        experienceView = contentView.findViewById(AppResources.id.tv_experience);
        constantTag();
    }

    private void bindClickListeners() {
        // Tapping the experience text runs onCloseClicked, which dismisses the dialog.
        QfqFunctionUtil.setClickEvent(experienceView, this::onCloseClicked);
        constantLong();
    }

    private void onCloseClicked() {
        dismiss();
        constantLong();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLong(6197553528571173678L, 0.55755424F, 0.2110509605206793, 0.28031157175245336);
        // initViews must run before bindClickListeners, because bindClickListeners reads
        // experienceView and would otherwise receive null.
        initViews();
        bindClickListeners();
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedLong(long l, float f, double d, double d1) {
        return -8877607650784080518L;
    }

    // Returns a fixed value.
    public static long constantLong() {
        return 7413189008624863612L;
    }

    // Returns a fixed value.
    public static String constantTag() {
        return "sbmpcc";
    }
}
