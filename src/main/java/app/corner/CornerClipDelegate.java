package app.corner;

import android.graphics.Canvas;

/**
 * draw must follow save on the same canvas, because one implementation restores in draw the state
 * that save pushed.
 */
public interface CornerClipDelegate {
    /**
     * Clip canvas
     *
     * @param canvas canvas to clip from
     */
    void save(Canvas canvas);

    /**
     * Draw clipped canvas
     *
     * @param canvas canvas to draw with
     */
    void draw(Canvas canvas);

    /**
     * Set radius of corners
     *
     * @param cornerRadius radius of corners
     */
    void setCornerRadius(float cornerRadius);

    /**
     * When view's size changed
     *
     * @param w    new view's width
     * @param h    new view's height
     * @param oldw old view's width
     * @param oldh old view's height
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
