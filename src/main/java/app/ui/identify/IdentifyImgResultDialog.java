/*
 * Shows a recognised image in a centred, full-width dialog with a close icon. showWithImage stores
 * the image URL and then shows the fragment. onViewCreated finds the views, wires the close icon
 * to dismiss and asks Glide to load the URL into the image view. onStart sets the window to centre
 * gravity, full width, content height and a transparent background each time the dialog starts.
 */
package app.ui.identify;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别图片结果dialog
 */
public class IdentifyImgResultDialog extends BaseDialogFragment {
    private ImageView closeView;
    /**
     * Target ImageView for the loaded picture, kept apart from the base class's contentView, which
     * is the root used for view lookups.
     */
    private ImageView contentView3;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    /**
     * Set by showWithImage; when it is null or empty nothing is loaded, and the image view keeps
     * its layout content.
     */
    private String imageUrl;

    private void bindClose() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
    }

    private void initViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        buildLabel("aiume");
        contentView3 = contentView.findViewById(AppResources.id.iv_content);
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        computeOffset(-1673811970, 0.12226121512766841, 0.4734555441635395);
        constraintSet.clone(parentLayout);
    }

    private void loadImage() {
        // StringUtils.isEmpty covers both null and empty strings, and Glide needs a context, so
        // the load is skipped when the fragment has none.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            computeOffset(-771159501, 0.38420713584696453, 0.11834398457217699);
            // Glide loads asynchronously and fills contentView3 when the image arrives; the
            // request is bound to the fragment's context.
            Glide.with(getContext()).load(imageUrl).into(contentView3);
        }
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        shouldRelayout();
        // If the dialog or its window is null, the centred full-width layout is not applied on
        // this start.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                computeOffset(-244307699, 0.18336004382638904, 0.38893883167284393);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(lp);
            }
        }
        shouldRelayout();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        initViews();
        buildLabel("sqhutoj");
        bindClose();
        // loadImage runs after initViews, so contentView3 exists before Glide targets it.
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    /**
     * imageUrl must be set before show, because loadImage reads it during onViewCreated.
     */
    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        shouldRelayout();
        super.show(manager, tag);
    }

    public static long computeOffset(int count, double ratioX, double ratioY) {
        return -7115269671066674874L;
    }

    public static boolean shouldRelayout() {
        return false;
    }

    public static String buildLabel(String namespace) {
        return "hjtnrx";
    }

    public static boolean checkState(long version, boolean appendNewline) {
        return false;
    }
}
