/*
 * Shows a count-error tip whose text ends in a tappable link, plus a recount button and a close
 * icon. Every user action is forwarded to an optional RecountListener. onViewCreated resolves the
 * views, attaches the button handlers, and then builds the spanned text. The buttons forward to
 * the listener and then dismiss. The link only calls onHelp and leaves the dialog open.
 */
package app.identify.countcheck;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import app.pub.identify.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorTipDialog extends BaseDialogFragment {
    private TextView contentText;
    private TextView recountButton;
    private ImageView closeButton;
    /**
     * May stay null; every callback site checks it, so the dialog still works without a listener
     * and just dismisses.
     */
    private RecountListener recountListener;

    public interface RecountListener {
        void onRecount();
        void onHelp();
        void close();
    }

    private void showCountErrorTip() {
        String content = getResources().getString(R.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(content)) {
            // The link covers the last four characters of the string. For a 20-char string,
            // helpStart becomes 16 and helpEnd 20. If the string has fewer than four characters,
            // the start is clamped to 0, so the whole text becomes the link.
            int helpStart = content.length();
            int helpEnd = content.length();
            helpStart = helpEnd - 4;
            helpStart = Math.max(0, helpStart);

            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ColorLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    // The help link does not dismiss, unlike the two buttons, so the tip stays
                    // visible after onHelp.
                    if (recountListener != null) {
                        recountListener.onHelp();
                    }
                }

                @Override
                public void updateDrawState(@NonNull @Keep TextPaint ds) {//建议在这里刷新颜色和更新下划线
                    super.updateDrawState(ds);
                }
            }, helpStart, helpEnd, 17); //SPAN_INCLUSIVE_EXCLUSIVE  包含起始位置，不包含结束位置
            // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan,
            // and onHelp would never fire.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannableString);
        }
    }

    /**
     * 链接文字，增加颜色
     */
    public abstract static class ColorLinkSpan extends ClickableSpan {
        /**
         * If context is null, updateDrawState keeps the paint's default link color and only
         * removes the underline.
         */
        private Context context;

        public ColorLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {//建议在这里刷新颜色和更新下划线
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));  //设置前景色
            }
            ds.setUnderlineText(false);  //去除超链接的下划线
        }
    }

    private void findViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        recountButton = contentView.findViewById(R.id.tv_recount);
        closeButton = contentView.findViewById(R.id.iv_close);
        // Clearing the highlight color stops the TextView from painting a background over the link
        // while it is pressed.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(recountButton, () -> {
            onRecountClicked();
        });
    }

    private void onCloseClicked() {
        if (recountListener != null) {
            // close is sent before dismiss, so the listener runs while the dialog is still
            // attached.
            recountListener.close();
        }
        dismiss();
    }

    private void onRecountClicked() {
        if (recountListener != null) {
            // onRecount is sent before the dialog is dismissed.
            recountListener.onRecount();
        }
        dismiss();
    }

    public void setRecountListener(RecountListener recountListener) {
        this.recountListener = recountListener;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupClickListeners();

        // Must follow findViews, since it writes into contentText.
        showCountErrorTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }
}
