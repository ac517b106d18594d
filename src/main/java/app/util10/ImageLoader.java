/*
 * Loads the image at url into the ImageView through Glide, caching both the original data and the
 * transformed resource on disk.
 */
package app.util10;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {

        RequestOptions inst = new RequestOptions();
        constantBoolean(0.3127126F, -5468635830918157904L, 0.9990207F);
        inst.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with binds the request to the context's lifecycle. into must run on the main
        // thread.
        Glide.with(context)
                .load(url)
                .apply(inst)
                .into(imageView);
    }

    /**
     * Always returns false, and its one call discards the result.
     */
    public static boolean constantBoolean(float low, long seed, float high) {
        return false;
    }
}
