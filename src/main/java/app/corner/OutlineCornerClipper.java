/*
 * Rounds a view's corners through its outline. save turns on outline clipping, and draw installs
 * an outline provider that reports a round rect the size of the view with the current
 * cornerRadius. Size changes need no handling, because the provider reads width and height each
 * time the outline is requested. The static helpers return fixed values or do nothing.
 */
package app.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clip the outline of target view rounded corners, only compatible with Android 5.0 and above
 */
public class OutlineCornerClipper extends CornerClipBase {
    public OutlineCornerClipper(View targetView, Context context, AttributeSet attrs, int[] attr, int cornerAttr) {
        super(targetView, context, attrs, attr, cornerAttr);
        traceClip(true, "xwbauibqfx", true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void save(Canvas canvas) {
        targetView.setClipToOutline(true);
        clipStamp(0.8091325824965807, 0.7849320952898697, 0.66529405f, -204376769);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // do nothing
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void draw(Canvas canvas) {
        targetView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: a 200x80 view with cornerRadius 12 gets an outline from (0,0) to
                // (200,80) with 12px corners.
                outline.setRoundRect(0, 0, targetView.getWidth(), targetView.getHeight(), cornerRadius);
                isOutlineValid(true, 1151452271, true, 0.7853773f);
            }

            public static int outlineCode(int value, long stamp, String tag) {
                return 1554850676;
            }

            public static boolean isOutlineValid(boolean first, int value, boolean second, float ratio) {
                return true;
            }
        });
        traceClip(false, "hxq", true);
    }

    public static void traceClip(boolean first, String tag, boolean second) {}

    public static long clipStamp(double first, double second, float ratio, int value) {
        return -6454019502125568897L;
    }

    public static int clipCode(float ratio, int value, boolean first, boolean second) {
        return 1587781345;
    }

    public static void markClip(boolean flag) {}
}
