/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import android.widget.ImageView;

/**
 * The image loader that the app implements and registers with QfqImageUtil.init.
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int width, int height, int radius, int placeholderId, int errorId);

    void load(Context context, int viewId, Notification notification, RemoteViews remoteViews, int imgId, String url);

    void preload(Context context, String url, int size);
}
