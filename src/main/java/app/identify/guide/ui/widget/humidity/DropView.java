/*
 * Draws a water-drop gauge in three layers: a grey outline made of two mirrored cubic curves, a
 * gradient fill clipped to that outline up to a water level, and a blue lens-shaped surface at the
 * level. onSizeChanged must run before drawing, because it builds the gradient and places the
 * curve points from the view size. onDraw turns currentPercent into a level. setPercent animates
 * currentPercent up from 0 through setCurrentPercent, and each step triggers a redraw.
 */
package app.identify.guide.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.identify.guide.AppResources;

public class DropView extends View {

    private String logTag = "pjrn7";

    private int currentPercent;

    /**
     * Built on the first setPercent and then reused; its property name makes it call
     * setCurrentPercent on every frame.
     */
    private ObjectAnimator percentAnimator;

    private LinearGradient gradient;
    private Paint wavePaint;
    private Paint fillPaint;
    private Paint arcPaint;

    private Path wavePath;
    private Path arcPath;
    private Path fillPath;

    private PathMeasure pathMeasure;

    /**
     * updatePoints sets only some coordinates and the rest stay 0, so topPoint is on the top edge
     * and middlePoint and controlPoint are on the left edge.
     */
    private PointF topPoint;
    private PointF bottomPoint;
    private PointF middlePoint;
    private PointF controlPoint;
    private PointF middleSidePoint;
    private PointF sidePoint;

    private void initPoints() {
        topPoint = new PointF();
        bottomPoint = new PointF();
        middlePoint = new PointF();
        controlPoint = new PointF();
        middleSidePoint = new PointF();
        sidePoint = new PointF();
    }

    private void initPaints() {
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        fillPaint = new Paint();

        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
        arcPaint.setAntiAlias(true);
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        arcPath = new Path();
    }

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent",
                    new int[]{0});
        }
        percentAnimator.setDuration(2000);
        // Each call starts again from 0, so the drop fills from empty to the new percent over two
        // seconds.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans the current height, so it has to be rebuilt whenever the size
        // changes.
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(AppResources.color.pub_identify_ff95d6fc),
                getResources().getColor(AppResources.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);

        updatePoints();
    }

    private void updatePoints() {
        float middleX = getWidth() / 2.0f;
        topPoint.x = middleX;

        bottomPoint.x = middleX;
        bottomPoint.y = getHeight();

        middlePoint.y = getHeight() * 0.41f;

        controlPoint.y = getHeight();

        middleSidePoint.x = getWidth();

        sidePoint.x = getWidth();
        sidePoint.y = controlPoint.y;

        middleSidePoint.y = middlePoint.y;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(topPoint.x, topPoint.y);
        // The left half runs from the top center down to the bottom center and bulges toward the
        // left edge through (0, 0.41h) and (0, h).
        wavePath.cubicTo(middlePoint.x, middlePoint.y,
                controlPoint.x, controlPoint.y,
                bottomPoint.x, bottomPoint.y);
        wavePath.cubicTo(sidePoint.x, sidePoint.y,
                middleSidePoint.x, middleSidePoint.y,
                topPoint.x, topPoint.y);
        canvas.drawPath(wavePath, wavePaint);

        // The two halves mirror each other, so half the length falls on the bottom point: 0% gives
        // the bottom, 100% the top, and 50% a quarter of the way round on the left curve.
        pathMeasure = new PathMeasure(wavePath, true);
        float length = pathMeasure.getLength();
        // Distance along the drop outline from the top point to the current water level
        float distance = (length / 2) - (length / 2 * currentPercent / 100f);

        float[] pos = new float[2];
        float[] tan = new float[2];
        int h = getHeight();

        String distanceMessage = "distance--->" + distance;
        boolean getPos = pathMeasure.getPosTan(distance, pos, tan);
        // getPosTan fails when the outline has zero length. The level then falls back to a share
        // of the height, for example 30% of 400 px gives 280.
        float waterHeight = getPos ? pos[1] : (getHeight() - getHeight() * currentPercent / 100f);

        fillPath.reset();
        fillPath.moveTo(0, waterHeight);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), waterHeight);
        fillPath.close();

        // Keeps only the part of the rectangle that lies inside the drop; Path.op needs API 19,
        // hence the KITKAT annotation.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);

        if (getPos) {
            arcPath.reset();

            int waveHeight = 20;

            arcPath.moveTo(pos[0], waterHeight);

            // pos[0] is the left edge of the outline at the level. With a width of 200 and pos[0]
            // of 40, the surface is 120 wide and bulges 30 below the level.
            float waveWidth = getWidth() - pos[0] * 2;
            float controlHeight = waveWidth / 4;

            float arcTopY = Math.max(0, waterHeight - waveHeight);
            float arcBottomY = Math.min(h, waterHeight + controlHeight);

            arcPath.quadTo(getWidth() / 2.0f, arcTopY, getWidth() - pos[0], waterHeight);
            arcPath.quadTo(getWidth() / 2.0f, arcBottomY, pos[0], waterHeight);

            canvas.drawPath(arcPath, arcPaint);
        }
    }

    /**
     * Called by percentAnimator; postInvalidate lets the redraw be requested from any thread.
     */
    public void setCurrentPercent(int percent) {
        currentPercent = percent;
        postInvalidate();
    }

    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
    }
}
