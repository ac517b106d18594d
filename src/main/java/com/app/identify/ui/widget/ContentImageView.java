/*
 * Hands corner rounding to an OutlineCornerClipper built from this view's own styled attributes,
 * and forwards size changes and every draw to it.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.scan.trumpmeasure.R;

import app.corner.CornerClipDelegate;
import app.corner.OutlineCornerClipper;

/**
 * An image with rounded corners (attribute corner_radius), clipped by the view's outline.
 */
public class ContentImageView extends AppCompatImageView {

    private final CornerClipDelegate cornerClipper;

    public ContentImageView(Context context) {
        this(context, null);
    }

    public ContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerClipper = new OutlineCornerClipper(this, context, attrs,
                R.styleable.ContentImageView, R.styleable.ContentImageView_corner_radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The clipper is given the new width and height, so it works with the view's current
        // bounds.
        cornerClipper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void draw(Canvas canvas) {
        // save must come before super.draw and draw after it, so the clipper brackets the image's
        // own drawing; swapping or dropping either call leaves that drawing unclipped.
        cornerClipper.save(canvas);
        super.draw(canvas);
        cornerClipper.draw(canvas);
    }
}
