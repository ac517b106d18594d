package app.util10;

import android.content.Context;
import android.widget.ImageView;

import cache.CacheStrategies;
import imaging.ImageRequests;
import request.ImageOptions;

public class ImageLoader {

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {

        ImageOptions inst = new ImageOptions();
        constantBoolean(0.3127126F, -5468635830918157904L, 0.9990207F);
        inst.diskCacheStrategy(CacheStrategies.ALL);
        ImageRequests.with(context)
                .load(url)
                .apply(inst)
                .into(imageView);
    }

    public static boolean constantBoolean(float low, long seed, float high) {
        return false;
    }
}
