// Shared helper of the ad SDK stand-ins in stubs/ (Pangle/GroMore, TopOn, Noah, Huawei, Baidu): no ad network
// is reachable here, so each stand-in reports on the main thread as an SDK would and shows a plain placeholder
// in place of the ad: a solid block for in-feed ads, a full-screen plain screen with a close button for
// full-screen ads, a splash block that closes on its skip button or after a short countdown.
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
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** Runs the step on the main thread after the current one, as an SDK's callbacks arrive. */
    public static void post(Runnable step) {
        MAIN.post(step);
    }

    public static void postDelayed(Runnable step, long millis) {
        MAIN.postDelayed(step, millis);
    }

    public static void cancel(Runnable step) {
        MAIN.removeCallbacks(step);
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

    /** A splash block with a "Skip" button; onClose runs once, on skip or when the countdown ends. */
    public static View splash(Context context, final Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(block(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button skip = closeButton(context, "Skip");
        frame.addView(skip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        final Runnable[] once = new Runnable[1];
        once[0] = new Runnable() {
            private boolean done;

            @Override
            public void run() {
                cancel(this);
                if (!done) {
                    done = true;
                    onClose.run();
                }
            }
        };
        skip.setOnClickListener(v -> once[0].run());
        postDelayed(once[0], SPLASH_MILLIS);
        return frame;
    }

    /**
     * A full-screen plain screen over the activity. onShown runs when it shows (a stand-in video ends at once),
     * onClosed when it is closed by its "Close" button or the back key.
     */
    public static Dialog showFullScreen(Activity activity, final Runnable onShown, final Runnable onClosed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(block(activity), new FrameLayout.LayoutParams(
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
