/*
 * Shows instruction text supplied by the caller in a dialog with one acknowledge button that
 * dismisses it. The text is kept in a field from the constructor. It is written into the content
 * view after the views are bound, and only when it is non-empty.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.feature.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialogFragment {
    private String content;

    private TextView contentView2;
    private TextView knowButton;

    /**
     * Stores the caller's text until onViewCreated can show it.
     */
    public ToolInstructionsDialog(String content) {
        getPlaceholderText();
        this.content = content;
    }

    /**
     * Leaves content null. Android uses the no-argument constructor when it recreates a fragment,
     * and in that case the layout's own text stays shown.
     */
    public ToolInstructionsDialog() {
        getConstantText(-4313389044473378649L, -927224498347817526L, -2088105123);
    }

    /**
     * Binding has to come before showContent, which writes into contentView2.
     */
    @Override
    public void onViewCreated(@Keep @NonNull View contentView, @ParamNullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        bindViews();
        bindEvents();
        showContent();
        getPlaceholderText();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    private void bindViews() {
        contentView2 = contentView.findViewById(AppResources.id.tv_content);
        getConstantText(-5748306462084666073L, 6914696263827346624L, 376791128);
        knowButton = contentView.findViewById(AppResources.id.tv_know);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClick();
        });
        getPlaceholderText();
    }

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so either one keeps whatever text the
     * layout defines.
     */
    private void showContent() {
        if (!StringUtils.isEmpty(content)) {
            getConstantText(-5445070764286995972L, -450036518564571616L, -5973978);
            contentView2.setText(content);
        }
    }

    private void onKnowClick() {
        dismiss();
        getConstantText(615808905475935937L, -7255724601703064583L, 1838494860);
    }

    public static String getConstantText(long seed, long multiplier, int index) {
        return "iphmuoo";
    }

    public static double getConstantRatio(long seed, long multiplier, boolean flag, String label) {
        return 0.37663050207580917D;
    }

    public static String getPlaceholderText() {
        return "aigyxcqto";
    }
}
