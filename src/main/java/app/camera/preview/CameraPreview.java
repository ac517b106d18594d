/*
 * Wraps the legacy android.hardware.Camera API as a CameraController that shows a live preview in
 * a TextureView inside a FrameLayout, hands sampled preview frames to a PreviewFrameCallback as
 * JPEG bytes, and takes still pictures. Setup runs from the constructor through createTextureView,
 * which registers a surface listener. When the surface appears, openCameraDevice picks the camera,
 * updatePreviewSize sizes and orients the preview, then the preview callback is attached and the
 * preview is started with periodic autofocus. A cached Parameters object collects every setting
 * before it is pushed to the device. Frames are only registered after addPreviewCallback sets
 * state to 1, and no device exists until the surface has been created.
 */
package app.camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.CameraController;
import camera.ReadyChecker;
import camera.TaskScheduler;
import app.identify.core.scan.camera.preview.CameraPreviewView.OrientationMode;

/**
 * The container is built in the constructor, but the device is opened only from the surface
 * listener, from startCamera, or again after resume once stop has released it.
 */
@Deprecated
public class CameraPreview implements CameraController {
    private Context context;
    private ReadyChecker listener;
    private int displayRotation = 0;
    /**
     * Angle reported with each frame and picture, set by setDisplayOrientation: 0 gives 90, 90
     * gives 0, 270 gives 180, and anything else gives 0.
     */
    private int orientationOffset;
    /**
     * Allocated lazily in attachPreviewCallback and cleared in stop, so a new device gets a
     * freshly sized buffer.
     */
    private byte[] previewBuffer;
    private View previewView;
    private int cameraId;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * Fetched from the device once and then edited in place (format, preview size, flash,
     * rotation, picture size); edits reach the hardware only through camera.setParameters.
     */
    private Parameters parameters;
    private PreviewFrameCallback callback;
    private PreviewView previewContainer;
    private Size previewSize;
    /**
     * True while a still capture is in flight; it blocks autofocus and a second capture, and
     * resume clears it.
     */
    private AtomicBoolean takingPicture = new AtomicBoolean(false);
    /**
     * Exposed through getBusyFlag; while it is true, incoming preview frames are dropped without
     * being counted.
     */
    private AtomicBoolean frameBusy = new AtomicBoolean(false);
    private int flashMode;
    /**
     * Shared between PreviewView, which computes and uses it for layout, and getPreviewRect, which
     * hands the same instance out.
     */
    private Rect previewRect = new Rect();

    /**
     * Stays 0 until addPreviewCallback sets it to defaultState; attach and detach touch the device
     * only in state 1.
     */
    private int state = 0;
    /**
     * Zero doubles as the initial camera index, the initial orientation offset, flash off in
     * pause, and the callback result that stops frame delivery.
     */
    private final int defaultMode = 0x00;
    private final int defaultState = 0x01;
    public PreviewCallback previewCallback;

    private int frameCounter = 0;

    private TextureView.SurfaceTextureListener surfaceListener;
    private Comparator<Size> sizeComparator;


