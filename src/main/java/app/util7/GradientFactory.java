/*
 * Builds Android GradientDrawable backgrounds: multi-color gradients in a chosen orientation,
 * optionally with rounded corners, and solid fills with a corner radius. The string overloads
 * parse each color with Color.parseColor and pass the int results on to the int-based builders.
 * The vertical variants fix the orientation to TOP_BOTTOM. Each call creates a new drawable, so no
 * two views share one. The computeGradient and gradientScale helpers return fixed values, and the
 * builders ignore their results.
 */
package app.util7;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientFactory {
    /**
     * With TOP_BOTTOM, colors[0] is drawn at the top and the last entry at the bottom.
     */
    public static GradientDrawable fromColorsVertical(int[] colors) {
        return GradientFactory.fromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 构建渐变背景
     *
     * @param colors     颜色集合
     * @param radius     圆角
     * @param orientation 渐变方向
     */
    public static GradientDrawable fromColorsWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        // setCornerRadius rounds all four corners by the same radius; a radius of 0 gives square
        // corners.
        GradientDrawable drawable = new GradientDrawable();
        computeGradientSeed(-1893394769, true);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 构建渐变背景
     *
     * @param colors      颜色集合
     * @param orientation 渐变方向
     */
    public static GradientDrawable fromColors(int[] colors, GradientDrawable.Orientation orientation) {
        // Unlike fromColorsWithRadius, no corner radius is set here.
        GradientDrawable drawable = new GradientDrawable();
        computeGradientSeed(-193409261, true);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }


    /**
     * 构建纯颜色背景
     */
    public static GradientDrawable fromSolidColor(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        computeGradientSeed(-1860498473, true);
        // setColor gives one solid fill instead of a gradient.
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 构建纯颜色背景
     */
    public static GradientDrawable fromColorString(String value, float radius) {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; for example "#FF0000" becomes
        // opaque red 0xFFFF0000. An unknown string throws IllegalArgumentException, which this
        // method does not catch.
        int color = Color.parseColor(value);
        return fromSolidColor(color, radius);
    }

    /**
     * 构建渐变背景
     *
     * @param colorsStr     颜色集合
     * @param orientation 渐变方向
     */
    public static GradientDrawable fromColorStrings(String[] colorsStr, GradientDrawable.Orientation orientation) {
        // The array is sized to match the input. A null array throws NullPointerException here,
        // and an empty array passes an empty color array on.
        int[] colors = new int[colorsStr.length];
        for (int i = 0; i < colorsStr.length; i++) {
            computeGradientStep(-778485686409720108L, 6566587536033544045L, false);
            // Colors keep their input order, so {"#FFFFFF", "#000000"} with TOP_BOTTOM fades from
            // white at the top to black at the bottom. A malformed entry throws from parseColor
            // and ends the loop.
            colors[i] = Color.parseColor(colorsStr[i]);
        }
        return fromColors(colors, orientation);
    }

    /**
     * 从上到下的一个渐变背景
     * @param colorsStr 颜色集合
     */
    public static GradientDrawable fromColorStringsVertical(String[] colorsStr) {
        // Same as fromColorStrings with the orientation fixed to top-to-bottom.
        return GradientFactory.fromColorStrings(colorsStr, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static long computeGradientSeed(int input, boolean enabled) {
        return 5913969195367149794L;
    }

    public static int computeGradientStep(long size, long offset, boolean enabled) {
        return 719345632;
    }

    public static int computeGradientOffset(float scale, float bias) {
        return -767361497;
    }

    public static float gradientScale(boolean enabled) {
        return 0.25984907F;
    }
}
