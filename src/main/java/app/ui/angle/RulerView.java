/*
 * Draws an on-screen millimetre ruler with a draggable slider. onSizeChanged converts the padded
 * width to physical millimetres using the screen's X DPI and derives the pixels per millimetre
 * (tickGap). onDraw draws one tick per millimetre from the left padding, a vertical indicator line
 * at currentValue and the slider bitmap centred on it, and it rebuilds the slider's touch area. A
 * press inside that area claims the gesture. Each move inside the padded span then sets
 * currentValue, sends the distance in millimetres to the VolumeCallback and redraws. The touch
 * area is empty until the first draw, so no press is accepted before then.
 */
package app.ui.angle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

import app.callback3.VolumeCallback;

public class RulerView extends View {

    private static final String TAG = RulerView.class.getSimpleName();

    // ========== 绘图相关 ==========
    /** 刻度画笔 */
    private Paint tickPaint;
    /** 文字画笔 */
    private Paint textPaint;
    /** 指示线画笔 */
    private Paint indicatorPaint;
    /** 短刻度高度 */
    private int shortTickLength;
    /** 中刻度高度 */
    private int midTickLength;
    /** 长刻度高度 */
    private int longTickLength;
    /** 相邻刻度的x坐标间距 */
    private float tickGap;

    // ========== 滑块按钮相关 ==========

    /** 控件宽度 */
    private int viewWidth;
    /** 控件高度 */
    private int viewHeight;
    /** 尺子总长度,单位:毫米*/
    private float totalWidthMM = 0;
    /** 当前所测量的值*/
    private float currentValue;
    /** 滑块按钮的位图 */
    private Bitmap slideIcon;
    /**
     * The slider bitmap is scaled into this 35dp square when drawn.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /** 位图的绘制区域 */
    private RectF thumbRect;
    /** 滑块按钮的触摸区域,左右与thumbRect一致,下边延伸到控件底部 */
    private RectF touchArea;

    private VolumeCallback resultListener;

