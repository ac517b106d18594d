/*
 * Implements the library's image loading with Glide. It covers plain loads of a resource id or
 * drawable, a warm-up preload of a URL into the caches, a bitmap load into a notification's
 * RemoteViews, and a URL load that can set size, rounded corners, placeholder and error images.
 * Options are built step by step, so a later setting can replace an earlier one.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.ads5.RoundedCornersTransform;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Both caches stay enabled so the preloaded image is stored for later requests, and a size
        // of 0 or less keeps Glide's default size.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        if (size > 0) {
            options = options.override(size, size);
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable defaultIcon) {
        Glide.with(imageView)
                .load(defaultIcon)
                .into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int viewId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int imgId, @NonNull String url) {
        // The image is loaded as a bitmap and handed to NotificationTarget with the notification, views and
        // both ids.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, imgId, remoteViews, notification, viewId));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // the view's own max size applies only when it is set to a finite value
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // An explicit size replaces the view's max size set above, since override keeps only the
        // last pair: with a max of 300x300 and width 120, height 80, the image loads at 120x80. If
        // either value is 0, the view's size stays.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransform(imageView.getContext(), radius));
        }
        // Zero means no resource for the placeholder and error images, so those options are left
        // unset.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
