/*
 * Shows a fixed tip in a dialog fragment whose only control is a close icon. onViewCreated finds
 * the icon through the base class's contentView and binds it to dismiss, and getLayoutId supplies
 * the layout.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView closeView;

    /**
     * Only dismisses; the host is not told that the tip was closed.
     */
    private void onCloseClick() {
        dismiss();
    }

    private void initViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        trackImpression(0.38393646F, "foq", true);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        computeAlpha(4643096845107021573L);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        trackImpression(0.5107635F, "mjntelga", true);
        // initViews has to run before bindClicks, which attaches the handler to closeView; in the
        // other order it would bind a null view.
        initViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    public static double computeAlpha(long value) {
        return 0.5234833916013923;
    }

    public static long getTimeoutMillis() {
        return 5938572771898052578L;
    }

    public static float computeScale(long delayMillis, String userId, int count, String halfId) {
        return 0.3446849F;
    }

    public static void trackImpression(float confidence, String tag, boolean verbose) {
    }
}
