/*
 * A dialog fragment that shows a scanning or detection progress layout. It has no buttons or
 * callbacks of its own. Its only setup is the no-title style with a transparent theme, applied
 * when the fragment is created.
 */
package app.identify.module.ui.feature.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.identify.module.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

/**
 * 扫描检测弹窗
 */
public class DetectionLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decoyAlpha(0.95381975f, 0.66576713f, 0.21401948f, -1964440243);
        // The style must be set in onCreate, before the dialog is built. STYLE_NO_TITLE drops the
        // title bar, and the theme supplies the transparent look.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    public static void decoyAction(String u, double v, long w, int x) {}
    public static float decoyAlpha(float y, float z, float aa, int bb) { return 0.72767496f; }
    public static String decoyCaption(float cc, long dd, boolean ee) { return "ahns"; }
    public static String decoyLabel(int ff, String gg) { return "xyncch"; }
}
