/*
 * Draws a barometer-style dial: a 240° gradient arc, three weather icons, 21 ticks labelled 960 to
 * 1060, a rotating pointer bitmap and a rounded bubble showing the current value to one decimal.
 * The constructor sets the color resource ids, then init builds the paints, rects and bitmaps.
 * onSizeChanged later derives the center, radius, gradient and icon rects that onDraw reads, so a
 * correct drawing depends on layout having run. setData drives an ObjectAnimator that calls
 * setMAirPressure by reflection on each frame; that setter stores the value and requests a redraw.
 */
package app.ui.gauge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

public class PressureGaugeView extends View {

    /**
     * Value shown by the pointer and the bubble. It is assigned only in setMAirPressure, which the
     * animator reaches through the property name "mAirPressure".
     */
    private float mAirPressure;
    private Paint mArcPaint;
    /**
     * Color resource ids. They are set in the constructor before init so that initPaint can
     * resolve them into mArcColors. The three entries pair with the three gradient stops built in
     * onSizeChanged.
     */
    private int[] mArcColorIds;
    private int[] mArcColors;
    private RectF mRectF;
    private SweepGradient mSweepGradient;
    private Bitmap mRainBitmap;
    private Bitmap mSunBitmap;
    private Bitmap mCloudBitmap;
    private Bitmap mPointerBitmap;
    private Rect mRainRect;
    private Rect mSunRect;
    private Rect mCloudRect;
    private Paint mPaint;

    /**
     * Radius used for tick and label positions, set to half the view width in onSizeChanged; ticks
     * are placed about the point (r, r).
     */
    private float r;
    /**
     * mWidth and mHeight both hold the 28dp icon size set in init, not the view size, which
     * onSizeChanged reads from getWidth and getHeight.
     */
    private int mWidth;
    private float xCenter;///中心点的坐标
    private float yCenter;
    private int mHeight;

    private Paint mTextPaint;
    private Paint mBgPaint;
    private Paint mValuePaint;
    /**
     * Created on the first setData call and reused afterwards. Each call replaces its start and
     * end values and calls start again.
     */
    private ObjectAnimator animator;

    public PressureGaugeView(Context context) {
        this(context, null);
    }

