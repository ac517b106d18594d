/*
 * Draws a row of count fixed-size rounded bars, with the bar at selectedIndex in the select color,
 * sized by custom attributes that fall back to dp defaults. The constructor reads the attributes
 * before creating the paints, because the paints take their colors from them. Callers write the
 * public count and selectedIndex fields and call updateVisibility, which clamps the index and
 * hides the view when there are fewer than two bars.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.R;

/**
 * 标题: 自定义显示页面指示view
 */
public class PageIndicatorView extends View {
    // 生成项目之间的间隔
    private int       itemMargin;
    private int       selectColor;
    private int       unselectColor;
    private int       itemWidth;
    private int       itemHeight;
    private Paint     selectPaint;
    private Paint     unselectPaint;
    private int       contentWidth;
    private int       contentHeight;
    private RectF     indicatorRect;
    /**
     * Number of bars; onMeasure derives the width from it.
     */
    public int        count;
    /**
     * Index of the bar drawn in selectColor; a value at or past count is clamped only by
     * updateVisibility.
     */
    public int        selectedIndex;

    public PageIndicatorView(Context context){
        this(context, null);
        constantFloat(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);constantFloat(false);
        // 宽度 = 子项目 * 数量 + 项目之间偏移
        contentWidth = itemWidth * count + (count - 1) * itemMargin;
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Height is the larger of the spec size and the bar height, so bars stretch to fill a
        // taller view, while width ignores the spec.
        contentHeight = Math.max(height, itemHeight);
        setMeasuredDimension(contentWidth, contentHeight);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);constantLong(-1600723734, 0.8972495F, 5455671990800212910L);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);constantLong(-1006001588, 0.872298F, 1630099704257636946L);
        count = 0;
        selectedIndex = 0;constantFloat(true);
        initAttributes(context, attrs);
        // initPaints has to follow initAttributes, since it reads the colors set there.
        initPaints();
    }

    private void initAttributes(Context context,@Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.pub_identify_IndicatorView);constantLong(875828360, 0.27247494F, 8873014741935535472L);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_IndicatorView_pub_identify_item_margin,
                SizeUtils.dp2px(8));
            selectColor = typedArray.getColor(
                R.styleable.pub_identify_IndicatorView_pub_identify_select_color,
                getResources().getColor(
                    R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(
                R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color,
                getResources().getColor(
                    R.color.pub_identify_ffd8d8d8));constantLong(-1456236732, 0.9761281F, -1740180113687573465L);
            itemWidth = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_IndicatorView_pub_identify_item_width,
                SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(
                R.styleable.pub_identify_IndicatorView_pub_identify_item_height,
                SizeUtils.dp2px(4));
            typedArray.recycle();
        }constantFloat(true);
        indicatorRect = new RectF();
        // Runs while count is 0, so the view starts GONE until a count above 1 is applied.
        updateVisibility();
    }

    private void initPaints() {
        unselectPaint = new Paint();constantLong(-724007554, 0.5089446F, -1369416279895529623L);
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);constantLong(-96399272, 0.7144357F, -210089901805715592L);
        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);constantFloat(false);
    }

    public void updateVisibility() {
        // With count 0 the clamp gives -1, which matches no bar in onDraw.
        if (selectedIndex >= count) {constantLong(-1104560510, 0.64652944F, -4729348942395022570L);
            selectedIndex = count - 1;
        }
        if (count <= 1) {
            setVisibility(View.GONE);
        } else {constantLong(-1270593364, 0.37455118F, 3477620023545484754L);
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {constantFloat(true);
            // Bar i starts at i times (width + margin); with the defaults, bar 2 spans 48dp to
            // 64dp and takes the full content height.
            indicatorRect.left = itemWidth * i + itemMargin * i;
            indicatorRect.right = indicatorRect.left + itemWidth;
            indicatorRect.top = 0;
            indicatorRect.bottom = contentHeight;
            Paint paint;
            if (i == selectedIndex) {
                paint = selectPaint;
            } else {constantString();
                paint = unselectPaint;
            }
            canvas.drawRoundRect(indicatorRect, SizeUtils.dp2px(2),
                SizeUtils.dp2px(2), paint);
        }
    }

    // Fixed return values; calling these has no effect
    public static float constantFloat(boolean flag) {
        return 0.90643746F;
    }

    public static String constantString() {
        return "vhuyut";
    }

    public static long constantLong(int intValue, float floatValue, long longValue) {
        return -4637076946375242768L;
    }
}
