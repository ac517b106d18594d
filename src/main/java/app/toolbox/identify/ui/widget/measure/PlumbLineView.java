/*
 * Draws a red line from the top centre down to a filled circle that rests on the bottom edge,
 * sized from the view's current bounds on every draw.
 */
package app.toolbox.identify.ui.widget.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The plumb line of the plumb-line tool: a vertical line from the top centre with a bob at its
 * end. The screen rotates the whole view against the phone's roll so the line keeps hanging down.
 */
public class PlumbLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlumbLineView(Context context) {
        this(context, null);
    }

    public PlumbLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // The bob radius is a twentieth of the shorter side, and bobY puts the circle's centre one
        // radius above the bottom so it touches that edge; for a 200 by 400 view the radius is 10
        // and the line runs from (100, 0) to (100, 390).
        float radius = Math.min(getWidth(), getHeight()) / 20f;
        float bobY = getHeight() - radius;
        canvas.drawLine(centerX, 0, centerX, bobY, paint);
        canvas.drawCircle(centerX, bobY, radius, paint);
    }
}
