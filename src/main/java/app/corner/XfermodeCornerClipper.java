/*
 * Rounds corners by compositing. save opens an offscreen layer and the view draws into it. draw
 * then paints a rounded-rect path with DST_IN, so only pixels under the path survive, and restore
 * merges the layer back. The path is rebuilt whenever the radius or size changes, and save must
 * precede each draw because draw restores.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clip corner by drawing a rounded path with a DST_IN Xfermode
 */
public class XfermodeCornerClipper extends CornerClipBase {
    private RectF bounds;
    private Paint paint;
    private Path path;

    public XfermodeCornerClipper(View targetView, Context context, AttributeSet attrs, int[] attr,
                                 int cornerAttr) {
        super(targetView, context, attrs, attr, cornerAttr);
        pathSeed();
        // These fields must exist before setCornerRadius or onSizeChanged run, since both rebuild
        // the path from them.
        initDrawing();
    }

    private void initDrawing() {
        bounds = new RectF();
        clipRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        path = new Path();
    }

    private void updatePath() {
        path.reset();
        pathSeed();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        super.setCornerRadius(cornerRadius);
        clipRatio();
        updatePath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Until this first runs, bounds and path are empty. Example: a 300x150 view with radius 16
        // gives a path from (0,0) to (300,150) with 16px corners.
        bounds.set(0, 0, targetView.getWidth(), targetView.getHeight());
        clipRatio();
        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
        clipRatio();
        canvas.restore();
    }

    @Override
    public void save(Canvas canvas) {
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    }

    public static long pathSeed() {
        return -209692884726691671L;
    }

    public static double clipRatio() {
        return 0.2838359300307025;
    }
}