    public CameraPreview(Context ctx) {
        cameraId = defaultMode;
        orientationOffset = defaultMode;

        previewBuffer = null;
        previewCallback = new PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, final Camera camera) {
                // Frames that arrive while busy are skipped before the counter moves, so the
                // one-in-five sampling counts only frames seen while idle.
                if (frameBusy.get()) {
                    return;
                } else if (frameCounter++ % 5 != 0) {
                    // Only every fifth frame is processed
                    return;
                } else {
                    // Ignore frames that are not a full NV21 image of the preview size
                    if (data.length != parameters.getPreviewSize().width *
                            parameters.getPreviewSize().height * 1.5) {
                        return;
                    }

                    // The buffer is queued back to the camera right away, and JPEG compression
                    // runs on TaskScheduler so the camera callback thread is not held.
                    camera.addCallbackBuffer(previewBuffer);
                    TaskScheduler.execute(new Runnable() {
                        @Override
                        public void run() {
                            compressFrame(data);
                        }
                    });
                }
            }
        };

        surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int w, final int h) {
                // The surface is kept so openCameraDevice can bind it with setPreviewTexture.
                surfaceTexture = surface;
                openCameraDevice();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // updatePreviewSize stops the preview, so it is restarted and the callback
                // re-registered in that order.
                updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());
                startCamera(false);
                attachPreviewCallback();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Runs on every surface update; the buffer is allocated only once, but it is
                // queued and the callback is set again on each call.
                attachPreviewCallback();
            }
        };

        sizeComparator = new Comparator<Size>() {
            @Override
            public int compare(final Size lhs, final Size rhs) {
                // Areas are multiplied as long so large sizes cannot overflow int, and signum
                // turns the difference into -1, 0 or 1.
                return Long.signum((long) lhs.width * lhs.height -
                        (long) rhs.width * rhs.height);
            }
        };

        final Context context = ctx;
        this.context = context;
        previewContainer = new PreviewView(context);
        init();
    }

    public class PreviewView extends FrameLayout {
        private TextureView textureView;
        /**
         * 0.75 (3:4) applies until updatePreviewSize passes the chosen preview ratio.
         */
        private float aspectRatio = 0.75f;

        public PreviewView(Context context) {
            super(context);
        }

        public void attachTextureView(TextureView videoView) {
            textureView = videoView;
            removeAllViews();
            addView(videoView);
        }

        public void setAspectRatio(float kfaspect) {
            aspectRatio = kfaspect;
            requestLayout();
            // Bounds are recomputed at once because onSizeChanged does not fire when only the
            // ratio changes.
            updateLayoutBounds(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updateLayoutBounds(w, h);
        }

        /**
         * The longer side is scaled from the shorter and the result is centred. For example, a
         * 1080x1920 container with a 1280x720 preview (ratio about 1.78) gets a height of about
         * 1920 and offsets of 0. A larger result gives negative offsets, so the texture overflows
         * the container.
         */
        private void updateLayoutBounds(int w, int h) {
            int width = w;
            int height = h;

            if (w < h) {
                height = (int) (w * aspectRatio);
            } else {
                width = (int) (h * aspectRatio);
            }

            final int left = (getWidth() - width) / 2;
            final int top = (getHeight() - height) / 2;

            getPreviewRect().left = left;
            getPreviewRect().top = top;
            getPreviewRect().right = left + width;
            getPreviewRect().bottom = top + height;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Places the TextureView at previewRect instead of at the FrameLayout default, which
            // gives the centred and possibly overflowing layout.
            textureView.layout(getPreviewRect().left, getPreviewRect().top,
                    getPreviewRect().right, getPreviewRect().bottom);
        }
    }

    /**
     * Takes its target from the TextureView's current size and is used for both preview and
     * picture sizes. The list must not be empty, because get(0) would throw.
     */
    private Size chooseOptimalSize(final List<Size> choices) {
        final int width = previewContainer.textureView.getWidth();
        final int height = previewContainer.textureView.getHeight();

        Size lhs = choices.get(0);

        final List<Size> bigEnough = new ArrayList<>();
        for (final Size opt : choices) {

            // Camera sizes may be landscape while the view is portrait, so both orientations are
            // tried. For example, for a 720x1280 view, 1280x720 passes the second test because
            // 1280*720 equals 720*1280. A 0x0 view makes every size pass.
            if (opt.width >= width && opt.height >= height &&
                    opt.width * height == opt.height * width) {
                bigEnough.add(opt);
            } else if (opt.height >= width && opt.width >= height &&
                    opt.width * width == opt.height * height) {
                bigEnough.add(opt);
            }
        }

        if (bigEnough.size() > 0) {
            // Among exact-ratio sizes that cover the view, the one with the smallest area wins.
            return Collections.min(bigEnough, sizeComparator);
        }

        // Fallback: the first size in list order that is strictly larger on both sides, and
        // otherwise the first entry.
        for (final Size opt : choices) {

            if (opt.width > width && opt.height > height) {
                return opt;
            }
        }

        return lhs;
    }

    private void init() {
        createTextureView();
    }

    private void createTextureView() {
        TextureView textureView = new TextureView(context);
        previewContainer.attachTextureView(textureView);
        previewView = previewContainer;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    private void openCameraDevice() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not break, so the last back-facing camera wins; if none exists,
                // cameraId keeps its previous value, 0 at first.
                for (int i = 0;  i < Camera.getNumberOfCameras(); ++i) {
                    Camera.getCameraInfo(i, cameraInfo);

                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed open is reported to the ready checker only when the camera
                    // permission is missing, and the device stays null.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            && listener != null) {
                        listener.isReady();
                    }
                    return;
                }
            }

            // Parameters are read once per instance, and NV21 is set so frames match the YuvImage
            // decoding in compressFrame.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            attachPreviewCallback();
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    private void updatePreviewSize(int w, int h) {
        // Skips until the device is open and the container has been measured with a width above
        // zero.
        if (parameters == null || camera == null || w <= 0) {
            return;
        }

        // Supported sizes come from a fresh Parameters read, but the choice is written into the
        // cached object.
        Parameters params = camera.getParameters();
        previewSize = chooseOptimalSize(params.getSupportedPreviewSizes());

        parameters.setPreviewSize(previewSize.width, previewSize.height);
        previewContainer.setAspectRatio(previewSize.width * 1.0f / previewSize.height);
        camera.setDisplayOrientation(computeDisplayRotation());
        // The preview is stopped before the size is applied, and callers restart it afterwards; a
        // rejected setParameters is printed and ignored.
        stopPreview();

        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    private int computeDisplayRotation() {
        // 270 maps to 180, 90 maps to 0, and 0, 180 and any other value map to 90.
        switch (displayRotation) {
            case 270:
                return 180;
            case 90:
                return 0;
            case 0:
            default:
                return 90;
        }
    }

    private void startCamera(boolean permission) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Only open() passes true, so only it notifies the ready checker when the permission
            // is missing.
            if (permission) {
                if (listener != null) {
                    listener.isReady();
                }
            }

            return;
        }

        if (camera == null) {
            // openCameraDevice calls back into startCamera once the device exists, so this path
            // returns here.
            openCameraDevice();
            return;
        }

        camera.startPreview();

        // Each successful start schedules another periodic autofocus task.
        triggerAutoFocus();
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void attachPreviewCallback() {
        if (previewBuffer == null) {
            // NV21 uses 12 bits per pixel, so a 1080x1920 view gives 1080*1920*12/8 = 3,110,400
            // bytes; the size follows the view, not the preview.
            previewBuffer = new byte[previewView.getWidth() *
                                     previewView.getHeight() *
                                     ImageFormat.getBitsPerPixel(ImageFormat.NV21)
                                     / 8];
        }

        if (camera != null && state == defaultState) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    private void detachPreviewCallback() {
        if (camera != null && state == defaultState) {
            // Reached when the consumer returns 0; it also stops the preview, and a later
            // startCamera restarts the preview but does not re-register the callback.
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    private void triggerAutoFocus() {
        TaskScheduler.schedulePeriodic(new Runnable() {
            @Override
            public void run() {
                // Runs repeatedly on TaskScheduler, locks on the instance, and is skipped during a
                // capture; any error from autoFocus is swallowed.
                synchronized (CameraPreview.this) {
                    if (camera != null && !takingPicture.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        });
    }

    private void cancelAutoFocus() {
        // Also cancels the TaskScheduler timer, which ends the periodic autofocus; the camera must
        // be non-null here.
        camera.cancelAutoFocus();
        TaskScheduler.cancelTimer();
    }

    private void compressFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);

        ByteArrayOutputStream out = null;
        byte[] bytes;

        try {
            out = new ByteArrayOutputStream(data.length);
            // The full frame is encoded at JPEG quality 80 into a stream sized to the raw frame
            // length.
            image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, out);
            bytes = out.toByteArray();
            // A result of 0 from the consumer stops frame delivery; an OutOfMemoryError drops that
            // frame silently.
            if (callback.onPreviewFrame(bytes, getOrientationOffsetValue(), false) == defaultMode) {
                detachPreviewCallback();
            }
        } catch (OutOfMemoryError e) {
        } finally {
            try {
                out.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }

        // setFlashMode does nothing when the flash is already 0.
        setFlashMode(defaultMode);
    }

    @Override
    public void resume() {
        takingPicture.set(false);

        if (camera == null) {
            // After stop has released the device, a new TextureView is built and opening waits for
            // its surface.
            init();
        } else {
            previewContainer.textureView.setSurfaceTextureListener(surfaceListener);

            // If the surface is not ready yet, the listener set above opens the camera when it is.
            if (previewContainer.textureView.isAvailable()) {
                startCamera(false);
            }
        }
    }

    @Override
    public void release() {

    }

    public int getOrientationOffsetValue() {
        return orientationOffset;
    }

    @Override
    public void close() {

    }

    @Override
    public void open() {
        startCamera(true);
    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }

        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public void start() {
        startCamera(false);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
            // The buffer is cleared so it is reallocated; the cached parameters are kept.
            previewBuffer = null;
        }
    }

    @Override
    public void setReadyChecker(ReadyChecker ready) {
        listener = ready;
    }

    @Override
    public void addPreviewCallback(PreviewFrameCallback cb) {
        // Must run before attachPreviewCallback for frames to be registered.
        state = defaultState;
        callback = cb;
    }

    private void applyFlashMode(int flashMode) {
        // 0 is off, 1 torch, 2 and any other value auto. The camera is only updated while open.
        if (parameters == null) {
            return;
        }

        switch (flashMode) {
            case 0: {
                parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                break;
            }
            case 1: {
                parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                break;
            }
            case 2: {
                parameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
                break;
            }
            default: {
                parameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
                break;
            }
        }

        if (camera != null) {
            camera.setParameters(parameters);
        }
    }

    @Override
    public View getPreviewView() {
        return previewView;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    public AtomicBoolean getBusyFlag() {
        return frameBusy;
    }

    @Override
    public void setScheduler(final FrameListener frameListener) {
        // Despite its name, this captures one still picture and passes the JPEG to frameListener.
        if (takingPicture.get()) {
            return;
        }

        // The JPEG rotation follows displayRotation; 180 leaves the previous rotation in place.
        switch (displayRotation) {
            case 0: {
                parameters.setRotation(90);
                break;
            }
            case 90: {
                parameters.setRotation(0);
                break;
            }
            case 270: {
                parameters.setRotation(180);
                break;
            }
        }

        try {
            Size size = null;
            // The picture size uses the same ratio rule, measured against the preview TextureView.
            size = chooseOptimalSize(camera
                    .getParameters().getSupportedPictureSizes());

            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
            takingPicture.set(true);
            // Autofocus is stopped before capture, and takingPicture also blocks any task already
            // queued.
            cancelAutoFocus();
            TaskScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null, new PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera cam) {
                            // takePicture stops the preview, so the picture callback restarts it
                            // before clearing the flag and delivering the data.
                            startCamera(false);
                            takingPicture.set(false);

                            if (frameListener != null) {
                                frameListener.onFrame(data, getOrientationOffsetValue(), false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // If setting up the capture fails, the preview is restarted and the flag cleared so
            // later captures can run.
            startCamera(false);
            takingPicture.set(false);
            return;
        }
    }

    @Override
    public void setDisplayOrientation(@OrientationMode int orientation) {
        // The device's display orientation picks up this value only on the next updatePreviewSize;
        // here only the offset and layout change.
        switch (this.displayRotation = orientation) {
            case 0: {
                orientationOffset = 90;
                break;
            }
            case 90: {
                orientationOffset = 0;
                break;
            }
            case 270: {
                orientationOffset = 180;
                break;
            }
            default: {
                orientationOffset = 0;
                break;
            }
        }

        previewContainer.requestLayout();
    }

}
