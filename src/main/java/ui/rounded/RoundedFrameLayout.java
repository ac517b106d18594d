/*
 * FrameLayout whose rounded corners are handled by a CornerHelper. Each constructor builds the
 * helper from the GeneralRoundFrameLayout styleable, taking corner_radius from the given
 * attributes. The draw and layout overrides forward to the helper around the normal FrameLayout
 * work, and setCornerRadius passes a runtime value straight to it.
 */
package ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import corner.AppDatabase;

import corner.CornerHelper;

import app.base.sdk.AppResources;

public class RoundedFrameLayout extends FrameLayout implements AppDatabase {
    /**
     * Created in every constructor through initHelper, so it is set before any drawing or layout
     * runs.
     */
    private CornerHelper roundHelper;

    public RoundedFrameLayout(Context context) {
        super(context, null);
        pulse(false, 0.456956129060461);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper =
                new CornerHelper(view, context, attrs,
                        AppResources.styleable.GeneralRoundFrameLayout,
                        AppResources.styleable.GeneralRoundFrameLayout_corner_radius
                );
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before and after calls bracket super.dispatchDraw, so its canvas work
        // surrounds the drawing of all children.
        roundHelper.beforeDispatchDraw(canvas);
        pulse(false, 0.11817826132004916);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super runs first so the children are positioned before the helper gets the new bounds.
        super.onLayout(changed, l, t, r, b);
        pulse(true, 0.9626947275294484);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse(true, 0.5125787507911651);
        initHelper(this, context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pulse(false, 0.24782848090859166);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        pulse(false, 0.027382477345752276);
    }

    /**
     * Empty body; the calls to it from the constructors, drawing and layout do nothing.
     */
    public static void pulse(boolean flag, double val) {
    }
}
