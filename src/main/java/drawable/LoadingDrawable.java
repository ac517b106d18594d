/*
 * Draws the decoded bitmap stretched to its bounds and rotated about their centre by the degrees
 * field. As a Runnable it schedules itself through the drawable callback every 16 ms while
 * started; each run moves the angle on and invalidates. start ignores calls while it is running,
 * and stop removes the pending run.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A loading indicator: the given image, turning once a second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        // decodeResource can return null; then draw paints nothing and both intrinsic sizes are
        // -1.
        bitmap = BitmapFactory.decodeResource(resources, resId);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        Rect b = getBounds();
        canvas.save();
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        canvas.drawBitmap(bitmap, null, b, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void run() {
        // Each frame adds 360 × 16 / 1000 = 5.76 degrees, which at 62.5 frames per second is 360
        // degrees a second; % 360 keeps the angle below a full turn.
        degrees = (degrees + 360f * FRAME_MS / 1000) % 360;
        invalidateSelf();
        // run always reschedules itself, so the loop ends only when stop unschedules it.
        // scheduleSelf does nothing without a drawable callback, so the drawable only spins while
        // it is set on a view.
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void start() {
        // The guard stops a second start from queuing another run alongside the pending one.
        if (running) return;
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
