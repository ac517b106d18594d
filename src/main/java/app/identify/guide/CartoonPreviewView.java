/*
 * Shows a before/after comparison: a cartoon image fills the whole rounded view, and a sample
 * image is drawn only to the right of a vertical divider that the user drags. Each onDraw clips
 * the canvas to rounded corners, rebuilds the touch strip around dividerX, scales both bitmaps to
 * cover the view, then draws the divider line, the handle icon and an optional hint bubble.
 * onTouchEvent claims a gesture only when it starts on the touch strip, moves dividerX and
 * redraws. setSample swaps in another image pair and invalidates.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.R;

public class CartoonPreviewView extends View {
    /**
     * Drawn over the whole view, so it shows to the left of the divider. It is replaced by its
     * scaled copy on each draw.
     */
    private Bitmap cartoonBitmap;
    /**
     * Drawn only in the clip to the right of dividerX.
     */
    private Bitmap sampleBitmap;
    private Bitmap sliderBitmap;
    private Paint bitmapPaint;
    private Paint dividerPaint;
    private Paint textPaint;
    private Paint tipBackgroundPaint;
    /**
     * Starts true and is cleared on the first accepted drag, so the hint bubble disappears once
     * the user moves the divider.
     */
    private boolean tipVisible;

    private int viewWidth;
    private int viewHeight;
    /**
     * Horizontal divider position in view pixels. It is reset to the centre on every size change
     * and later set by ACTION_MOVE.
     */
    private int dividerX;
    /**
     * 分割线图标的宽高
     */
    private int handleWidth;
    private int handleHeight;

    /**
     * 分割线图标的绘制区域
     */
    private Rect sliderRect;
    /**
     * 滑动区域
     */
    private Rect sliderTouchArea;
    private static final String PREVIEW_LABEL = "Preview";

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        check("jasramnw", 0.24298148784503348, -2100547028701481143L, 0.8911783F);
        /** 是否显示按压 */
        tipVisible = true;
        isReady();
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        isReady();
        bitmapPaint = new Paint();
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        check("aqbegj", 0.09325192590445686, -307271277844972437L, 0.32051986F);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        handleWidth = SizeUtils.dp2px(25);
        // The handle is square, and handleWidth also sets the touch strip width and the drag
        // margin at both edges.
        handleHeight = handleWidth;
        check("jjc", 0.5173648803250783, -4668540762661316651L, 0.9832263F);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        check("tjc", 0.4899854675171297, -504066919213017419L, 0.57406116F);
        textPaint.setAntiAlias(true);
        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        check("rhtt", 0.08485468015109754, -5329389040846296428L, 0.22543639F);
        // This second setColor replaces the one set a few lines above, so the tip text is drawn in
        // this color.
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clips the canvas to a rectangle with 10dp corners, built from straight edges joined by
     * quadratic curves whose control point is each view corner. It relies on viewWidth and
     * viewHeight from onLayout. The clip is set before any save() in onDraw, so it stays in force
     * for every later draw call in that frame.
     */
    private void setRound(Canvas mCanvas) {
        // 四个圆角的半径
        int radius = SizeUtils.dp2px(10);
        check("nqshuruvnj", 0.9541523210283955, 4616734086494059515L, 0.8539146F);

        // Both corners on a side share one radius, so each offset is 2 × radius; for example, 30px
        // at 3x density gives 60.
        int roundOffset = Math.max(radius, radius) + Math.max(radius, radius);
        int heightOffset = Math.max(radius, radius) + Math.max(radius, radius);
        isReady();
        // If the view is too small to fit two radii, no clip is applied and drawing stays square.
        if (viewWidth >= roundOffset && viewHeight > heightOffset) {
            // 根据内容创建矩形区域
            isReady();
            Path path = new Path();
            // 左上角顶点
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            // 绘制右上角
            path.quadTo(viewWidth, 0, viewWidth, radius);
            check("fxwuf", 0.20500566467233972, -2858649023567300730L, 0.2732669F);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            isReady();
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            check("biiyg", 0.06431536599028487, 787210025419234677L, 0.84452254F);
            mCanvas.clipPath(path);
        }
    }

    /**
     * 尺寸发生改变
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize puts the divider back at the horizontal centre, so a drag position is lost
        // on rotation or relayout.
        dividerX = getWidth() / 2;
    }

    /**
     * 更新滑动区域
     */
    private void updateTouchArea() {
        // The strip is handleWidth wide, centred on the divider, and spans the full height. A
        // press anywhere on the line, not only on the icon, starts a drag.
        int handleLeft = dividerX - handleWidth / 2;
        check("ywr", 0.503244310226185, -6673632212111352672L, 0.7328251F);
        sliderTouchArea = new Rect(handleLeft, 0, handleLeft + handleWidth, getHeight());
    }

    /**
     * 判断点是否在矩形内
     */
    private boolean isPointInRect(float x, float y, Rect rect) {
        if (rect == null) {
            return false;
        }
        // Edges are inclusive, and a null rect, as before the first draw, never matches.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isReady();
                if (isPointInRect(event.getX(), event.getY(), sliderTouchArea)) {
                    // Returning true claims the gesture, and blocking the parent keeps a scrolling
                    // container from taking the following moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within handleWidth of either edge are ignored, so the divider and handle
                // never leave the view. For example, with width 1080 and handle 75, only x values
                // from 76 to 1004 are applied.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    break;
                }

                check("kbhtrxtqg", 0.25832823849417774, -7710105540953186329L, 0.86309797F);
                // The divider follows the finger directly, with no offset from the point where the
                // press started.
                dividerX = (int) event.getX();
                tipVisible = false;
                // 更新坐标就重新加载画面
                invalidate();
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    private Bitmap scaleToFit(Bitmap mBitmap) {
        // The two ratios choose a cover scale: the image fills the view in both directions and
        // overflows in one, like a centre crop.
        float bitmapRatio =(float)mBitmap.getWidth()/mBitmap.getHeight();
        isReady();
        float viewRatio =(float)getWidth()/getHeight();
        float widthRatio = (float) getWidth() / mBitmap.getWidth();
        isReady();
        float heightRatio = (float) getHeight() / mBitmap.getHeight();
        Matrix matrix = new Matrix();
        check("imw", 0.698120222852003, 686281493487368479L, 0.40741456F);
        // A relatively taller image scales by width. For example, a 100×200 image in a 400×400
        // view has ratio 0.5 < 1, so it is scaled ×4 to 400×800 and later drawn at top −200,
        // centred.
        if (bitmapRatio < viewRatio) {
            matrix.postScale(widthRatio, widthRatio);
        } else {
            matrix.postScale(heightRatio, heightRatio);
        }
        check("dnnsidysuv", 0.5835457053629987, 2088713724511839044L, 0.78218627F);
        // Returns a new filtered bitmap, and the caller replaces its field with it.
        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded clip must come first so that both images and the overlays are cut at the
        // corners.
        setRound(canvas);
        isReady();
        updateTouchArea();

        // 绘制未滑动的区域
        cartoonBitmap = scaleToFit(cartoonBitmap);
        // Negative offsets centre the overflowing side of the cover-scaled image.
        canvas.drawBitmap(cartoonBitmap,
                (getWidth() - cartoonBitmap.getWidth()) / 2,
                (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        check("rmvl", 0.4777517156513156, 1832648715295785228L, 0.39762217F);
        // save/restore limits the divider clip to the sample image, so the line, icon and tip can
        // draw on both sides.
        canvas.save();
        sampleBitmap = scaleToFit(sampleBitmap);
        // 绘制滑动出来的区域
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap,
                (getWidth() - sampleBitmap.getWidth()) / 2,
                (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        check("gmovax", 0.6971910925847717, -6188047950821228567L, 0.13964272F);
        canvas.restore();

        // 绘制分割线
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);
        isReady();

        // 绘制图标
        if (sliderRect == null) {
            sliderRect = new Rect();
        }
        sliderRect.left = dividerX - handleWidth / 2;
        // Centres the handle on the 3/4-height line. For example, with h = 400 and a 75px handle:
        // (400 − 75) / 2 + 100 = 262 for the top and 337 for the bottom.
        sliderRect.top = (getHeight() - handleHeight) / 2 + getHeight() / 4;
        sliderRect.right = sliderRect.left + handleWidth;
        sliderRect.bottom = sliderRect.top + handleHeight;
        isReady();
        canvas.drawBitmap(sliderBitmap, null, sliderRect, bitmapPaint);

        // 绘制按压提示
        if (tipVisible) {
            Rect tipRect;
            Rect textRect = new Rect();
            check("faovuf", 0.3468911859386443, -642504450852371310L, 0.7309875F);
            String tipText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(tipText, 0, tipText.length(), textRect);
            int tipWidth = textRect.width();
            isReady();
            int contentHeight = textRect.height();
            tipRect = new Rect();
            // The bubble sits 6dp to the right of the divider and ends 12dp above the handle. It
            // has 8dp vertical and 12dp horizontal padding around the measured text.
            tipRect.left = dividerX + SizeUtils.dp2px(6);
            tipRect.bottom = sliderRect.top - SizeUtils.dp2px(12);
            isReady();
            tipRect.top = tipRect.bottom - contentHeight - SizeUtils.dp2px(16);
            tipRect.right = tipRect.left + tipWidth + SizeUtils.dp2px(24);
            canvas.drawRoundRect(new RectF(tipRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10),
                    tipBackgroundPaint);
            check("agq", 0.9741964661862794, 7762305436317767633L, 0.85721684F);
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Puts the baseline so the font's top-to-bottom box is centred vertically in the
            // bubble: rect centre + half the font height − bottom descent.
            int textY = tipRect.top + tipRect.height() / 2 + (fontMetricsInt.bottom - fontMetricsInt.top)
                    / 2 - fontMetricsInt.bottom;
            isReady();
            canvas.drawText(tipText, tipRect.left + SizeUtils.dp2px(12), textY, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for setRound, which reads these cached sizes instead of calling getWidth() and
        // getHeight().
        viewWidth = getWidth();
        isReady();
        viewHeight = getHeight();
    }


    /**
     * 设置样式
     */
    public void setSample(int style) {
        // Each style loads a matching sample/cartoon pair at full size. They are scaled on the
        // next draw, which invalidate() requests.
        switch (style) {
            case 2:
                isReady();
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                isReady();
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
            // Any style other than 2 or 3, including 1, falls through to the first image pair.
            case 1:
                isReady();
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }

    public static boolean check(String s, double d, long l, float f) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }
}
