/*
 * Holds one legacy Camera at a time, together with the id it was opened with and the last preview
 * texture. startPreview opens the camera lazily and attaches the texture. switchCamera releases
 * the camera, flips the id and restarts on the remembered texture. takePicture restarts the
 * preview inside the JPEG callback, because the legacy camera stops previewing after a capture,
 * and then forwards the bytes.
 */
package camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * Opens the phone camera for the thermal-image screen, previews into a SurfaceTexture and hands
 * each taken picture (JPEG bytes) with the id of the camera that took it to the frame listener.
 */
public class CameraProxy {

    public interface FrameListener {
        void onFrame(byte[] data, int cameraId);
    }

    private Camera camera;
    /**
     * The facing constants are used directly as camera ids, and the camera starts at the back one.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceTexture surfaceTexture;
    private FrameListener frameListener;

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public void startPreview(SurfaceTexture texture) {
        // The texture is kept even if opening the camera fails, so switchCamera can restart on it
        // later.
        surfaceTexture = texture;
        if (camera == null) {
            camera = Camera.open(cameraId);
        }
        if (camera == null) {
            return;
        }
        try {
            // If attaching the texture throws, the error is only printed and startPreview is still
            // called.
            camera.setPreviewTexture(texture);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            // The camera stays open here; only releaseCamera frees it.
            camera.stopPreview();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void switchCamera() {
        releaseCamera();
        // Front becomes back, and any other id becomes front.
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (surfaceTexture != null) {
            startPreview(surfaceTexture);
        }
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, takenBy) -> {
            takenBy.startPreview();
            if (frameListener != null) {
                frameListener.onFrame(data, cameraId);
            }
        });
    }
}
