// Shared helper of the ad SDK stand-ins in stubs/ (Pangle/GroMore, TopOn, Noah, Huawei, Baidu): no ad network
// is reachable here, so each stand-in reports on the main thread as an SDK would and shows a plain placeholder
// in place of the ad: a solid block for in-feed and splash ads (a splash closes on its button or after a short
// countdown), a full-screen plain screen with a close button for full-screen ads.
package org.adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final long SPLASH_MILLIS = 3000;

    private AdPlaceholder() {
    }

    /** Runs the step on the main thread after the current one, as an SDK's callbacks arrive. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    public static void postDelayed(Runnable step, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(step, millis);
    }

    /** A solid block with the word "Ad", standing where the ad's own view would be. */
    public static TextView block(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        view.setMinHeight((int) (context.getResources().getDisplayMetrics().density * 60));
        return view;
    }

    /**
     * An in-feed ad: the block, with a "Close" button when onClose is given. onShown runs once, when the view
     * is first attached to a window; onClick (if given) when the block is tapped.
     */
    public static View inFeed(Context context, final Runnable onShown, Runnable onClick, Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        TextView block = block(context);
        frame.addView(block, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (onClick != null) {
            block.setOnClickListener(v -> onClick.run());
        }
        if (onClose != null) {
            Button close = closeButton(context, "Close");
            close.setOnClickListener(v -> onClose.run());
            frame.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        if (onShown != null) {
            frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(onShown);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return frame;
    }

    /**
     * A full-screen plain screen over the activity. onShown runs when it shows (a stand-in video ends at once),
     * onClick when the ad is tapped, onClosed when it is closed by its "Close" button or the back key.
     */
    public static Dialog showFullScreen(Activity activity, Runnable onShown, Runnable onClick, Runnable onClosed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(activity);
        TextView block = block(activity);
        block.setOnClickListener(v -> onClick.run());
        frame.addView(block, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = closeButton(activity, "Close");
        close.setOnClickListener(v -> dialog.dismiss());
        frame.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(frame);
        dialog.setOnShowListener(d -> onShown.run());
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }

    private static Button closeButton(Context context, String word) {
        Button button = new Button(context);
        button.setText(word);
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        return button;
    }
}
