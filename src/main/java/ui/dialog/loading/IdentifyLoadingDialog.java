/*
 * Loading dialog whose whole content comes from the layout returned by getLayoutId.
 */
package ui.dialog.loading;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

public class IdentifyLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_loading;
    }


    public static float getLoadingRatio(String rateTip, int colorInt) {
        return 0.835397f;
    }
}
