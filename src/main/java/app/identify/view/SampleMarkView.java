/*
 * A zoomable image view that draws a numbered filled circle over each LocationBean box. On every
 * draw it maps box coordinates to the screen through PhotoView's current display rectangle, so the
 * marks follow zoom and pan. When sample scaling is enabled, a reference size chosen by countType
 * also applies; the drawable's size then cancels out, and boxes are scaled as if measured on that
 * reference image. Circles are drawn in one pass and numbers in a second, so every label sits
 * above every circle.
 */
package app.identify.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.counter.main.R;
import app.db.LocationBean;

import java.util.List;

public class SampleMarkView extends PhotoView {

    private static final String TAG = SampleMarkView.class.getSimpleName();
    /**
     * Picks the reference size in calculateSampleScale; only 1201 to 1204 have one.
     */
    private int countType;//计数类型
    private Paint circlePaint;//圆圈画笔
    private Paint textPaint;//文字画笔
    private boolean sampleScaleEnabled ;
    /**
     * While null, nothing is drawn over the image; a null entry is skipped but still uses up its
     * number.
     */
    private List<LocationBean> locationBeanList;

    /**
     * Drawable size divided by the reference size; stays 1 until calculateSampleScale succeeds,
     * then keeps its last value.
     */
    private float sampleWidthScale = 1;//检测宽的缩放
    private float sampleHeightScale = 1;//检测高的缩放

    private RectF displayRect;//显示的的矩形
    private Rect drawableBounds;//图片的矩形

    private float widthScale = 1;//宽的缩放
    private float heightScale = 1;//高的缩放
    /**
     * One factor for circle diameters: widthScale when the displayed image is wider than it is
     * tall, otherwise heightScale.
     */
    private float scale = 1;//缩放
    private float offsetX;//x偏移量
    private float offsetY;//Y偏移量

    public SampleMarkView(Context context) {
        this(context, null);
    }

    public SampleMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10px stroke extends each circle about 5px beyond its radius.
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        // Only a starting value; drawMarks sets the text size again for each mark.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first, so the marks appear on top of it.
        super.onDraw(canvas);
        if (locationBeanList != null) {
            displayRect = getDisplayRect();

            // Reset on every draw so that, when the drawable or display rect is null, values from
            // an earlier frame are not reused.
            drawableBounds = null;
            widthScale = 1;
            heightScale = 1;
            scale = 1;
            offsetX = 0;
            offsetY = 0;

            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (sampleScaleEnabled){
                    calculateSampleScale(drawableBounds);
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (drawableBounds != null) {
                    // Example: type 1201, drawable 1333px wide, display 1080px wide: 1080/1333 ×
                    // (1333/2666) = 1080/2666 ≈ 0.405, so a box left of 1000 lands at about 405
                    // plus offsetX.
                    widthScale = (displayRect.width() / drawableBounds.width()) * sampleWidthScale;
                    heightScale = (displayRect.height() / drawableBounds.height()) * sampleHeightScale;
                }

                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            drawMarks(canvas, 1);//绘制圆圈
            drawMarks(canvas, 2);//绘制文字
        }
    }

    public void setCountTypeAndSample(int countType,boolean sampleScaleEnabled) {
        this.countType = countType;
        this.sampleScaleEnabled = sampleScaleEnabled;
    }

    public void setLocationBeanList(List<LocationBean> locationBeanList) {
        this.locationBeanList = locationBeanList;
        invalidate();
    }

    /**
     * A countType other than 1201 to 1204 returns early and leaves the earlier sample scales in
     * place.
     */
    private void calculateSampleScale(Rect drawableBounds){
        if (drawableBounds == null){
            return;
        }

        float imageSizeWidth = 0;
        float imageSizeHeight = 0;

        switch (countType){
            case 1201:
                imageSizeWidth = 2666;
                imageSizeHeight = 2000;
                break;
            case 1202:
            case 1203:
                imageSizeWidth = 208;
                imageSizeHeight = 208;
                break;
            case 1204:
                //自动计数样本宽高比 750:560
                imageSizeWidth = 750;
                imageSizeHeight = 560;
                break;
        }

        if (imageSizeWidth == 0 || imageSizeHeight == 0){
            return;
        }

        sampleWidthScale = drawableBounds.width() / imageSizeWidth;
        sampleHeightScale = drawableBounds.height() / imageSizeHeight;
    }

    /**
     * 给每个计数盒子中心点画个圆圈
     */
    private void drawMarks(Canvas canvas, int drawType) {
        // Runs twice per frame, once for circles and once for numbers, with the same geometry each
        // time.
        for (int i = 0; i < locationBeanList.size(); i++) {
            LocationBean bean = locationBeanList.get(i);
            if (bean == null) {
                continue;
            }

            // The diameter follows the shorter box side, and the center is one radius in from the
            // top-left corner, so on a non-square box the circle sits against its left and top
            // edges.
            float diameter = Math.min(bean.getWidth(), bean.getHeight()) * scale;
            float startX = bean.getLeft() * widthScale + offsetX;
            float startY = bean.getTop() * heightScale + offsetY;
            float radius = diameter / 2;
            float centerX = startX + radius;
            float centerY = startY + radius;

            //绘制编号的文字
            String text = String.valueOf(i + 1);

            if (textPaint != null){
                // Text size equals the radius, so labels scale with their circles; this changes
                // the shared paint for each mark.
                textPaint.setTextSize(radius);
            }
            Rect rect = getTextBounds(text);

            // Uses the measured bounds to center the number horizontally; adding half its height
            // to the baseline roughly centers it vertically.
            float textStartX = centerX - rect.width() / 2f;
            float textStartY = centerY + rect.height() / 2f;

            if (canvas != null) {
                if (drawType == 1){
                    //绘制圆圈
                    canvas.drawCircle(centerX, centerY, radius, circlePaint);
                }else if (drawType == 2){
                    //绘制文字
                    canvas.drawText(text, textStartX, textStartY, textPaint);
                }
            }
        }

    }

    /**
     * Empty text gives an empty rect; the numbers passed in from drawMarks are never empty.
     */
    private Rect getTextBounds(String text){
        Rect rect = new Rect();
        if (StringUtils.isEmpty(text)) {
            return rect;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
