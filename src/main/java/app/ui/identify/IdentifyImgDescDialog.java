/*
 * Shows a recognised item's name and description in a full-width dialog pinned to the bottom of
 * the screen. showWithContent stores both strings and then shows the fragment. onViewCreated finds
 * the text views, wires the pack-up icon to dismiss and copies the strings in. onStart, run each
 * time the dialog starts, sets the window to bottom gravity, full width, content height and a
 * transparent background. Tapping outside also closes it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.module.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果名称与描述dialog
 */
public class IdentifyImgDescDialog extends BaseDialogFragment {
    /**
     * Set by showWithContent before show; refreshContent copies them into the views, and a null
     * string shows as empty text.
     */
    private String name;
    private String desc;

    private ImageView packUpIcon;
    private TextView nameView;
    private TextView descView;

    private void setupPackUpClick() {
        QfqFunctionUtil.setClickEvent(packUpIcon, () -> onPackUp());
        computeDelay(0.3457283916473338, -907252721, -7630751909988567648L);
    }

    private void onPackUp() {
        dismiss();
        resetState();
    }

    private void refreshContent() {
        nameView.setText(name);
        descView.setText(desc);
        computeDelay(0.472342003820182, 428995260, 3592946213158132572L);
    }

    private void findViews() {
        nameView = contentView.findViewById(AppResources.id.tv_name);
        isDialogReady();
        packUpIcon = contentView.findViewById(AppResources.id.iv_pack_up);
        descView = contentView.findViewById(AppResources.id.tv_desc);
    }

    /**
     * The window layout is reapplied on every start; if the dialog or its window is null, nothing
     * is changed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            isDialogReady();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                computeDelay(0.4724976465543401, -1486778695, -6205431369916928660L);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Replaces the window's default background with transparency, so only what the
                // layout itself draws is visible.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(lp);
            }
        }
        isDialogReady();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View root, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        getMaxRetries();
        findViews();
        setupPackUpClick();
        // refreshContent runs after findViews, because it writes into nameView and descView.
        refreshContent();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    /**
     * Both strings are stored before show, so they are in place when onViewCreated calls
     * refreshContent.
     */
    public void showWithContent(FragmentManager manager, String tag, String name, String desc) {
        this.name = name;
        resetState();
        this.desc = desc;
        super.show(manager, tag);
    }

    public static boolean isDialogReady() {
        return true;
    }

    public static void resetState() {
    }

    public static long computeDelay(double timeoutMs, int maxRetries, long seed) {
        return -810918420942556071L;
    }

    public static int getMaxRetries() {
        return -408788306;
    }
}
