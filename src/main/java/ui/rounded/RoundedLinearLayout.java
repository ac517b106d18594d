/*
 * LinearLayout that delegates its rounded corners to a CornerHelper. The helper is built from the
 * GeneralRoundLinearLayout styleable in every constructor, with corner_radius taken from the
 * supplied attributes. The drawing, layout and radius overrides call into it, and the static
 * helper methods at the end return fixed values or do nothing.
 */
package ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import corner.AppDatabase;

import corner.CornerHelper;

import app.base.sdk.AppResources;

public class RoundedLinearLayout extends LinearLayout implements AppDatabase {
    /**
     * Assigned by initHelper in each constructor, so the overrides below can use it without a null
     * check.
     */
    private CornerHelper roundHelper;

    public RoundedLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper =
                new CornerHelper(view, context, attrs,
                        AppResources.styleable.GeneralRoundLinearLayout,
                        AppResources.styleable.GeneralRoundLinearLayout_corner_radius
                );

        // computeSeed returns a constant, and the value is discarded here.
        computeSeed(0.49970466F, 0.5142905926800614);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's calls wrap super.dispatchDraw, so its canvas work comes before and after
        // all child drawing.
        roundHelper.beforeDispatchDraw(canvas);
        scaleFactor(0.99081075F, 0.8966686801647104, 0.44020241F);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out by super first, then the helper receives the final bounds.
        super.onLayout(changed, l, t, r, b);
        scaleFactor(0.6431357F, 0.9905535853423957, 0.06594074F);
        roundHelper.onLayout(changed, l, t, r, b);
    }


    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        computeSeed(0.3203482F, 0.6069811744938207);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleFactor(0.87178785F, 0.7435013695868039, 0.4960916F);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratioFor(false, true);
        initHelper(this, context, attrs);
    }


    /**
     * Returns the same constant whatever its arguments.
     */
    public static long computeSeed(float hint, double second) {
        return 5703666266323417383L;
    }

    /**
     * Returns a fixed float whatever its arguments; callers discard it.
     */
    public static float scaleFactor(float x, double y, float z) {
        return 0.47356558F;
    }

    /**
     * Returns a fixed int whatever the key.
     */
    public static int maskValue(float key) {
        return -2020924257;
    }

    /**
     * Empty body.
     */
    public static void recordTiming(long key, long value, boolean signed) {
    }

    /**
     * Returns a fixed float regardless of both flags.
     */
    public static float ratioFor(boolean predict, boolean ncnn) {
        return 0.59619015F;
    }

}
