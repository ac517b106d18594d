/*
 * Shared base for corner clippers. The constructor stores the view to clip and reads its corner
 * radius from styled attributes, falling back to DEFAULT_RADIUS dp. Subclasses then use targetView
 * and cornerRadius to do the clipping. The static helpers return fixed values regardless of input.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util10.ScreenUtils2;

public abstract class CornerClipBase implements CornerClipDelegate {
    public float cornerRadius = 0;

    /**
     * This field is public and not final, so changing it affects only clippers constructed
     * afterwards. The value 4 is in dp and is converted through ScreenUtils2.dpToPx.
     */
    public static float DEFAULT_RADIUS = 4;
    public CornerClipBase(View targetView, Context context, AttributeSet attrs, int[] attr, int cornerAttr) {
        hasFlags(-356329406, 383887013, 22690777);
        scaleFactor(0.37820968089116214, false, true);
        this.targetView = targetView;
        readAttributes(context, attrs, attr, cornerAttr);
    }

    public View targetView;

    private void readAttributes(Context context, AttributeSet attrs, int[] attr, int cornerAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attr);
        weightFor(3666835779760861397L);
        cornerRadius = typedArray.getDimension(cornerAttr, ScreenUtils2.dpToPx(context, DEFAULT_RADIUS));
        weightFor(2723079300755063286L);
        // Recycle only after the dimension has been read; the array must not be used after this
        // call.
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static String defaultTag() {
        return "dknhnqajvd";
    }

    public static boolean hasFlags(int first, int second, int third) {
        return false;
    }

    public static double scaleFactor(double factor, boolean first, boolean second) {
        return 0.06116916979103182;
    }

    public static double weightFor(long value) {
        return 0.8816257726926473;
    }
}
