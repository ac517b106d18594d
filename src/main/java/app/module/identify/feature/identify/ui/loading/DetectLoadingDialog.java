/*
 * A loading dialog for the detection step that sets a no-title transparent style, inflates its own
 * layout and reports the back key as disabled to its base class, so it stays up until the caller
 * dismisses it.
 */
package app.module.identify.feature.identify.ui.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

public class DetectLoadingDialog extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("jkmnv", 1457525816, 0.054276466F, -758440985);
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    public static void configure(String s, int i, float f, int i1) {
    }

    public static String labelFor(int i, long l) {
        return "gveytek";
    }

    public static double ratio() {
                return 0.6871412121637601;
    }
}
