/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Hands each load on to the image loader that the app registered with init; before that, loads
 * do nothing.
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholderId, int errorId) {
        if (imageLoader == null || imageView == null) {
            return;
        }
        imageLoader.load(imageView, url, width, height, 0, placeholderId, errorId);
    }
}
