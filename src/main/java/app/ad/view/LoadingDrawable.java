/*
 * Wraps a drawable from resources and draws it rotated about the centre of its bounds. A
 * ValueAnimator sweeps the angle from 0 to 360 once a second, forever, at linear speed. Each
 * animation frame stores the angle and invalidates the drawable, and draw applies the stored
 * angle; start, stop and isRunning map onto the animator.
 */
package app.ad.view;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.view.animation.LinearInterpolator;

/**
 * A drawable turning round while a page loads.
 */
public class LoadingDrawable extends DrawableWrapper implements Animatable {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingDrawable(Resources resources, int drawableId) {
        super(resources.getDrawable(drawableId, null));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the new angle and asks for a redraw, so draw always uses the latest
        // value.
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // The rotation is undone by restore, so the canvas leaves draw in the same state it
        // arrived in.
        canvas.rotate(angle, getBounds().exactCenterX(), getBounds().exactCenterY());
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // Cancelling does not reset the angle, so the drawable stays at whatever rotation it had
        // reached.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