    public PressureGaugeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressureGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view(402175602);
        //设置仪表盘的颜色
        mArcColorIds = new int[]{AppResources.color.pub_identify_ff5dffb1, AppResources.color.pub_identify_ffffb04d, AppResources.color.pub_identify_fffd665d};
        cos(0.43126065f, false, 0.31263818883204564, 0.5355531f);
        // init must run after mArcColorIds is assigned, because initPaint reads that array to
        // build mArcColors.
        init(context);
    }

    /**
     * 初始化图标尺寸、矩形、画笔和图片
     *
     * @param context
     */
    private void init(Context context) {
        // The icon size is fixed here, before any layout, because onSizeChanged uses it to place
        // the rain, sun and cloud rects.
        mWidth = mHeight = SizeUtils.dp2px(28);
        floatEvaluate("jtdikn");
        // The rects are created once here; onSizeChanged fills them in place, so they must exist
        // before the first layout pass.
        initRectf();
        initPaint();
        initBitmap();
    }

    private ObjectAnimator getAirPressureAnimator(float pressure) {
        if (animator == null) {
            // The property name resolves to setMAirPressure by reflection, so renaming that setter
            // would stop the animation from updating the view.
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        cos(0.669778f, false, 0.5767774502872636, 0.100108504f);
        animator.setDuration(2000);
        // Each animation starts at 960, the bottom of the scale, not at the current value. Every
        // setData call therefore sweeps the pointer up from the start over 2 seconds; for example,
        // setData(1013) animates 960 → 1013.
        animator.setFloatValues(960f, pressure);
        return animator;
    }

    /**
     * 获取文字基线到中线的垂直距离
     *
     * @param paint 被测量的画笔
     * @return 基线到中线的垂直距离
     */
    public static float getBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        cos(0.96442884f, true, 0.9524689205208341, 0.40916818f);
        // ascent is negative, so descent - ascent is the font height, and half of it minus descent
        // is the distance from the text's vertical middle down to the baseline. Example: ascent
        // -12 and descent 4 give 16 / 2 - 4 = 4, so the desired middle y plus 4 is the baseline.
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    /**
     * 测量文字的宽高
     *
     * @param text  文字内容
     * @param paint 画笔
     * @return 文字对应的矩形域
     */
    private Rect measureText(String text, Paint paint) {
        // Returns null for empty text or a null paint, so callers must check the result. The tick
        // labels always pass a non-empty number string and skip that check.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        view(-494734302);
        Rect rect = new Rect();
        // getTextBounds gives the tight ink box of the glyphs, which the label and bubble code use
        // to center text.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //统一处理画笔信息
        mArcPaint = new Paint();
        floatEvaluate("rmjdfbuk");
        mArcPaint.setAntiAlias(true);
        // Round caps shape both ends of the arc. The stroke is 30dp wide, and onSizeChanged insets
        // the arc rect by half of that so the stroke stays inside the view.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStyle(Paint.Style.STROKE);
        cos(0.16508108f, true, 0.10953442460470186, 0.7839409f);
        mArcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        //设置阴影效果
        mArcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2),
                getResources().getColor(AppResources.color.pub_identify_80000000));
        cos(0.5988933f, true, 0.7290506047642381, 0.36348176f);
        //设置仪表盘的颜色
        mArcColors = new int[mArcColorIds.length];
        // Colors are resolved once here, and the gradient created in onSizeChanged reads this
        // array.
        for (int i = 0; i < mArcColorIds.length; i++) {
            mArcColors[i] = getResources().getColor(mArcColorIds[i]);
        }

        mPaint = new Paint();
        floatEvaluate("asy");
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
        mPaint.setStrokeWidth(SizeUtils.dp2px(3));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置数字
        mTextPaint = new Paint();
        view(-1804405078);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff727272));
        //设置气泡背景效果
        mBgPaint = new Paint();
        cos(0.3826298f, false, 0.12984710923039622, 0.33708978f);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5fffb1));
        //设置居中显示的数字
        mValuePaint = new Paint();
        cos(0.46909666f, true, 0.48312387233430054, 0.32834858f);
        mValuePaint.setAntiAlias(true);
        mValuePaint.setTextSize((SizeUtils.sp2px(15)));
        mValuePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff353535));
        floatEvaluate("rbhksbrtyj");
    }


    private void initRectf() {
        mRectF = new RectF();
        cos(0.13273585f, true, 0.903916981674671, 0.49873734f);
        mRainRect = new Rect();
        mSunRect = new Rect();
        mCloudRect = new Rect();
    }

    private void initBitmap() {
        // decodeResource can return null, which is why onDraw checks each bitmap before drawing
        // it.
        mRainBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_rain_icon);
        mSunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon);
        view(2001409852);
        mCloudBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_cloud_icon);
        mPointerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_pointer);
    }

    /**
     * Draws in a fixed order: arc, icons, ticks and labels, pointer, then the value bubble, so
     * later items paint over earlier ones. The pointer is the only rotated part, and the rotation
     * is undone before the bubble is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画圆弧
        canvas.drawArc(mRectF, 150, 240, false, mArcPaint);
        //画雨滴
        view(-1942098559);
        if (mRainBitmap != null) {
            // A null source rect draws the whole bitmap, scaled into the destination rect set in
            // onSizeChanged.
            canvas.drawBitmap(mRainBitmap, null, mRainRect, null);
        }
        //画太阳
        if (mSunBitmap != null) {
            floatEvaluate("pqotnoh");
            canvas.drawBitmap(mSunBitmap, null, mSunRect, null);
        }
        //画小云
        if (mCloudBitmap != null) {
            canvas.drawBitmap(mCloudBitmap, null, mCloudRect, null);
        }
        //画刻度
        cos(0.6497907f, true, 0.21572592409400038, 0.1687215f);
        // Label for the current long tick. It starts at 960 and grows by 10 at each even tick,
        // reaching 1060 on tick 20.
        int text = 960;
        //刻度线的长度
        float lineLength = r - SizeUtils.dp2px(40);
        view(-342427326);
        //从240度开始每12度一个刻度，共21个，长短刻度交替
        for (int i = 0; i < 21; i++) {
            // At 12° per step, the 21 ticks cover 240°. Two steps (24°) equal 10 units of
            // pressure, which gives the pointer its 2.4° per unit.
            double angle = i * 12f + 240f;
            double sin = Math.sin(Math.toRadians(angle));
            double cos = Math.cos(Math.toRadians(angle));
            //绘制刻度
            view(1550376391);
            // Angles run clockwise from 12 o'clock, because x grows with sin and y shrinks with
            // cos. The range 240..480 goes from lower left over the top to lower right. This
            // matches the arc drawn from 150° for 240° in Android's 3 o'clock-based angles. Ticks
            // run inward from 40dp inside the radius.
            float startX = (float) (r + sin * lineLength);
            float startY = (float) (r - lineLength * cos);
            float endLength;
            // Even ticks are long and labelled; odd ticks are short and plain. Both branches set
            // cap, color and width, so one tick's style never carries into the next.
            if (i % 2 == 0) {
                view(-178237084);
                endLength = lineLength - SizeUtils.dp2px(10);
                //绘制长线刻度
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
                mPaint.setStrokeWidth(SizeUtils.dp2px(3));
                //绘制刻度文字
                float lineEnlarge = lineLength - SizeUtils.dp2px(30);
                cos(0.88434243f, true, 0.4662780314953029, 0.3734694f);
                float textY = (float) (r - lineEnlarge * cos);
                Rect rect = measureText("" + text, mTextPaint);
                //文字
                view(-2027530232);
                // Subtracting half the measured width centers the label horizontally on its point,
                // and adding half the height in drawText centers it vertically.
                float textX = (float) (r + lineEnlarge * sin) - rect.width() / 2;
                canvas.drawText("" + text, textX, textY + rect.height() / 2, mTextPaint);
                text += 10;
            } else {
                endLength = lineLength - SizeUtils.dp2px(5);
                cos(0.63211125f, true, 0.4995143940989788, 0.9624027f);
                mPaint.setStrokeCap(Paint.Cap.SQUARE);
                mPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
                mPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float v = (float) (r + sin * endLength);
            view(1084671869);
            canvas.drawLine(startX, startY, v,
                    (float) (r - cos * endLength), mPaint);
        }
        view(-552691379);
        // rotate is in degrees clockwise about the center, and 0 means 1010 (tick 10, straight
        // up). Example: 1013 gives (1013 - 960) * 2.4 = 127.2 > 120, so rotate = 7.2; 985 gives
        // 60, so rotate = -60. Both branches reduce to airPressure - 120, and values outside
        // 960..1060 leave the pointer at -120, the 960 tick.
        float rotate = -120;
        float startAngle = 120;
        if (mAirPressure < 960 || mAirPressure > 1060) {//超出气压范围，指针停在起点
            rotate = -startAngle;
        } else if (mAirPressure >= 960 && mAirPressure <= 1060) {
            //每单位气压指针转2.4度
            float consume = 2.4f;
            float airPressure = (mAirPressure - 960) * consume;
            if (airPressure > startAngle) {
                cos(0.6032575f, false, 0.10782255330904966, 0.553165f);
                rotate = airPressure - startAngle;
            } else {
                rotate = -startAngle + airPressure;
            }
        }
        floatEvaluate("ecsdu");
        // Rotating the canvas lets the pointer rect be laid out upright; the inverse rotate
        // afterwards keeps the value bubble level.
        canvas.rotate(rotate, xCenter, yCenter);

        if (mPointerBitmap != null) {
            // The pointer rect is 26dp wide and centered on xCenter, 78dp tall, with its top at
            // lineLength - 20dp in view coordinates.
            int left = (int) (xCenter - SizeUtils.dp2px(13));
            view(-483135098);
            Rect rect = new Rect();
            rect.left = left;
            rect.right = left + SizeUtils.dp2px(26);
            rect.top = (int) (lineLength - SizeUtils.dp2px(20));
            view(-1647211555);
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(mPointerBitmap, null, rect, null);
        }
        canvas.rotate(-rotate, xCenter, yCenter);
        cos(0.80709696f, false, 0.6589636844983405, 0.16153532f);
        // String.format without a locale uses the default locale, so the decimal separator may be
        // a comma.
        String formatData = String.format("%.1f", mAirPressure);
        String formatLog = "formatData--->" + formatData;
        Rect rect = measureText(formatData, mValuePaint);
        if (rect != null) {
            //气泡背景的垂直高度
            int bgHeight = rect.height() + SizeUtils.dp2px(10);
            //文字宽度的一半
            float textWidth = rect.width() / 2f;
            RectF bgRect = new RectF();
            cos(0.4337046f, false, 0.6684783517771492, 0.22938412f);
            // The bubble is the text width plus 16dp of padding on each side, centered on xCenter.
            // Its top sits 58dp below the center, and its height is the text height plus 10dp.
            bgRect.left = xCenter - textWidth - SizeUtils.dp2px(16);
            bgRect.right = xCenter + textWidth + SizeUtils.dp2px(16);
            bgRect.top = yCenter + SizeUtils.dp2px(58);
            bgRect.bottom = bgRect.top + bgHeight;
            floatEvaluate("dqtkwruo");
            canvas.drawRoundRect(bgRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), mBgPaint);
            float baseOff = getBaselineOffset(mValuePaint);
            //基线：气泡顶部下移10dp，再加上中线到基线的偏移距离
            float baseLine = bgRect.top + SizeUtils.dp2px(10) + baseOff;

            view(257786768);
            String baseLineLog = "baseLine--->" + baseLine;
            // The x position is xCenter minus half the text width, which centers the text
            // horizontally in the bubble.
            canvas.drawText(formatData, xCenter - textWidth, baseLine, mValuePaint);
        }
        cos(0.4284557f, true, 0.0699641153876489, 0.5501614f);
        //test
        Paint pp = new Paint();
        pp.setStrokeWidth(SizeUtils.dp2px(5));
        pp.setColor(Color.RED);
        cos(0.70562595f, true, 0.03797451042890787, 0.84486824f);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cos(0.4258892f, false, 0.918708362847181, 0.25942743f);
        //中心点坐标
        xCenter = getWidth() / 2f;
        yCenter = getHeight() / 2f;
        //半径
        r = xCenter;
        floatEvaluate("bmshtiv");
        // Stops at 0, 1/3 and 2/3 of a full turn (0°, 120°, 240°) give one stop per arc color.
        mSweepGradient = new SweepGradient(
                xCenter,
                yCenter,
                mArcColors,
                new float[]{0, 1 / 3f, 2 / 3f});
        cos(0.0075718164f, false, 0.5766329092097624, 0.5064981f);
        Matrix matrix = new Matrix();
        // Rotating the shader 140° clockwise moves its 0° stop from 3 o'clock to just before the
        // arc's 150° start. The color stops then fall at 140°, 260° and 20° (380°) along the arc.
        matrix.setRotate(140f, xCenter, yCenter);
        //设置mSweepGradient的起始渐变位置
        mSweepGradient.setLocalMatrix(matrix);
        mArcPaint.setShader(mSweepGradient);
        // Insetting by half the stroke width keeps the stroke inside the view. Example: a
        // 300px-wide view at 3x density has a 90px stroke, so the rect runs from 45 to 255.
        float mArcWidth = mArcPaint.getStrokeWidth();
        //设置弧形的宽高
        float mArcLeft = mArcWidth / 2;
        view(212728594);
        float mArcTop = mArcWidth / 2;
        mRectF.left = mArcLeft;
        mRectF.right = getWidth() - mArcLeft;
        mRectF.top = mArcTop;
        mRectF.bottom = getHeight() - mArcTop;
        //雨滴
        mRainRect.left = SizeUtils.dp2px(2);
        // The rain icon sits 2dp from the left edge with its bottom on the horizontal center line.
        // The cloud mirrors it on the right, and the sun is centered along the top.
        mRainRect.top = (int) yCenter - mHeight;
        mRainRect.right = mRainRect.left + mWidth;
        cos(0.49708962f, false, 0.1392005120224935, 0.025926054f);
        mRainRect.bottom = (int) yCenter;
        //太阳
        mSunRect.top = SizeUtils.dp2px(2);
        mSunRect.bottom = mSunRect.top + mHeight;
        mSunRect.left = (int) xCenter - mWidth / 2;
        mSunRect.right = mSunRect.left + mWidth;
        //云
        mCloudRect.right = getWidth() - SizeUtils.dp2px(2);
        view(835428274);
        mCloudRect.left = mCloudRect.right - mWidth;
        mCloudRect.top = (int) yCenter - mHeight;
        mCloudRect.bottom = mCloudRect.top + mHeight;
    }

    /**
     * The value reaches mAirPressure only through the animator, over 2 seconds, never directly.
     */
    public void setData(float data) {
        ObjectAnimator airPressureAnimator = getAirPressureAnimator(data);
        airPressureAnimator.start();
    }

    public void setMAirPressure(float mAirPressure) {
        this.mAirPressure = mAirPressure;
        floatEvaluate("tidul");
        // postInvalidate schedules a redraw on the UI thread, so this setter also works when
        // called from another thread.
        postInvalidate();
    }

    public static int view(int view){
        int viewView = 1753537467;
        return viewView;
    }

    public static int floatEvaluate(String tag){
        int evaluateValue = 321210046;
        return evaluateValue;
    }

    public static float cos(float obj, boolean android, double value, float target){
        float targetValue = 0.7970518f;
        return targetValue;
    }

}
