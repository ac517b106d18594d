/*
 * Builds a GradientDrawable from a view's styled attributes: shape, alpha, corner radii, a solid
 * color or a two- or three-color gradient, and an optional stroke or dash. Everything is applied
 * in the constructor except a radial radius given as a fraction. That radius depends on the
 * drawable's bounds, so it is only marked pending. The owner must call applyPendingRadius after
 * the bounds are set. getDrawable exposes the configured instance.
 */
package app.ui.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.client.main.AppResources;

import corner.StringDecoder;

/**
 * 圆角、渐变
 */
public class RoundedGradientDrawable implements StringDecoder {

    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private boolean useLevel;
    private int alpha;
    private GradientDrawable drawable;
    private DisplayMetrics displayMetrics;
    /**
     * Reused by applyPendingRadius for the stroke-inset bounds.
     */
    private final RectF insetBounds = new RectF();

    private int shape = GradientDrawable.RECTANGLE;


    // gradient属性
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    /**
     * Says whether gradientRadius is in pixels or a fraction still to be scaled by the bounds.
     */
    private int gradientRadiusUnit = UNIT_ABSOLUTE;
    /**
     * Set when a radial gradient has a fractional radius; cleared by the first applyPendingRadius
     * call.
     */
    private boolean radiusPending;

    /**
     * 角度，必须是45的倍数，默认0表示从左到右
     */
    private int angle;
    private GradientDrawable.Orientation orientation;

    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;

    /**
     * Unit codes held in gradientRadiusUnit; only the two fractional ones defer the radius.
     */
    public static final int UNIT_ABSOLUTE = 0;
    public static final int UNIT_FRACTION = 1;
    public static final int UNIT_FRACTION_SELF = 2;

    public RoundedGradientDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        useLevel = false;
        alpha = 0xFF;
        drawable = new GradientDrawable();
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view,
                defStyleAttr, 0);
        cornerRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = a.getBoolean(AppResources.styleable.pub_round_view_pubUseLevel, useLevel);
        // The alpha attribute scales full opacity, e.g. 0.5 or 50% gives 127.
        alpha = (int) (alpha * getFloatOrFraction(a, AppResources.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(AppResources.styleable.pub_round_view_android_shape, shape);

        gradientType = a.getInt(AppResources.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_endColor);
        readGradientRadius(a, AppResources.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getFloatOrFraction(a, AppResources.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatOrFraction(a, AppResources.styleable.pub_round_view_android_centerY, centerY);
        // Read as a float and truncated to an int.
        angle = (int) a.getFloat(AppResources.styleable.pub_round_view_android_angle, 0f);

        solidColor = a.getColorStateList(AppResources.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(AppResources.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(AppResources.styleable.pub_round_view_android_dashGap, 0);
        a.recycle();

        drawable.setShape(shape);
        drawable.setUseLevel(useLevel);
        drawable.setAlpha(alpha);
        // corners
        if (cornerRadius > 0) {
            setCornerRadius(cornerRadius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }
        // background color
        if (solidColor != null) {
            drawable.setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setOrientationFromAngle(angle);

            final boolean hasCenter = centerColor != null;
            final int[] colors = new int[hasCenter ? 3 : 2];
            // Only each list's default color is used, so state-specific colors do not affect the
            // gradient.
            colors[0] = startColor.getDefaultColor();
            if (hasCenter) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            drawable.setColors(colors);
            drawable.setGradientType(gradientType);

            if (isRadialGradient()) {
                // Pixel radii apply at once; fractional ones wait for bounds.
                if (gradientRadiusUnit == UNIT_ABSOLUTE) {
                    drawable.setGradientRadius(gradientRadius);
                } else {
                    radiusPending = true;
                }
            }
            drawable.setGradientCenter(centerX, centerY);
        }

        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        drawable.setDither(true);
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Accepts either form, e.g. 50% becomes 0.5, a plain float is returned as is, and a missing
     * attribute yields the default.
     */
    private float getFloatOrFraction(TypedArray array, int index, float defValue) {
        TypedValue tv = array.peekValue(index);
        return tv != null ? tv.type == TypedValue.TYPE_FRACTION
                ? tv.getFraction(1.0f, 1.0f)
                : tv.getFloat()
                : defValue;
    }

    private void readGradientRadius(TypedArray array, int index, float defValue) {
        TypedValue tv = array.peekValue(index);
        gradientRadius = defValue;
        if (tv != null) {
            final boolean radiusRel = tv.type == TypedValue.TYPE_FRACTION;
            if (radiusRel) {
                gradientRadius = tv.getFraction(1.0f, 1.0f);
                // A fraction carrying the parent-fraction unit (the p suffix) maps to
                // UNIT_FRACTION_SELF, and any other fraction maps to UNIT_FRACTION.
                gradientRadiusUnit = ((tv.data >> TypedValue.COMPLEX_UNIT_SHIFT)
                        & TypedValue.COMPLEX_UNIT_MASK)
                        == TypedValue.COMPLEX_UNIT_FRACTION_PARENT
                        ? UNIT_FRACTION_SELF
                        : UNIT_FRACTION;
            } else if (tv.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(displayMetrics);
                gradientRadiusUnit = UNIT_ABSOLUTE;
            } else {
                gradientRadius = tv.getFloat();
                gradientRadiusUnit = UNIT_ABSOLUTE;
            }
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * Works once per pending flag and must run after setBounds, since the bounds are read here. If
     * called while the bounds are still empty, the radius becomes 0 and the pending flag is
     * already cleared.
     */
    public void applyPendingRadius() {
        if (radiusPending) {
            radiusPending = false;
            if (isRadialGradient() && gradientRadiusUnit != UNIT_ABSOLUTE) {
                final int unit = gradientRadiusUnit;
                // Switching to absolute means the scaled value is not scaled again later.
                gradientRadiusUnit = UNIT_ABSOLUTE;

                final Rect bounds = drawable.getBounds();
                final float w, h;
                if (strokeWidth > 0) {
                    // inset bounds by strokeWidth / 2
                    w = strokeWidth * 0.5f;
                    h = strokeWidth * 0.5f;
                } else {
                    w = 0.0f;
                    h = 0.0f;
                }
                // Insets by half the stroke on each side. For example, 200x100 bounds with a 4 px
                // stroke give 196x96.
                insetBounds.set(bounds.left + w, bounds.top + h, bounds.right - w, bounds.bottom - h);

                float radius = gradientRadius;
                if (unit == UNIT_FRACTION) {
                    // Scales by the shorter side, e.g. 0.5 of 196x96 is 48.
                    radius *= Math.min(insetBounds.width(), insetBounds.height());
                } else if (unit == UNIT_FRACTION_SELF) {
                    radius *= Math.min(insetBounds.width(), insetBounds.height());
                }

                if (useLevel) {
                    // Levels run from 0 to 10000, so level 5000 halves the radius, e.g. 48 becomes
                    // 24.
                    radius *= drawable.getLevel() / 10000.0f;
                }
                gradientRadius = radius;
                drawable.setGradientRadius(radius);
            }
        }
    }

    public boolean hasDash() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    public void setOrientationFromAngle(int degree) {
        // Maps any angle into 0..359; for example -45 becomes 315, which is TL_BR.
        int a = degree < 0 ? (degree % 360 + 360) % 360 : degree % 360;
        if (a >= 0) {
            // 其他角度保持原方向
            switch (a) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        drawable.setOrientation(orientation);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the bottom arguments are swapped relative to the parameter order.
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
        });
    }

}
