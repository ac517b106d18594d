/*
 * Draws a bitmap scaled to fit and centred in the view through imageMatrix, which updateMatrix
 * rebuilds whenever the bitmap or the view size changes. getMatrix hands out a copy of that
 * matrix. cropBitmap runs the matrix's inverse over a rectangle in view coordinates to find and
 * cut the matching bitmap pixels. rotate replaces the bitmap with a turned copy, so the new image
 * is refitted as well.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the photo to crop, fitted and centred in the view. getMatrix gives the image-to-view
 * matrix the crop frame (CropView2) lays itself over, and cropBitmap cuts a frame given in view
 * coordinates out of the full-size image.
 */
public class CropView extends View {

    private Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels; it stays at identity while there is no bitmap or the view
     * has no size yet.
     */
    private final Matrix imageMatrix = new Matrix();

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilePath(String filePath) {
        // decodeFile gives null for a file it cannot decode, which leaves the view empty.
        setBitmap(BitmapFactory.decodeFile(filePath));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateMatrix();
        invalidate();
    }

    /** Turns the image clockwise by the given degrees. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // Width and height swap for 90 or 270 degrees, so setBitmap refits the result; the filter
        // flag smooths the resampling.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    @Override
    public Matrix getMatrix() {
        // Returns a copy, so callers cannot change the matrix the view draws with. This overrides
        // View.getMatrix, which would otherwise give the view's own transform.
        return new Matrix(imageMatrix);
    }

    /** Returns the part of the image under the frame, or null without an image. */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // Inverting maps the view-space frame back to bitmap pixels. A 1000×500 bitmap in a
        // 500×500 view is scaled by 0.5 and shifted down 125, so the frame 0,125–250,375 becomes
        // 0,0–500,500.
        imageMatrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        // Edges are truncated to int and clamped to the bitmap, so a frame that reaches past the
        // image is cut down to the part over it.
        int left = Math.max(0, (int) area.left);
        int top = Math.max(0, (int) area.top);
        int right = Math.min(bitmap.getWidth(), (int) area.right);
        int bottom = Math.min(bitmap.getHeight(), (int) area.bottom);
        // A frame wholly outside the image, or one with no area, gives null instead of a
        // zero-sized bitmap, which createBitmap would reject.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on layout, because a bitmap set before the view had a size left the matrix at
        // identity.
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, null);
        }
    }

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }
}
