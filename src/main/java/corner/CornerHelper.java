/*
 * Picks a corner clipper once, in the constructor, by API level, and forwards the view's drawing,
 * layout and radius changes to it. The owning layout must call beforeDispatchDraw and
 * afterDispatchDraw around its child drawing, and must pass onLayout through.
 */
package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.CornerClipDelegate;
import app.corner.OutlineCornerClipper;
import app.corner.XfermodeCornerClipper;

/**
 * Rounds a layout's corners around its child drawing: the outline clipper from Android 5.0,
 * the xfermode clipper before it.
 */
public class CornerHelper implements AppDatabase {
    private final CornerClipDelegate clipper;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] attr, int cornerAttr) {
        clipper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new OutlineCornerClipper(view, context, attrs, attr, cornerAttr)
                : new XfermodeCornerClipper(view, context, attrs, attr, cornerAttr);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        clipper.save(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        clipper.draw(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // Only a changed layout resizes the clipper. The size comes from the bounds, so left
            // 10 and right 310 give a width of 300, and the old size is always passed as 0.
            clipper.onSizeChanged(right - left, bottom - top, 0, 0);
        }
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        clipper.setCornerRadius(cornerRadius);
    }
}
