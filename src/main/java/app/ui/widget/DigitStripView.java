/*
 * Draws the digit characters of NavigationHelper.getRomInfo() as a single row of digit bitmaps,
 * each recoloured white. The constructor resolves the ten digit images, records the tallest
 * height, and builds the bitmap list and its total width. onMeasure reports exactly that size, and
 * onDraw places the bitmaps left to right. Nothing is rebuilt later, so the row shows the ROM info
 * as it was read at construction.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.AppResources;

import app.util10.NavigationHelper;

/**
 * Draws the digits of the ROM info string as bitmaps in one row, tinted
 * white. Its size is the total width of the digits and the height of the
 * tallest digit image.
 */
public class DigitStripView extends View {

    private int maxWidth;
    /**
     * Tallest height over all ten digit images, not just the ones used; both the view height and
     * each bitmap's vertical centring depend on it.
     */
    private int maxHeight;
    // 绘制区域
    private Rect drawRect;
    /**
     * Sum of the widths of the bitmaps in the list; it is 0 when the ROM info is empty or has no
     * digits, which makes the measured width 0.
     */
    private int totalWidth;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private Paint paint;
    private int height;
    private PorterDuffColorFilter colorFilter;

    public DigitStripView(Context context) {
        this(context, null);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        // 填充样式
        paint.setStyle(Paint.Style.FILL);
        // 加载数字 0-9 的图片
        Drawable drawable0 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        Drawable drawable1 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        Drawable drawable2 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        Drawable drawable3 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        Drawable drawable4 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        Drawable drawable5 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        Drawable drawable6 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        Drawable drawable7 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        Drawable drawable8 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        Drawable drawable9 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        Drawable[] drawables = new Drawable[]{drawable0, drawable1, drawable2, drawable3, drawable4, drawable5, drawable6, drawable7, drawable8, drawable9};
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
            }
        }
        // ROM 信息中的数字
        String info = NavigationHelper.getRomInfo();
        height = maxHeight;
        if (!TextUtils.isEmpty(info)) {
            for (int i = 0; i < info.length(); i++) {
                char c = info.charAt(i);
                try {
                    // A non-digit character makes parseInt throw and the catch skips it, so "10.0"
                    // yields the bitmaps and widths for 1, 0 and 0.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        totalWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // SRC_IN with white keeps each bitmap's alpha and replaces its colour, so the digit shapes
        // come out white whatever their own colours are.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both measure specs are ignored, so the parent cannot stretch or shrink the view.
        setMeasuredDimension(totalWidth, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 数字着色为白色
        paint.setColorFilter(colorFilter);
        int startX = 0;
        for (Bitmap bitmap : bitmaps) {
            // Centres shorter bitmaps vertically: with maxHeight 40, a 36 px bitmap starts at y 2,
            // and odd differences round down.
            int startY = (maxHeight - bitmap.getHeight()) / 2;
            drawRect.set(startX, startY, startX + bitmap.getWidth(), startY + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            // Bitmaps touch edge to edge with no spacing, so the last one ends exactly at
            // totalWidth.
            startX += bitmap.getWidth();
        }
    }

}
