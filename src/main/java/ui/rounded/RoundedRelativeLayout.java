/*
 * RelativeLayout whose corners are managed by a CornerHelper built from the
 * GeneralRoundRelativeLayout styleable, with corner_radius taken from the constructor's
 * attributes. dispatchDraw, onLayout and setCornerRadius forward to the helper, and nudge is
 * called along the way without effect.
 */
package ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import corner.AppDatabase;

import corner.CornerHelper;

import app.base.sdk.AppResources;

public class RoundedRelativeLayout extends RelativeLayout implements AppDatabase {
    /**
     * Set by initHelper in all four constructors, so it exists before the first layout or draw.
     */
    private CornerHelper roundHelper;

    public RoundedRelativeLayout(Context context) {
        super(context, null);
        nudge(0.2402435F, 179315344);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper =
                new CornerHelper(view, context, attrs,
                        AppResources.styleable.GeneralRoundRelativeLayout,
                        AppResources.styleable.GeneralRoundRelativeLayout_corner_radius
                );

        nudge(0.208722F, -429216859);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls bracket the normal child drawing, so the helper's canvas
        // changes apply to every child.
        roundHelper.beforeDispatchDraw(canvas);
        nudge(0.5140865F, -486975271);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super lays out the children first so the helper sees the final left, top, right and
        // bottom values.
        super.onLayout(changed, l, t, r, b);
        nudge(0.4712736F, 1027359262);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nudge(0.09742612F, 173699717);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        nudge(0.7555301F, -1663334834);
        initHelper(this, context, attrs);
    }

    /**
     * Empty body; every call to it does nothing.
     */
    public static void nudge(float signal, int bytes) {
    }
}
