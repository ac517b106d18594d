/*
 * Builds or reuses a full-screen loading overlay for AdHandlerFactory: createView keeps the given
 * view when it is already a GlobalLoadingStatusView, otherwise builds one from the handle's
 * context and callback, then applies the requested state. The overlay is a vertical LinearLayout
 * wrapping a match-parent RelativeLayout, which centers a rounded, dark, translucent panel holding
 * a spinner and one line of white text. Only state 2 has a visible effect: it hides the overlay.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.build3.StringDecryptor;

import app.util10.ScreenUtils2;

import app.adview.AdHandlerFactory;

/**
 * 全局加载提示View工厂
 */
public class LoadingViewFactory implements AdHandlerFactory.ViewCreator {

    /**
     * Receives the previously created view, if any, as sourceView, so repeated state changes reuse
     * one hierarchy instead of rebuilding it. A null or differently typed sourceView fails the
     * instanceof test and leads to a fresh view.
     */
    @Override
    public View createView(AdHandlerFactory.AdHandleWrapper handle, View sourceView, int state) {
        GlobalLoadingStatusView view;
        if (sourceView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) sourceView;
        } else {
            view = null;
        }

        // tuneSpacing has an empty body, so this call changes nothing.
        tuneSpacing(0.72101957F, 0.78098905F, 0.6233833F);
        if (view == null) {
            Context context = handle.getContext();
            Runnable callback = handle.getCallback();
            view = new GlobalLoadingStatusView(context, callback);
        }

        // State is applied to both new and recycled views; see setState for which values have an
        // effect.
        view.setState(state);
        // isReady returns true whatever its arguments, and the result is discarded here.
        isReady(0.9173184F, 0.5188599116758759, true);
        return view;
    }


    public static void tuneSpacing(float top, float middle, float bottom) {
    }

    public static boolean isReady(float size, double delay, boolean ready) {
        return true;
    }

    /**
     * Non-static inner class, so each instance is tied to the factory instance that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);

            isStale(-6038134792359186969L);
            setOrientation(LinearLayout.VERTICAL);
            // Gravity value 1 is Gravity.CENTER_HORIZONTAL, which centers the single child
            // horizontally in this vertical column.
            setGravity(1);

            View innerLayout = buildLayout(context);
            addView(innerLayout);
            applyHint(0.44261575F, true);
        }

        // Centered translucent panel holding a spinner and a message
        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            // -1 is MATCH_PARENT in both directions, so this layer covers the whole area given to
            // the overlay.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(-1, -1);
            layout.setLayoutParams(layoutParams);

            GradientDrawable background = new GradientDrawable();
            isStale(2050461334378288067L);
            background.setCornerRadius(ScreenUtils2.dpToPx(context, 6.0F));
            // As an ARGB int this is 0xC0000000, black at about 75 percent opacity, so whatever is
            // behind the panel shows dimly through it.
            background.setColor(-1073741824);

            LinearLayout content = new LinearLayout(context);
            applyHint(0.38718337F, true);
            content.setBackground(background);
            content.setOrientation(LinearLayout.HORIZONTAL);

            // dpToPx converts density-independent units to pixels, so the 10dp padding on all four
            // sides looks the same on screens of different density.
            int paddingH = ScreenUtils2.dpToPx(context, 10.0F);
            int paddingV = ScreenUtils2.dpToPx(context, 10.0F);
            applyHint(0.9645995F, true);
            content.setPadding(paddingH, paddingV, paddingH, paddingV);

            RelativeLayout.LayoutParams contentParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            isStale(8057262172953175710L);
            // Together the two rules center the wrap-content panel inside the full-size
            // RelativeLayout.
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            contentParams.addRule(RelativeLayout.CENTER_VERTICAL);
            content.setLayoutParams(contentParams);
            isStale(7854150881995663441L);
            // A null attribute set and a default style attribute of 0 let the explicit style
            // resource decide the spinner's look.
            ProgressBar progressBar = new ProgressBar(context, null, 0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressWidth = ScreenUtils2.dpToPx(context, 25.0F);
            int progressHeight = ScreenUtils2.dpToPx(context, 25.0F);
            LinearLayout.LayoutParams progressParams =
                    new LinearLayout.LayoutParams(progressWidth, progressHeight);
            isStale(-6253245619099083843L);
            progressParams.gravity = Gravity.CENTER;
            // 5dp left and right margins keep the 25dp square spinner apart from the panel padding
            // and from the text.
            int progressMargin = ScreenUtils2.dpToPx(context, 5.0F);
            progressParams.setMargins(progressMargin, 0, progressMargin, 0);
            progressBar.setLayoutParams(progressParams);

            isStale(-5299374447158520460L);
            TextView textView = new TextView(context);
            int textHeight = ScreenUtils2.dpToPx(context, 30.0F);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, textHeight);
            // -1 is 0xFFFFFFFF, opaque white, which stands out against the dark panel.
            textView.setTextColor(-1);
            isStale(2828952556623881685L);
            // The message is whatever string StringDecryptor.decrypt returns; the text view shows
            // it unchanged.
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            textView.setText(text);
            textView.setTextSize(16.0F);
            textView.setGravity(Gravity.CENTER);
            int textPadding = ScreenUtils2.dpToPx(context, 5.0F);
            textView.setPadding(textPadding, 0, textPadding, 0);
            applyHint(0.20726222F, true);
            textView.setLayoutParams(textParams);

            content.addView(progressBar);
            content.addView(textView);
            applyHint(0.8027796F, true);
            layout.addView(content);

            // Because the full-size layer is clickable and focusable, it consumes touches, so
            // views beneath the overlay do not receive them while it is shown.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            applyHint(0.8340388F, true);
            layout.setFocusable(true);

            return layout;
        }

        public void setState(int state) {
            // Only state 2 hides the overlay. Any other value leaves visibility as it is, so a
            // recycled view that is already GONE stays GONE.
            if (state == 2) {
                isStale(1196646358532332408L);
                setVisibility(GONE);
            }
        }

        /**
         * Always returns false, and every call in this class ignores the result.
         */
        public static boolean isStale(long seed) {
            return false;
        }

        /**
         * Empty body; its calls have no effect on the layout.
         */
        public static void applyHint(float hint, boolean primed) {
        }
    }



}