    // ========== 构造方法 ==========
    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRect = new RectF();
        touchArea = new RectF();
        initDimensions(context);
    }

    /**
     * 初始化尺寸和绘制对象
     */
    private void initDimensions(Context context) {
        // 初始化刻度高度（使用dp2px保证多分辨率）
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);

        // 初始化滑块按钮尺寸
        bitmapWidth = bitmapHeight = SizeUtils.dp2px(35);
        slideIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);

        initPaints();
    }

    /**
     * 初始化所有画笔对象
     */
    private void initPaints() {
        // 刻度线画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        // 指示线画笔
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
    }

    // ========== 绘制相关 ==========

    @Override
    public void onDraw(Canvas canvas) {
        // 1. 绘制所有刻度线和文字
        for (int i = 0; i <= totalWidthMM; i++) {
            // 中刻度线
            if (i % 5 == 0) {
                // One tick is drawn per whole millimetre up to totalWidthMM, e.g. 0..63 for 63.5
                // mm, so a partial last millimetre gets no tick; multiples of 5 get medium ticks
                // and multiples of 10 get long ones.
                int mLength = midTickLength;
                // 长刻度线（每10个刻度）
                if (i % 10 == 0) {
                    mLength = longTickLength;
                    // 绘制刻度值
                    int value = i / 10;
                    // Long ticks are labelled with i / 10, so labels count centimetres, and each
                    // label is centred horizontally on its tick.
                    Rect textBounds = measureTextBounds(value + "");
                    float textX = tickGap * i + getPaddingLeft() - textBounds.width() / 2f;
                    int textYOffset = measureTextVerticalOffset(textBounds);
                    // The label baseline is 10dp below the end of the long tick, plus the offset
                    // from measureTextVerticalOffset.
                    canvas.drawText(value + "", textX,
                            longTickLength + SizeUtils.dp2px(10) + textYOffset, textPaint);
                }
                // 绘制中/长刻度线
                canvas.drawLine(tickGap * i + getPaddingLeft(), 0,
                        tickGap * i + getPaddingLeft(), mLength, tickPaint);
            }
            // 其他绘制短刻度线
            else {
                canvas.drawLine(tickGap * i + getPaddingLeft(), 0,
                        tickGap * i + getPaddingLeft(), shortTickLength, tickPaint);
            }
        }

        // 2. 绘制指示线
        // currentValue:所测量的毫米数，tickGap:每毫米尺子所占宽度，paddingLeft：距左边界距离
        float indicatorX = currentValue * tickGap + getPaddingLeft();
        // indicatorX puts the line at currentValue millimetres, e.g. 12.7 mm at 15.75 px/mm with
        // 20 px left padding lands at 220 px. The line runs from the top down to the height minus
        // vertical padding.
        canvas.drawLine(indicatorX, 0,
                indicatorX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);

        // 3. 绘制滑块按钮
        // 计算位图绘制区域
        float left = indicatorX - bitmapWidth / 2f;
        // The thumb is centred on the padded height without adding paddingTop.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - bitmapHeight / 2f;
        if (thumbRect == null) {
            thumbRect = new RectF();
        }
        thumbRect.left = left;
        thumbRect.top = top;
        thumbRect.right = left + bitmapWidth;
        thumbRect.bottom = top + bitmapHeight;

        // 绘制位图
        canvas.drawBitmap(slideIcon, null, thumbRect, null);

        // 更新触摸区域
        updateTouchArea();
    }

    /**
     * 测量文本宽高
     */
    private Rect measureTextBounds(String text) {
        Rect bounds = new Rect();
        // Empty text leaves the bounds at zero size.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * 测量文本垂直居中偏移量
     */
    private int measureTextVerticalOffset(Rect bounds) {
        if (bounds == null) return 0;

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // baseline is half the font's total height minus its bottom, and half the measured glyph
        // height is added to it; e.g. top -30, bottom 8 and glyph height 22 give 19 - 8 + 11 = 22.
        int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        return baseline + bounds.height() / 2;
    }

    // ========== 尺寸计算 ==========

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 调试信息，未输出
        String sizeInfo = "width：" + w + ",height：" + h;
        String paddingLeftInfo = "paddingLeft-->" + getPaddingLeft();
        String paddingRightInfo = "paddingRight-->" + getPaddingRight();

        // 计算实际可用宽度
        viewWidth = w - getPaddingLeft() - getPaddingRight();
        // Every size change recomputes the millimetre scale from these padded dimensions, and
        // computeTickGap reads viewWidth.
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        String realSizeInfo = "realWidth:" + viewWidth + ",realHeight:" + viewHeight;
        // 计算刻度间距
        computeTickGap();
    }

    /**
     * 计算刻度间距
     */
    private void computeTickGap() {
        // 调试信息，未输出
        String xDpiInfo = "screenXDPI--->" + ScreenUtils.getScreenXDpi();
        // Millimetres come from px / dpi * 25.4. A 1000 px width at 400 dpi gives totalWidthMM
        // 63.5 and tickGap 1000 / 63.5 = 15.75 px per mm, which equals dpi / 25.4.
        String yDpiInfo = "screenYDpi--->" + ScreenUtils.getScreenYDpi();

        // px转mm：px / dpi * 25.4
        totalWidthMM = viewWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String totalWidthInfo = "totalWidthMM--->" + totalWidthMM;
        String heightInfo = "heightMM--->" + viewHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        // 计算相邻刻度的x坐标间距，1mm有多少画幅的像素
        tickGap = viewWidth * 1.0f / totalWidthMM;
        String gapInfo = "gap:" + tickGap;
    }

    // ========== 触摸事件处理 ==========

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only inside touchArea, and returning true claims the gesture so
                // later MOVE events arrive. Otherwise View.onTouchEvent decides, and if it returns
                // false the rest of the gesture is not delivered.
                if (isPointInRect(event.getX(), event.getY(), touchArea)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 调试信息，未输出
                String eventXInfo = "eventX--->" + event.getX();
                // Moves outside the padded span are ignored, which keeps currentValue between 0
                // and viewWidth / tickGap.
                if (event.getX() < getPaddingLeft() ||
                        event.getX() > getWidth() - getPaddingRight()) {
                    break;
                }
                // 更新当前值
                currentValue = (event.getX() - getPaddingLeft()) / tickGap;
                String currentValueInfo = "currentValue--->" + currentValue;
                // 转换为毫米并通知监听
                pxToMillimeters(event.getX() - getPaddingLeft());
                // currentValue and the value sent to the listener reach the same millimetre figure
                // two ways, px / tickGap and px / dpi * 25.4; e.g. 200 px at 400 dpi is 12.7 mm.
                postInvalidate(); // 刷新UI
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 像素转毫米
     */
    private float pxToMillimeters(float px) {
        // Converts with the screen's X DPI and passes the result to the listener only when one is
        // set.
        float ret = px / ScreenUtils.getScreenXDpi() * 25.4f;
        if (resultListener != null) {
            resultListener.updateVolume(ret);
        }
        return ret;
    }

    /**
     * 判断点是否在矩形内
     */
    private boolean isPointInRect(float x, float y, RectF rect) {
        // All four bounds are inclusive, and a null rect gives false.
        return rect != null && x >= rect.left && x <= rect.right
                && y >= rect.top && y <= rect.bottom;
    }

    /**
     * 更新触摸区域（左右与绘制区域一致，下边到控件底部）
     */
    private void updateTouchArea() {
        // touchArea.top is never assigned, so it stays 0 from construction and the area covers the
        // thumb's columns from the top of the view to getHeight().
        touchArea.left = thumbRect.left;
        touchArea.right = thumbRect.right;
        touchArea.bottom = getHeight();
    }

    /**
     * The listener gets a millimetre value on each accepted drag move. With none set, dragging
     * still moves the indicator.
     */
    public void setResultListener(VolumeCallback resultListener) {
        this.resultListener = resultListener;
    }
}
