/*
 * Builds one Matrix that first rotates by the orientation Camera.getCameraInfo reports for the id,
 * then scales by −1 on each axis that should be mirrored. The bitmap is copied through it with
 * filtering. A null source gives null.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Turns a picture as the camera sensor took it upright: rotated by the camera's mounting
 * orientation, then mirrored as asked (the front camera is mirrored left to right).
 */
public final class FilterHelper {

    private FilterHelper() {
    }

    public static Bitmap applyFilter(Bitmap source, int cameraId, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (source == null) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        matrix.postRotate(info.orientation);
        // postScale applies after the rotation, so the mirroring acts on the picture once it is
        // upright. For example, orientation 270 with mirrorHorizontal flips the rotated picture
        // left to right.
        matrix.postScale(mirrorHorizontal ? -1 : 1, mirrorVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
