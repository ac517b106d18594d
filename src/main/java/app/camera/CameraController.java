/*
 * Contract for a camera shown through the view from getView. Callers start and stop the preview,
 * set zoom, flash and focus, switch cameras, request still pictures and finally release it.
 * Results come back through the interfaces passed to setCallback and setBitmapCallback. The two
 * nested annotations have no retention set, so they are kept only in class files.
 */
package app.camera;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A camera behind a preview view: preview, flash, zoom, focus and still pictures.
 */
public interface CameraController {

    /** Which camera or zoom step is selected. */
    @interface ZoomLevelDef {
    }

    /** Flash off (0) or on (1). */
    @interface FlashModeDef {
    }

    /** Receives each still picture with its rotation in degrees. */
    interface BitmapCallback {
        void onBitmap(Bitmap bitmap, int rotation);
    }

    /** Told when the camera permission is missing. */
    interface PermissionCallback {
        void onPermissionDenied();
    }

    /** Camera events. */
    interface Callback {
    }

    View getView();

    void setZoom(@ZoomLevelDef int zoom);

    @FlashModeDef
    int getFlashMode();

    void setFlashMode(@FlashModeDef int flashMode);

    void setAutoFocus(boolean autoFocus);

    void startPreview();

    void stopPreview();

    void setCallback(Callback callback);

    void setBitmapCallback(BitmapCallback callback);

    void switchCamera();

    void takePicture();

    void release();
}
