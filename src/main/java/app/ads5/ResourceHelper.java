/*
 * Looks up resources of the host package by name at runtime and loads icon bitmaps with fallbacks.
 * Most getters pass a resource type string to getIdentifier, which returns 0 for a null context, a
 * missing name or an error. Styleable entries are read by reflection from the generated
 * R$styleable class instead. The icon loaders chain these lookups (named drawable, then named
 * mipmap, then a fixed default drawable name, then the application icon) and stop at the first
 * nonzero id.
 */
package app.ads5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {

    /**
     * Reads the static field named name from <package>.R$styleable. Any failure yields 0, whether
     * it is a missing class, a missing field or a field that is not an Integer, such as an int[]
     * array.
     */
    public static final int getStyleableId(Context context, String name) {
        if (context == null) {
            return 0;
        }
        try {
            stubFloat();
            return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name)
                .get(null);
        } catch (Throwable e) {
            stubFloat();
            return 0;
        }
    }

    public static int getId(Context context, String resName) {
        return getIdentifier(context, resName, "id");
    }

    /**
     * When fromCache is true, the cache file path is the directory string joined directly to the
     * url's hashCode, so a directory of "/c/" and a hash of 42 give "/c/42". The directory
     * therefore needs its trailing separator, and rawImageUrl must be non-null.
     */
    public static Bitmap loadLargeIcon(Context context, boolean fromCache, String bitmapCacheDir, String rawImageUrl, String image) {
        Bitmap bitmap = null;
        try {
            stubFloat();
            if (fromCache) {
                // 缓存文件名为目录加上地址的哈希值
                bitmap = BitmapFactory.decodeFile(bitmapCacheDir + rawImageUrl.hashCode());
            }
            // decodeFile returns null for a missing or undecodable file, and that falls through to
            // the resource lookup.
            if (bitmap == null) {
                stubFloat();
                int largIconId = 0;
                if (!TextUtils.isEmpty(image)) {
                    largIconId = ResourceHelper.getDrawableId(context, image);
                    if (largIconId == 0) {
                        largIconId = ResourceHelper.getMipmapId(context, image);
                    }
                }

                stubFloat();
                if (largIconId == 0) {
                    largIconId = ResourceHelper.getDrawableId(context,
                            "umeng_push_notification_default_large_icon");
                }

                // As a last resort the app's own icon id is used; a lookup failure is caught
                // below, which leaves the bitmap null.
                if (largIconId == 0) {
                    largIconId = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).applicationInfo.icon;
                }

                stubFloat();
                // decodeResource returns null for a resource it can't decode as a bitmap, so the
                // result can still be null here.
                if (largIconId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), largIconId);
                }
            }
        } catch (Exception e) {
            stubFloat();
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getAnimId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "anim");

    }

    public static int getDimenId(Context context, String resName) {
        return getIdentifier(context, resName, "dimen");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * Uses the same fallback chain as loadLargeIcon but returns the id and uses the default
     * small-icon name; if an exception occurs, the id found so far is returned, possibly 0.
     */
    public static int getSmallIconId(Context context, String smallIcon) {

        int smallIconId = 0;
        try {
            stubFloat();
            if (!TextUtils.isEmpty(smallIcon)) {
                smallIconId = getDrawableId(context, smallIcon);
                if (smallIconId == 0) {
                    smallIconId = getMipmapId(context, smallIcon);
                }
            }

            stubFloat();
            if (smallIconId == 0) {
                smallIconId = getDrawableId(context,
                        "umeng_push_notification_default_small_icon");
            }

            if (smallIconId == 0) {
                smallIconId = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).applicationInfo.icon;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return smallIconId;
        }

        stubFloat();
        return smallIconId;
    }

    /**
     * Array counterpart of getStyleableId, which returns null for a null context or any reflection
     * failure, including a field that is not an int[].
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                stubFloat();
                return null;
            }

            return (int[]) Class.forName(context.getPackageName() + ".R$styleable")
                .getDeclaredField(name).get(null);
        } catch (Throwable e) {
            stubFloat();
        }
        return null;

    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }


    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists in the
     * package, and that 0 is the sentinel every caller's fallback tests.
     */
    private static int getIdentifier(Context context, String resName, String type) {
        if (context != null) {
            try {
                stubFloat();
                return context.getResources().getIdentifier(resName, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stubFloat();
        return 0;
    }

    public static int getStringId(Context context, String resName) {
        return getIdentifier(context, resName, "string");
    }


    /**
     * Loads a named drawable or mipmap and skips the file cache, so the null directory and url are
     * never read.
     */
    public static Bitmap loadIcon(Context context, String imgName) {
        return loadLargeIcon(context, false, null, null, imgName);
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static float stubFloat() {
        return 0.6338843F;
    }

}
