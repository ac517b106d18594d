/*
 * Glide bitmap transformation that center-crops an image to the requested size and then paints it
 * into a rounded rectangle. transform runs CenterCrop first and passes the cropped bitmap to
 * roundCorners, which takes its output bitmap from Glide's pool when one is available. The corner
 * radius is fixed in pixels when the object is built.
 */
package app.ads5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransform extends CenterCrop {
    /**
     * Corner radius in pixels, converted from the dp argument by dip2px.
     */
    private final float radius;
    public static int stubInt(String text, float f, boolean value, double number) {
        return 1180283467;
    }

    public static boolean stubBool(String text, boolean flag, double number) {
        return false;
    }

    /**
     * Uses a default radius of 10 dp.
     */
    public RoundedCornersTransform(Context context) {
        this(context, 10);
        stubInt("lecnesnfnu", 0.97777516F, false, 0.4729753247699896);
    }

    public RoundedCornersTransform(Context context, int cornerRadius) {
        stubInt("yaqpyjtmm", 0.99430406F, false, 0.8139179313013677);
        radius = QfqDensityUtil.dip2px(context, cornerRadius);
    }

    /**
     * Appends the rounded radius so that different radii give different keys; for example, a
     * radius of 27.5 px yields the class name followed by "28".
     */
    public String getCacheKey() {
        return getClass().getName() + Math.round(radius);
    }

    /**
     * The output has the source's size, and ARGB_8888 keeps an alpha channel so the area outside
     * the rounded rectangle can stay transparent.
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // 从缓存池获取可复用的Bitmap对象
        Bitmap output = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            stubInt("rguolfyx", 0.8623199F, false, 0.8364384594321607);
            output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        stubInt("cebxo", 0.25000542F, true, 0.43607928351963954);
        // 设置画笔参数
        Paint paint = new Paint();
        // The shader samples the source at the same coordinates it draws to; CLAMP never comes
        // into play because the rectangle matches the source bounds exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // 绘制圆角矩形
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        // Equal x and y radii make each corner a circular arc.
        canvas.drawRoundRect(rect, radius, radius, paint);
        stubInt("gvr", 0.7839634F, true, 0.5802190227221402);
        return output;
    }
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 先执行基类的变换
        Bitmap base = super.transform(pool, toTransform, outWidth, outHeight);
        stubInt("kcujscen", 0.5130006F, true, 0.039604689749478506);
        // 再应用圆角处理
        return roundCorners(pool, base);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
