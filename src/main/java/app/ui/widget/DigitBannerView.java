/*
 * Draws a fixed-size rounded banner: a background, then four rows of digit bitmaps, then an
 * optional icon and a wrapped tip text. The constructor does all the loading: it reads the ten
 * digit images, builds two shuffled rows from them and two rows from the digits of
 * NavigationHelper.getRomInfo(), and stores them in bitmapList. onDraw only lays out what the
 * constructor prepared, so the rows stay fixed for the life of the view, while the tip text is
 * looked up again on every draw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.AppResources;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import ad.config.AdConfig2;

import app.util10.NavigationHelper;
import app.util10.ScreenUtils2;

/**
 * View that draws a rounded background with rows of digit bitmaps and,
 * on top of them, an optional icon and the reward video tip text.
 */
public class DigitBannerView extends View {

    // 各个方格宽度
    private int cellWidth;
    /**
     * Height of the tallest digit bitmap, which onDraw uses to space the rows; it stays 0 if no
     * digit drawable is a BitmapDrawable.
     */
    private int cellHeight;
    // 文字画笔
    private TextPaint textPaint;
    // 矩形
    private Rect rect;
    // 实际大小
    private Rect textRect;
    // 背景绘制
    private Paint bgPaint;
    // 每行之间数字集合
    private final List<List<Bitmap>> bitmapList = new ArrayList<>();
    // 圆角
    private int radius;
    private Bitmap bitmap;

    public DigitBannerView(Context context) {
        this(context, null);
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new Rect();
        textRect = new Rect();
        textPaint = new TextPaint();
        radius = ScreenUtils2.dpToPx(context, 50.0F);
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable1 = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        if (drawable1 instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable1).getBitmap();
        }
        // 背景填充样式
        bgPaint.setStyle(Paint.Style.FILL);
        // 加载数字 0-9 的图片
        Drawable drawable0 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        Drawable drawable1_0 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        Drawable drawable2 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        Drawable drawable3 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        Drawable drawable4 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        Drawable drawable5 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        Drawable drawable6 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        Drawable drawable7 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        Drawable drawable8 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        Drawable drawable9 = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        List<Bitmap> bitmapS = new ArrayList<>();
        Drawable[] drawables = new Drawable[]{drawable0, drawable1_0, drawable2, drawable3, drawable4, drawable5, drawable6, drawable7, drawable8, drawable9};
        // Only BitmapDrawable entries are kept, so a digit image of another type is left out of
        // rows 1 and 2 and does not count toward the cell size.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                cellWidth = Math.max(cellWidth, bitmap.getWidth());
                cellHeight = Math.max(cellHeight, bitmap.getHeight());
                bitmapS.add(bitmap);
            }
        }
        // 第一行，列表乱序
        bitmapS.addAll(bitmapS);
        bitmapS.addAll(bitmapS);
        Collections.shuffle(bitmapS);
        bitmapList.add(bitmapS);
        // 第二行
        List<Bitmap> bitmaps1 = new ArrayList<>(bitmapS);
        Collections.shuffle(bitmaps1);
        bitmapList.add(bitmaps1);
        // 第三行，ROM 信息中的数字；为空时沿用第二行
        String info = NavigationHelper.getRomInfo();
        // When the ROM info is empty, bitmaps1 still points at row 2, so row 3 repeats it and row
        // 4 reshuffles the same digits. Otherwise row 3 holds one bitmap per digit character in
        // order, and it is empty if the string has no digits.
        if (!TextUtils.isEmpty(info)) {
            bitmaps1 = new ArrayList<>();
            for (int i = 0; i < info.length(); i++) {
                char c = info.charAt(i);
                try {
                    // Each character is parsed on its own; a non-digit throws
                    // NumberFormatException, which the catch swallows, so "8.1" becomes the
                    // bitmaps for 8 and 1.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        bitmaps1.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        bitmapList.add(bitmaps1);
        // 第四行，列表乱序
        bitmaps1 = new ArrayList<>(bitmaps1);
        Collections.shuffle(bitmaps1);
        bitmapList.add(bitmaps1);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(fontSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = ScreenUtils2.dpToPx(getContext(), 246.0F);
        int height = ScreenUtils2.dpToPx(getContext(), 67.0F);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        bgPaint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, bgPaint);
        // 绘制每行
        bgPaint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        int startX = 0;
        int startY = 0;
        // 左右边距25dp
        int scaleWidth = ScreenUtils2.dpToPx(getContext(), 25.0F);
        for (int i = 0; i < bitmapList.size(); i++) {
            // i=0,3为第1,4行
            List<Bitmap> bitmaps = bitmapList.get(i);
            int paddingLeft = scaleWidth;
            if (i == 1 || i == 2) {
                // 第2、3行换行：x 归零，y 下移
                startX = 0;
                // Rows 2 and 3 each move down by half the space left after three cell heights,
                // plus one cell height. For example, height 201 and cellHeight 40 give (201 - 120)
                // / 2 + 40 = 80, so rows start at y 0, 80 and 160. Row 4 (i == 3) is not moved and
                // shares row 3's y.
                startY += (getHeight() - cellHeight * 3) / 2 + cellHeight;
                if (i == 1) {
                    // 第2行左边距较小
                    paddingLeft = 10;
                }
            }
            int currentX = paddingLeft + startX;
            for (Bitmap bitmap : bitmaps) {
                // 不超出控件右边
                if (currentX > getWidth() - paddingLeft * 2) {
                    break;
                }
                rect.set(currentX, startY, currentX + bitmap.getWidth(), startY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, rect, null);
                currentX += bitmap.getWidth();
            }
            // currentX already includes startX, so after row 3 startX is that row's right end; row
            // 4 then continues on the same line after another padding and shows only if room is
            // left.
            startX += currentX;
        }
        int offsetX = (getWidth() - textRect.width()) / 2;
        // 文字可用宽度
        int l = getWidth();
        int topPadding = 50;
        int insetRight = 50;
        // textRect is not filled in this class, so without the icon the text starts at half the
        // width. With the icon, the icon sits at x 30, vertically centred, and the text starts at
        // icon width + 50 with icon width + 100 less wrap width; a 60 px icon in 738 px gives x
        // 110, width 578.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 30, (getHeight() - bitmap.getHeight()) / 2f, null);
            offsetX = bitmap.getWidth() + topPadding;
            l -= bitmap.getWidth() + topPadding + insetRight;
        }
        canvas.save();
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The tip is read from the ad config on every draw, so a config that arrives later shows
        // at the next redraw; a missing or empty tip falls back to a fixed string.
        String tip = config != null ? config.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tip, 0, tip.length(),
                textPaint, l).build();
        canvas.translate(offsetX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

}
