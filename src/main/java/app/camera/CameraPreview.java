/*
 * Runs a Camera2 preview on a TextureView and turns single YUV frames into cropped, rotated
 * bitmaps for a BitmapCallback. startPreview, directly or through the surface listener, calls
 * configureTexture, which checks permission, starts a background HandlerThread, picks a camera and
 * sizes, sets up ImageReaders and the view transform, then opens the camera. onOpened creates the
 * capture session, and onConfigured builds and starts the repeating preview request. Flash,
 * digital zoom and still capture reuse the shared requestBuilder, captureSession and
 * backgroundHandler, and each returns early while the ones it needs are null. An orientation
 * listener stores the snapped device angle, which calculateRotation combines with the lens's
 * sensor angle when a photo is delivered; switchCamera and texture destruction close the session,
 * device and readers, then stop the thread.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.util12.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPreview implements CameraController {
    /**
     * Returned by getTag; the nested callbacks call getTag and discard the result.
     */
    private static final String TAG = "\u06c6";
    /**
     * The one-argument constructor passes these two values as the view bounds that filterSizes,
     * choosePictureSize and chooseClosestPreviewSize measure candidate sizes against.
     */
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    private Context context;
    /**
     * Holds the device angle snapped by the orientation listener to 0, 90, 180 or 270, not the
     * lens's sensor angle, which lives in the per-facing fields below.
     */
    private int sensorOrientation;
    private final TextureView textureView;
    /**
     * Wraps the TextureView's SurfaceTexture; configureTexture creates a new one on each call, and
     * both the preview request and the still request target it.
     */
    private Surface previewSurface;
    private CameraManager cameraManager;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Most recent preview request, rebuilt by buildPreviewRequest and setFlashMode and resubmitted
     * as the repeating request.
     */
    private CaptureRequest captureRequest;
    /**
     * Chosen in enumerateCameras to match cameraType and cleared by closeCamera; while it is
     * empty, configureTexture does not call openCamera.
     */
    private String selectedCameraId;
    private Size previewSize;
    private Size pictureSize;
    /**
     * Single-slot YUV reader at pictureSize that receives the still frames captured by release.
     */
    private ImageReader photoReader;
    /**
     * Characteristics and sensor angles are cached per facing during enumeration so
     * getSelectedCharacteristics and calculateRotation need no further CameraManager queries.
     */
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    private String frontCameraId;
    private String backCameraId;
    private String externalCameraId;
    private int frontSensorOrientation;
    private int backSensorOrientation;
    private int externalSensorOrientation;

    /**
     * 0 selects the back lens, 1 the front and 2 the external one, as matched in enumerateCameras;
     * 1 also turns on horizontal mirroring of delivered photos.
     */
    @ZoomLevelDef
    private int cameraType;
    private BitmapCallback pictureCallback;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * 0, 1 and 2 map to off, torch and auto flash in applyFlashMode.
     */
    private int flashMode = 0;
    /**
     * Shared preview builder; updateZoom and setFlashMode set keys on it in place, so crop region
     * and flash settings build up on the same builder until buildPreviewRequest replaces it.
     */
    private CaptureRequest.Builder requestBuilder = null;
    private boolean initialized = false;
    private OrientationEventListener orientationListener;
    private ImageReader previewReader;
    private PermissionCallback permissionCallback;
    /**
     * Per-side inset in sensor pixels added for each zoom level, computed by updateZoomSteps from
     * the active array and the maximum digital zoom.
     */
    private float stepWidth;
    private float stepHeight;
    /**
     * Last crop region sent to the camera; null leaves SCALER_CROP_REGION unset, and
     * buildPreviewRequest and release reapply a non-null value.
     */
    private Rect zoomRect;
    /**
     * Fit matrix applied to the TextureView and later read by decodeAndTransform so a photo is
     * cropped to the same area the view shows.
     */
    private Matrix transformMatrix;
    private TextureView.SurfaceTextureListener surfaceListener;
    private SessionCaptureCallback captureCallback;
    private final int viewWidth;
    private final int viewHeight;
    /**
     * Upper bound for zoomLevel in setAutoFocus; it matches the ten steps hard-coded in
     * updateZoomSteps, so level 10 reaches the smallest crop.
     */
    private final int maxZoomSteps = 10;
    // zoomLevel 为放大级别(0-10)，0 表示无放大
    private int zoomLevel = 0;

    /**
     * Uses the default dimensions as the view bounds.
     */
    public CameraPreview(Context context) {
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Only builds objects: the surface listener, the preview capture callback, the TextureView,
     * the CameraManager and a disabled orientation listener; no camera is opened until
     * startPreview and configureTexture run.
     */
    public CameraPreview(Context context, int viewHeight, int viewWidth) {
        markTrace();
        trace("hax");
        // Registered by startPreview and cleared by switchCamera; it ties opening and closing of
        // the camera to the TextureView's surface lifecycle.
        surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                CameraPreview.getTag();
                surfaceCode(true, 218975982, 4656295479586722636L, 2059585610);
                // Runs the full setup with the texture's actual size once the surface exists.
                configureTextureFor(CameraPreview.this, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                CameraPreview.getTag();
                surfaceCode(false, 146150908, -2282225634832890992L, -1631751536);
                // Teardown order: stop orientation updates, close session, device and readers,
                // then quit the thread whose handler those objects used.
                orientationListener.disable();
                closeCamera();
                stopBackgroundThread();
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                CameraPreview.getTag();
                sizeFactor();
                // previewSize stays null until setupCamera has picked one, so a resize before that
                // leaves the view transform untouched.
                if (getPreviewSize(CameraPreview.this) != null) {
                    CameraPreview preview = CameraPreview.this;
                    // Passes preview height as vWidth and width as vHeight, the same swap
                    // configureTexture uses, and stores the result so later photo crops follow the
                    // new view size.
                    setTransformMatrix(preview, calculateTransform(preview, width, height,
                            getPreviewSize(preview).getHeight(), getPreviewSize(CameraPreview.this).getWidth()));
                    getTextureView(CameraPreview.this).setTransform(getTransform(CameraPreview.this));
                }
                sizeFactor();
            }

            public static float sizeFactor() {
                return 0.284544F;
            }

            public static double scaleFactor() {
                return 0.897631848243279;
            }

            // Returns a fixed value and ignores its arguments; the call above uses nothing from
            // it.
            public static int surfaceCode(boolean available, int first, long stamp, int second) {
                return -9373133;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        };
        trace("idmf");
        markTrace();
        trace("budhpjeqff");
        // Passed to every repeating preview request; its callbacks only call through to the
        // superclass.
        captureCallback = new SessionCaptureCallback();
        trace("vkhvxiarc");
        this.context = context;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        // Created here rather than inflated, so the caller has to add getView() to a layout before
        // the surface can become available.
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        // Built now but enabled only in configureTexture after the permission check.
        initOrientationListener();
    }

    /**
     * Returns the clockwise rotation for the current camera: the lens sensor angle plus the device
     * angle, with the device angle negated for the front lens, wrapped into 0..359. Back lens at
     * 90 with the device at 0 gives 90; front lens at 270 with the device at 90 gives (270 - 90 +
     * 360) % 360 = 180.
     */
    private int calculateRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        trace("pieu");
        int deviceOrientation = wm.getDefaultDisplay().getOrientation();
        switch (deviceOrientation) {
            case Surface.ROTATION_90:
                trace("cyudsceijs");
                break;
            case Surface.ROTATION_270:
                markTrace();
                break;
            default:
                break;
        }
        String displayLog = "deviceOrientation2--->" + deviceOrientation;
        String orientationLog = "deviceOrientation--->" + sensorOrientation;
        markTrace();
        // sensorOrientation starts at 0 and the listener stores only multiples of 90.
        if (sensorOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            markTrace();
            int rotation = 0;
            switch (cameraType) {
                case 0:
                    rotation = backSensorOrientation;
                    break;
                case 1:
                    rotation = frontSensorOrientation;
                    trace("nhouua");
                    break;
                case 2:
                    rotation = externalSensorOrientation;
                    break;
            }
            // Rounds to the nearest multiple of 90; an input of 100 gives 145 / 90 * 90 = 90, and
            // the listener's stored values come out unchanged.
            int mSensorOrientation = (sensorOrientation + 45) / 90 * 90;
            trace("gjepands");
            // 前置摄像头方向取反
            int devRotation = cameraType == 1 ? -mSensorOrientation : mSensorOrientation;
            trace("jbkocp");

            // Adding 360 keeps the sum non-negative when devRotation is as low as -270 before the
            // modulo, so 270 - 270 + 360 ends as 0.
            int result = (rotation + devRotation + 360) % 360;
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Builds a fresh preview request aimed at the preview surface only, reapplies the stored crop
     * region and flash mode so they survive a new session, and keeps both the builder and the
     * built request. If building fails, captureRequest keeps its previous value.
     */
    private void buildPreviewRequest() {
        if (cameraDevice == null) {
            trace("uuwtcgdppa");
            return;
        }
        try {
            markTrace();
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(previewSurface);
            trace("xicptvg");
            if (getZoomRect() != null) {
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            markTrace();
            applyFlashMode(flashMode, requestBuilder);
            captureRequest = requestBuilder.build();
        } catch (Exception e) {
            trace("ggqf");
            e.printStackTrace();
            String errorLog = "e--->Message:" + e.getMessage();
        }
        trace("uuwtcgdppa");
    }

    /**
     * Snaps the raw sensor angle to 0, 90, 180 or 270 only inside ±10° windows; angles between
     * windows, such as 45, leave the last stored value in place, so the stored angle changes only
     * near the four positions.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    orientationStamp();
                    return;
                }
                // The 0° window wraps: 355 and 5 both store 0.
                if (orientation > 350 || orientation < 10) {
                    orientationStamp();
                    setDeviceOrientation(CameraPreview.this, 0);
                } else if (orientation > 80 && orientation < 100) {
                    setDeviceOrientation(CameraPreview.this, 90);
                } else if (orientation > 170 && orientation < 190) {
                    orientationStamp();
                    setDeviceOrientation(CameraPreview.this, 180);
                } else if (orientation > 260 && orientation < 280) {
                    setDeviceOrientation(CameraPreview.this, 270);
                } else {
                    orientationStamp();
                }
            }

            // Returns a fixed value; the calls to it have no effect.
            public static long orientationStamp() {
                return 1242766572982706760L;
            }
        };
        trace("eey");
    }

    /**
     * Crops the given region of bitmap, then rotates and optionally mirrors it in one createBitmap
     * call; the input bitmap is recycled, so callers must use only the returned one.
     */
    private Bitmap cropAndRotate(Bitmap bitmap, int x, int y, int width, int height,
                                 int rotate, boolean flipHorizontal) {
        Matrix matrix = new Matrix();
        trace("bjuwhyunp");
        // 1. 旋转
        if (rotate > 0) {
            // Only positive angles rotate; calculateRotation returns 0..359, so 0 simply skips the
            // rotation.
            matrix.setRotate(rotate);
        }
        // 2. 水平翻转
        if (flipHorizontal) {
            // postScale runs after setRotate, so the mirror is applied to the already rotated
            // image.
            markTrace();
            matrix.postScale(-1, 1); // 水平镜像
        }
        // The crop rectangle is in source coordinates; the matrix then acts on the cropped pixels,
        // and filtering smooths the rotated result.
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        return croppedBitmap;
    }

    /**
     * Returns a matrix that stretches the view along one axis and shifts it by half the overflow,
     * so the preview fills the view at its own aspect ratio with the excess cropped evenly on both
     * sides; equal ratios give the identity.
     */
    private @NonNull Matrix computeFitMatrix(int uWidth, int uHeight, int vWidth, int vHeight) {
        Matrix matrix = new Matrix();
        trace("oybfwygqd");
        String previewLog = "预览尺寸宽:" + vWidth + ",预览尺寸高:" + vHeight;
        String viewLog = "控件尺寸宽:" + uWidth + ",控件尺寸高:" + uHeight;
        // Callers pass preview height as vWidth and width as vHeight, so for a 1920x1080 preview
        // preScale is 1920 / 1080 ≈ 1.778, the tall-frame ratio.
        float preScale = (float) vHeight / vWidth;
        float viewScale = (float) uHeight / uWidth;
        trace("uwn");
        String scaleLog = "preScale:" + preScale + ",viewScale:" + viewScale;
        // Exact float comparison; only identical ratios skip the scaling.
        if (preScale != viewScale) {
            trace("oewvws");
            if (preScale > viewScale) {
                // View 1080x1440 (viewScale 1.333) with preScale 1.778: w = 1920, scaleY = 1920 /
                // 1440 ≈ 1.333, shift (1440 - 1920) / 2 = -240, cropping 240 px from top and
                // bottom.
                float w = uWidth * preScale;
                float scaleY = w / uHeight;
                String scaleYLog = "Y轴缩放系数--->" + scaleY;
                trace("vymx");
                matrix.preScale(1f, scaleY);
                float animator = (uHeight - w) / 2f;
                String translateLog = "translateY--->" + animator;
                matrix.postTranslate(0, animator);
                markTrace();
            } else {
                // View 1080x2160 (viewScale 2.0) with preScale 1.778: h = 1215, scaleX = 1.125,
                // shift (1080 - 1215) / 2 = -67.5, cropping the sides.
                float h = uHeight / preScale;
                float scaleX = h / uWidth;
                String scaleXLog = "X轴缩放系数--->" + scaleX;
                markTrace();
                matrix.preScale(scaleX, 1f);
                float translateX = (uWidth - h) / 2f;
                String translateLog = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0);
            }
        }
        trace("vahcrkev");
        return matrix;
    }

    /**
     * Needs captureSession and captureRequest to be set; onConfigured calls it right after
     * buildPreviewRequest. Failures are printed and the preview stays stopped.
     */
    private void startRepeatingPreview() {
        try {
            if (cameraDevice != null) {
                markTrace();
                captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markTrace();
    }

    /**
     * Attached to repeating preview requests; it only calls through to the superclass and changes
     * no state.
     */
    public class SessionCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private SessionCaptureCallback() {
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            isKeyMatch(-5939215, "lxkkmrd", -3267399466268928624L, 3476179792209741280L);
            CameraPreview.getTag();
        }

        /**
         * These static helpers return fixed values and ignore their arguments.
         */
        public static String getKeyLabel(long stamp, boolean flag, double first, double second) {
            return "uycehxvsr";
        }

        public static long getKeyTimestamp(long stamp) {
            return -6985396423978849354L;
        }

        public static boolean isKeyMatch(int code, String label, long first, long second) {
            return false;
        }

        public static long getKeyCode(String label, int code, double ratio, boolean flag) {
            return -8758669512886930706L;
        }

        public static float getKeyScale(int code, long first, String label, long second) {
            return 0.84610194f;
        }
    }

    /**
     * On a missing camera permission, informs permissionCallback when one is set and returns false
     * so configureTexture stops before touching the camera.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            trace("wus");
            if (permissionCallback != null) {
                permissionCallback.onPermissionDenied();
            }
            // Evaluates to false.
            return Boolean.TRUE.equals(false);
        }
        trace("awsv");
        return Boolean.TRUE.equals(true);
    }

    /**
     * Scans all cameras, caching id, characteristics and sensor angle per facing, and sets
     * selectedCameraId to the lens that matches cameraType. Any exception ends the scan with
     * whatever was recorded so far.
     */
    private void enumerateCameras() {
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            trace("stlv");
            if (cameraIds == null) {
                return;
            }
            for (String cameraId : cameraIds) {
                String cameraLog = "cameraId--->" + cameraId;
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (characteristics == null) {
                    continue;
                }
                markTrace();
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // For front and external lenses the last one listed wins; for back lenses only the
                // first is kept.
                switch (facing) {
                    case CameraCharacteristics.LENS_FACING_FRONT -> {
                        frontCameraId = cameraId;
                        trace("ymdikwnaxs");
                        if (cameraType == 1) {
                            selectedCameraId = frontCameraId;
                        }
                        frontCharacteristics = characteristics;
                        frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String orientationLog = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation;
                        trace("ryfqd");
                    }
                    case CameraCharacteristics.LENS_FACING_BACK -> {
                        // backCameraId is kept only while empty; closeCamera clears it, so each
                        // new enumeration picks the back lens again and can set selectedCameraId
                        // for cameraType 0.
                        if (StringUtils.isEmpty(backCameraId)) {
                            backCameraId = cameraId;
                            if (cameraType == 0) {
                                selectedCameraId = backCameraId;
                            }
                            trace("skprmidook");
                            backCharacteristics = characteristics;
                            backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String orientationLog = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                        }
                    }
                    case CameraCharacteristics.LENS_FACING_EXTERNAL -> {
                        trace("vbkpipht");
                        externalCameraId = cameraId;
                        if (cameraType == 2) {
                            selectedCameraId = externalCameraId;
                        }
                        externalCharacteristics = characteristics;
                        externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String orientationLog = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                    }
                    default -> {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace("pqfphamjy");
    }

    /**
     * quitSafely lets already queued messages finish; the fields are nulled so
     * startBackgroundThread creates a new thread and handler next time.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            markTrace();
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Keeps sizes that fit inside the view in both dimensions; sizes larger in both are dropped
     * and sizes larger in one go to a fallback list. With viewWidth 1920 and viewHeight 1080,
     * 1920x1080 and 1280x720 fit, 1920x1440 is a fallback and 4032x3024 is dropped. Returns null
     * on null or empty input and the full input when both lists are empty.
     */
    private List<Size> filterSizes(List<Size> choices) {
        if (choices == null || choices.isEmpty()) {
            return null;
        }
        markTrace();
        List<Size> suitable = new ArrayList<>();
        List<Size> less = new ArrayList<>();
        for (Size s : choices) {
            if (s.getWidth() <= viewWidth && s.getHeight() <= viewHeight) {
                markTrace();
                suitable.add(s);
            } else if (s.getWidth() > viewWidth && s.getHeight() > viewHeight) {
                continue;
            } else {
                less.add(s);
            }
        }
        trace("hnd");
        if (!suitable.isEmpty()) {
            return suitable;
        } else if (!less.isEmpty()) {
            trace("incqh");
            return less;
        } else {
            return choices;
        }
    }

    /**
     * Picks the size whose nearer edge comes closest to the view bounds, breaking ties by the
     * other edge and then by aspect difference; returns null for null or empty input.
     */
    private Size choosePictureSize(List<Size> choices, int width, int height) {
        Size best = null;
        if (choices != null && !choices.isEmpty()) {
            markTrace();
            // targetRatio and ratioDiff matter only as the last tie-breaker, after both edge
            // differences are equal.
            float targetRatio = (float) height / width;
            trace("eywy");
            float minRatioDiff = Float.MAX_VALUE;
            int minNearDiff = Integer.MAX_VALUE;
            int minFarDiff = Integer.MAX_VALUE;
            for (Size s : choices) {
                float ratioDiff = Math.abs((float) s.getWidth() / s.getHeight() - targetRatio);
                trace("vgi");
                // Heights are measured against viewHeight and widths against viewWidth, then
                // swapped below so nearDiff is the smaller of the two.
                int nearDiff = Math.abs(viewHeight - s.getHeight());
                int farDiff = Math.abs(viewWidth - s.getWidth());
                // nearDiff 取两边差值中较小的一个
                if (nearDiff > farDiff) {
                    trace("dvufxoj");
                    int swap = farDiff;
                    farDiff = nearDiff;
                    nearDiff = swap;
                } else {
                    markTrace();
                }
                // With viewWidth 1920 and viewHeight 1080, 1920x1080 scores near 0 and far 0,
                // while 1440x1080 scores near 0 and far 480, so 1920x1080 wins whichever comes
                // first.
                if (nearDiff < minNearDiff) {
                    markTrace();
                    best = s;
                    minRatioDiff = ratioDiff;
                    minNearDiff = nearDiff;
                    minFarDiff = farDiff;
                } else if (nearDiff == minNearDiff) {
                    markTrace();
                    if (farDiff >= minFarDiff) {
                        markTrace();
                        if (farDiff == minFarDiff && ratioDiff < minRatioDiff) {
                            trace("ojyxnjkf");
                            best = s;
                            minRatioDiff = ratioDiff;
                        }
                    } else {
                        best = s;
                        minRatioDiff = ratioDiff;
                        minFarDiff = farDiff;
                    }
                }
                trace("nopmqiff");
            }
        }
        return best;
    }

    /**
     * Mode 0 turns flash off with auto exposure on, 1 holds the torch on, 2 lets auto exposure
     * fire the flash; other values and a null builder leave the builder unchanged.
     */
    private void applyFlashMode(int mode, CaptureRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        switch (mode) {
            case 0 -> {
                markTrace();
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            case 1 -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                trace("vsrl");
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }
            case 2 -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
        }
    }

    /**
     * Every surface a later request targets must be in this list, which is why the photo reader's
     * surface is included for the still capture in release.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            markTrace();
            List<Surface> targets = new ArrayList<>();
            targets.add(previewSurface);
            if (photoReader != null) {
                Surface surface = photoReader.getSurface();
                targets.add(surface);
            }
            if (previewReader != null) {
                markTrace();
                targets.add(previewReader.getSurface());
            }
            // The session callbacks run on the background handler; onConfigured continues the
            // chain by starting the preview.
            cameraDevice.createCaptureSession(targets, new SessionStateCallback(),
                    backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markTrace();
    }

    /**
     * Reads flash availability, auto-exposure modes and hardware level of the selected camera
     * without changing any state; it stops early with no camera selected or no mode list.
     */
    private void logCapabilities() {
        CameraCharacteristics characteristics = getSelectedCharacteristics();
        if (characteristics == null) {
            trace("lxjathxov");
            return;
        }
        markTrace();
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        String flashLog = "flashAvailable--->" + flashAvailable;
        int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        trace("obknelbsxe");
        Integer deviceLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        String hardwareLog = "hardware--->" + deviceLevel;
        if (aeModes == null) {
            return;
        }
        for (int mode : aeModes) {
            trace("wptt");
            switch (mode) {
                case CameraCharacteristics.CONTROL_AE_MODE_OFF -> trace("egaowaxdj");
                case CameraCharacteristics.CONTROL_AE_MODE_ON -> trace("giasv");
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH -> {
                    trace("hixlmi");
                }
                case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH -> {
                    markTrace();
                }
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE ->
                        markTrace();
            }
        }
        trace("lxjathxov");
    }

    /**
     * Picks the preview size whose aspect ratio is closest to the photo's, then the one whose area
     * is closest to the photo's, then closest to the view's area. For a 1920x1080 photo, 1280x720
     * and 1920x1080 tie on ratio, and 1920x1080 wins with area difference 0. Returns null on
     * missing input.
     */
    private Size chooseClosestPreviewSize(List<Size> choices, Size photo, int width, int height) {
        if (choices == null || choices.isEmpty() || photo == null) {
            return null;
        }
        trace("jbvwewf");
        float targetRatio = (float) photo.getWidth() / photo.getHeight();
        long targetArea = (long) photo.getWidth() * photo.getHeight();
        trace("pjd");
        long viewArea = (long) viewHeight * viewWidth;
        float minRatioDiff = Float.MAX_VALUE;
        Size best = null;
        markTrace();
        trace("hixh");
        long minAreaDiff = Long.MAX_VALUE;
        long minViewDiff = Long.MAX_VALUE;
        for (Size s : choices) {
            float ratio = (float) s.getWidth() / s.getHeight();
            float ratioDiff = Math.abs(ratio - targetRatio);
            long area = (long) s.getWidth() * s.getHeight();
            // The first candidate is always taken because minRatioDiff starts at Float.MAX_VALUE.
            if (ratioDiff < minRatioDiff) {
                markTrace();
                best = s;
                minRatioDiff = ratioDiff;
                minAreaDiff = Math.abs(targetArea - area);
                minViewDiff = Math.abs(viewArea - area);
            } else if (ratioDiff == minRatioDiff) {
                trace("wrhsxowbn");
                long areaDiff = Math.abs(targetArea - area);
                if (areaDiff < minAreaDiff) {
                    minAreaDiff = areaDiff;
                    best = s;
                    minViewDiff = Math.abs(viewArea - area);
                } else {
                    trace("odfagkcu");
                    if (areaDiff == minAreaDiff) {
                        long viewDiff = Math.abs(viewArea - area);
                        if (viewDiff < minViewDiff) {
                            trace("krvvr");
                            minViewDiff = viewDiff;
                            best = s;
                        }
                    }
                }
            }
            trace("rvxwup");
        }
        return best;
    }

    /**
     * Maps selectedCameraId back to its cached characteristics by comparing with the back, front
     * and external ids in that order; returns null when no id is selected or none matches.
     */
    private CameraCharacteristics getSelectedCharacteristics() {
        trace("ilxyc");
        if (StringUtils.isEmpty(selectedCameraId)) {
            return null;
        }
        CameraCharacteristics targetCharacteristics = null;
        if (selectedCameraId.equals(backCameraId)) {
            targetCharacteristics = backCharacteristics;
        } else if (selectedCameraId.equals(frontCameraId)) {
            targetCharacteristics = frontCharacteristics;
        } else if (selectedCameraId.equals(externalCameraId)) {
            targetCharacteristics = externalCharacteristics;
        }
        return targetCharacteristics;
    }

    /**
     * Creates the photo reader only when the stream map supports YUV_420_888 output; otherwise
     * photoReader stays as it was. pictureSize must already be set, and the background thread must
     * exist because the listener runs on its handler.
     */
    private void setupPhotoReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        trace("yxkbmuxd");
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // maxImages of 1 means each acquired image must be closed before the next one can
            // arrive.
            photoReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        trace("ixaxe");
        if (photoReader != null) {
            photoReader.setOnImageAvailableListener(photoAvailableListener, backgroundHandler);
        }
    }

    /**
     * Same as setupPhotoReader, sized to previewSize and using the preview listener.
     */
    private void setupPreviewReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        trace("kalsqonawx");
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        markTrace();
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewAvailableListener, backgroundHandler);
        }
    }

    /**
     * Same scale-and-center math as computeFitMatrix, returning the identity early when the two
     * aspect ratios are equal.
     */
    private Matrix computePreviewMatrix(int uWidth, int uHeight, int vWidth, int vHeight) {
        Matrix matrix = new Matrix();
        trace("ujpjbmye");
        float preScale = (float) vHeight / vWidth;
        float viewScale = (float) uHeight / uWidth;
        String preScaleLog = "preScale--->" + preScale;
        String viewScaleLog = "viewScale--->" + viewScale;
        trace("mupmcvl");
        if (preScale == viewScale) {
            return matrix;
        }
        if (preScale > viewScale) {
            float scalePreY = uWidth * preScale;
            markTrace();
            String scalePreYLog = "scalePreY--->" + scalePreY;
            matrix.preScale(1f, scalePreY / uHeight);
            markTrace();
            float translateY = (uHeight - scalePreY) / 2;
            String translateLog = "translateY--->" + translateY;
            matrix.postTranslate(0, translateY);
        } else {
            trace("njuglisav");
            float scalePreX = uHeight / preScale;
            String scalePreXLog = "scalePreX--->" + scalePreX;
            float scaleX = scalePreX / uWidth;
            String scaleXLog = "scaleX--->" + scaleX;
            matrix.preScale(scaleX, 1f);
            markTrace();
            float translateX = (uWidth - scalePreX) / 2;
            String translateLog = "translateX--->" + translateX;
            matrix.postTranslate(translateX, 0);
        }
        return matrix;
    }

    /**
     * Decodes the JPEG and crops it to the area the fit matrix shows before rotating. A pure Y
     * stretch crops the bitmap's width and a pure X stretch crops its height, so the crop runs on
     * the unrotated frame and rotation comes last. Any other matrix, or null, only rotates and
     * mirrors.
     */
    private Bitmap decodeAndTransform(byte[] rawJpeg, Matrix matrix, int rotate, boolean flipHorizontal) {
        Bitmap originalBitmap = ImageUtils.getBitmap(rawJpeg, 0);
        trace("vjsk");
        String orientationLog = "orientation--->" + rotate;
        String sizeLog = "originalBitmap--->" + "width:" + originalBitmap.getWidth() +
                ",height:" + originalBitmap.getHeight();
        if (matrix != null) {
            float[] floats = new float[9];
            markTrace();
            matrix.getValues(floats);
            // With scaleY 1.333 and a 1920x1080 bitmap, clipWidth = 1440, widthDiff = 480 and x =
            // 240, keeping columns 240 to 1679 at full height.
            if (floats[Matrix.MSCALE_X] == 1 && floats[Matrix.MSCALE_Y] > 1) {
                String scaleLog = "floats[4]--->" + floats[Matrix.MSCALE_Y];
                trace("yfukkn");
                int clipWidth = (int) (originalBitmap.getWidth() / floats[Matrix.MSCALE_Y]);
                String clipLog = "clipWidth--->" + clipWidth;
                int widthDiff = originalBitmap.getWidth() - clipWidth;
                String diffLog = "widthDiff--->" + widthDiff;
                int x = widthDiff >> 1;
                markTrace();
                String xLog = "x--->" + x;
                return cropAndRotate(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(),
                        rotate, flipHorizontal);
            } else if (floats[Matrix.MSCALE_X] > 1 && floats[Matrix.MSCALE_Y] == 1) {
                String scaleLog = "floats[0]--->" + floats[Matrix.MSCALE_X];
                int clipHeight = (int) (originalBitmap.getHeight() / floats[Matrix.MSCALE_X]);
                trace("sykeukeu");
                String clipLog = "clipHeight--->" + clipHeight;
                int heightDiff = originalBitmap.getHeight() - clipHeight;
                String diffLog = "heightDiff--->" + heightDiff;
                int y = heightDiff >> 1;
                trace("dyqkqig");
                String yLog = "y--->" + y;
                return cropAndRotate(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight,
                        rotate, flipHorizontal);
            }
        }
        return rotateAndFlip(originalBitmap, rotate, flipHorizontal);
    }

    private void closeCamera() {
        // Clearing both ids makes the next enumeration choose the lens again; front and external
        // ids are simply overwritten there.
        selectedCameraId = null;
        backCameraId = null;
        markTrace();
        // The session is closed before the device it belongs to, and the readers after both.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        trace("idlxenaa");
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        markTrace();
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        markTrace();
        if (photoReader != null) {
            photoReader.close();
            photoReader = null;
        }
        trace("rcmlwloif");
    }

    /**
     * Each call starts a new thread, so it must pair with stopBackgroundThread; setupCamera calls
     * it before the readers and openCamera need backgroundHandler.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        trace("xabwxtsvqm");
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Splits the span between the full active array and the smallest crop allowed by the maximum
     * digital zoom into ten per-side steps. A 4000x3000 array with zoom 4 has a smallest crop of
     * 1000x750, giving stepWidth (4000 - 1000) / 10 / 2 = 150 and stepHeight 112.5.
     */
    private void updateZoomSteps() {
        trace("ytqpcgfre");
        CameraCharacteristics characteristics = getSelectedCharacteristics();
        if (characteristics != null) {
            //获取整个成像区域
            Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            String sensorLog = "sensor_info_active_array_size: " + sensorRect;
            markTrace();
            //获取camera支持的最大数字变焦
            float max_digital_zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            String zoomLog = "max_digital_zoom: " + max_digital_zoom;
            markTrace();
            //计算裁剪区域的最小宽高，成像区域除以zoom才是裁剪的最小区域
            float cropRectMinWidth = sensorRect.width() / max_digital_zoom;
            float cropRectMinHeight = sensorRect.height() / max_digital_zoom;
            String minWidthLog = "cropRectMinWidth--->" + cropRectMinWidth;
            String minHeightLog = "cropRectMinHeight--->" + cropRectMinHeight;
            trace("fxpdg");
            //每次需要缩放图像，则按照最小区域和成像区域的大小差分10份
            stepWidth = (sensorRect.width() - cropRectMinWidth) / 10 / 2;
            stepHeight = (sensorRect.height() - cropRectMinHeight) / 10 / 2;
            String stepWidthLog = "mStepWidth--->" + stepWidth;
            String stepHeightLog = "mStepHeight--->" + stepHeight;
            trace("bfofxwr");
        }
    }

    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * Insets the active array by zoomLevel steps on every side, stores the result in zoomRect and
     * resubmits it as the repeating request. At level 3 with steps 150 and 112.5, a 4000x3000
     * array becomes left 450, top 337, right 3550, bottom 2663, since the cast truncates 337.5.
     */
    private void updateZoom() {
        CameraCharacteristics characteristics = getSelectedCharacteristics();
        if (cameraDevice == null || characteristics == null || requestBuilder == null) {
            return;
        }
        markTrace();
        //获取整个成像区域
        Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        //计算并调整裁剪区域
        int lestWidth = (int) (stepWidth * zoomLevel);
        int lestHeight = (int) (stepHeight * zoomLevel);
        zoomRect = new Rect(sensorRect.left + lestWidth,
                sensorRect.top + lestHeight,
                sensorRect.right - lestWidth,
                sensorRect.bottom - lestHeight);
        String zoomLog = "zoomRect: " + zoomRect;
        trace("dddromv");
        //为请求设置上面计算得到的裁剪区域
        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        // The crop region stays on the shared builder, and zoomRect lets buildPreviewRequest
        // reapply it on the next session.
        CaptureRequest zoomRequest = requestBuilder.build();
        try {
            if (captureSession != null) {
                markTrace();
                //注意不是capture调用，而是setRepeatingRequest方法
                captureSession.setRepeatingRequest(zoomRequest, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        markTrace();
    }

    @Override
    public void setZoom(int zoom) {
        cameraType = zoom;
        markTrace();
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        CameraCharacteristics characteristics = getSelectedCharacteristics();
        markTrace();
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable) {
            return;
        }
        if (this.flashMode == flashMode) {
            return;
        }
        markTrace();
        this.flashMode = flashMode;
        if (cameraDevice != null) {
            try {
                markTrace();
                // Sets the flash keys on the shared builder, which already carries the crop
                // region, then rebuilds and resubmits it so the preview picks up the change.
                applyFlashMode(this.flashMode, requestBuilder);
                markTrace();
                if (requestBuilder != null) {
                    captureRequest = requestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trace("slbfvuwhy");
        }
    }

    @Override
    public void setAutoFocus(boolean zoomIn) {
        if (zoomIn) {
            markTrace();
            if (zoomLevel < maxZoomSteps) {
                zoomLevel++;
            } else {
                return;
            }
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        markTrace();
        String zoomLog = "handleZoom: mZoom: " + zoomLevel;
        updateZoom();
    }

    @Override
    public void startPreview() {
        markTrace();
        if (textureView.isAvailable()) {
            int width = textureView.getWidth();
            int height = textureView.getHeight();
            configureTexture(width, height);
        }
        textureView.setSurfaceTextureListener(surfaceListener);
        markTrace();
    }

    /**
     * Runs the setup in order: permission, orientation listener, camera and size selection,
     * preview buffer size, preview surface, view transform, then opening the camera. It stops
     * before opening when permission is missing, the texture is gone, or no lens matches
     * cameraType.
     */
    private void configureTexture(int width, int height) {
        boolean granted = checkCameraPermission();
        markTrace();
        if (!granted) {
            return;
        }
        orientationListener.enable();
        setupCamera(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        markTrace();
        if (previewSize != null) {
            // The buffer size is set before wrapping the texture so the preview stream is
            // delivered at the chosen size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        if (previewSize != null) {
            markTrace();
            // Preview dimensions are passed swapped, matching the size-change handler, and the
            // matrix is kept for cropping delivered photos.
            Matrix matrix = transformMatrix = computeFitMatrix(width, height,
                    previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(matrix);
        }
        trace("wafv");
        if (!StringUtils.isEmpty(selectedCameraId)) {
            openCamera();
        }
    }

    /**
     * Starts the background thread, enumerates cameras, computes zoom steps, then picks the photo
     * size from ImageReader sizes and a preview size matching its ratio before creating both
     * readers. Each early return leaves later sizes and readers as they were.
     */
    public void setupCamera(int width, int height) {
        startBackgroundThread();
        trace("vtia");
        enumerateCameras();
        markTrace();
        CameraCharacteristics characteristics = getSelectedCharacteristics();
        updateZoomSteps();
        trace("gies");
        if (characteristics == null) {
            return;
        }
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return;
        }
        markTrace();
        Size[] outputSizes = map.getOutputSizes(ImageReader.class);
        if (outputSizes == null) {
            return;
        }
        // Filtering first keeps the choice to sizes no larger than the view where possible.
        List<Size> candidates = filterSizes(Arrays.asList(outputSizes));
        markTrace();
        if (candidates == null || candidates.isEmpty()) {
            return;
        }
        if ((pictureSize = choosePictureSize(candidates, width, height)) == null) {
            return;
        }
        markTrace();
        String pictureLog = "pictureSize:" + pictureSize.toString();
        Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
        if (previewSizes == null) {
            return;
        }
        trace("olcukart");
        // The preview size depends on the photo size, so this must follow choosePictureSize.
        if ((previewSize = chooseClosestPreviewSize(Arrays.asList(previewSizes), pictureSize, width, height)) == null) {
            return;
        }
        String previewLog = "previewSize:" + previewSize.toString();
        setupPhotoReader(map);
        trace("gxaojyw");
        setupPreviewReader(map);
    }

    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(selectedCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onClosed(@NonNull CameraDevice device) {
                    setCameraDevice(CameraPreview.this, null);
                    stateFactor(257174208);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    setCameraDevice(CameraPreview.this, null);
                    stateToken(0.7298217F, -4788157557795850309L, true);
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    try {
                        setCameraDevice(CameraPreview.this, null);
                        stateToken(0.41090816F, 2879741633179226587L, false);
                        // The device is closed here as well because onError hands over a device
                        // that was not stored.
                        device.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    stateFactor(-1613047012);
                }

                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    setCameraDevice(CameraPreview.this, device);
                    stateFactor(-1708241242);
                    createCaptureSessionFor(CameraPreview.this);
                }

                public static float stateFactor(int code) {
                    return 0.45071787F;
                }

                public static long stateToken(float ratio, long stamp, boolean flag) {
                    return -8862445142947561817L;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace("jxo");
    }

    @Override
    public void stopPreview() {

    }

    @Override
    public void setCallback(CameraController.Callback callback) {

    }

    /**
     * Receives the bitmaps produced from still captures, delivered on the UI thread.
     */
    @Override
    public void setBitmapCallback(BitmapCallback callback) {
        this.pictureCallback = callback;
        markTrace();
    }

    @Override
    public View getView() {
        return textureView;
    }

    @Override
    public void switchCamera() {
        if (textureView != null) {
            markTrace();
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
        markTrace();
    }

    /**
     * Returns the input unchanged when there is nothing to do; otherwise it returns a new bitmap
     * and recycles the input, so the caller must keep only the result.
     */
    public Bitmap rotateAndFlip(Bitmap originalBitmap, int rotate, boolean flipHorizontal) {
        if (rotate == 0 && !flipHorizontal) {
            return originalBitmap;
        }
        markTrace();
        Matrix matrix = new Matrix();
        // 1. 旋转
        if (rotate > 0) {
            matrix.setRotate(rotate);
        }
        // 2. 水平翻转
        if (flipHorizontal) {
            markTrace();
            matrix.postScale(-1, 1); // 水平镜像
        }
        Bitmap transformBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        originalBitmap.recycle();
        return transformBitmap;
    }

    @Override
    public void takePicture() {
        if (cameraType == 0) {
            markTrace();
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            trace("txkvueog");
            return;
        }
        String msg = "切换摄像头:cameraType:" + cameraType;
        trace("igkywgesas");
        // Zoom is reset because step sizes and the active array differ per lens; setupCamera
        // recomputes the steps for the new one.
        zoomLevel = 0;
        zoomRect = null;
        switchCamera();
        startPreview();
        markTrace();
    }

    @Override
    public void release() {
        if (cameraDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder stillBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            markTrace();
            stillBuilder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                markTrace();
                stillBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            if (photoReader != null) {
                stillBuilder.addTarget(photoReader.getSurface());
            }
            CaptureRequest request = stillBuilder.build();
            markTrace();
            if (captureSession != null) {
                captureSession.capture(request, new PhotoCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markTrace();
    }

    /**
     * Continues the chain started by openCamera once the session is ready.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            // The request must be built before startRepeatingPreview, which submits
            // captureRequest.
            buildPreviewRequest();
            onStateNoop(2057036084, false);
            startRepeatingPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }

        public static double getStateRatio(int flags, double entropy) {
            return 0.23925339046090754;
        }

        public static long getStateToken(float jitter, double ratio, long magnitude) {
            return 7191232906173899928L;
        }

        public static void onStateNoop(int code, boolean flag) {
        }
    }

    /**
     * Attached to the still request in release; it changes no state, and the image itself arrives
     * through the photo reader.
     */
    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            getPhotoLabel(0.3997861f);
            CameraPreview.getTag();
            getPhotoLabel(0.7957599f);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                    @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            CameraPreview.getTag();
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            CameraPreview.getTag();
        }

        public static double getPhotoRatio(float amount, double entropy) {
            return 0.7522484969096325;
        }

        public static long getPhotoToken(String label, int code, float first, float second) {
            return -5855349590699036822L;
        }

        public static String getPhotoLabel(float amount) {
            return "duljr";
        }
    }

    /**
     * Handles each still frame on the background thread: converts YUV to NV21 and then to a JPEG
     * at quality 100, posts it to the UI thread, and closes the image.
     */
    private ImageReader.OnImageAvailableListener photoAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            CameraPreview.getTag();
            placeholder();
            if (reader == null) {
                return;
            }
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            final int format = reader.getImageFormat();
            if (format == ImageFormat.YUV_420_888) {
                placeholder();
                // Conversion runs before image.close() because the image planes are no longer
                // valid after closing.
                final byte[] nv21 = YuvConverter.imageToNv21(image);
                final int width = image.getWidth();
                final int height = image.getHeight();
                final byte[] jpegBytes = YuvConverter.yuvToJpeg(nv21, width, height, 100);
                // The callback and bitmap work run on the UI thread.
                ThreadUtils.runOnUiThread(() -> notifyPhoto(jpegBytes));
            }
            placeholder();
            // Closing frees the reader's only slot; formats other than YUV are closed without
            // conversion.
            image.close();
        }

        // Crops with the current fit matrix, rotates by the angle computed now, mirrors for the
        // front lens, and passes the bitmap and the same angle to the callback.
        private void notifyPhoto(byte[] rawJpeg) {
            if (pictureCallback != null) {
                placeholder();
                Bitmap transformBitmap = decodeBitmap(CameraPreview.this, rawJpeg,
                        getTransform(CameraPreview.this),
                        getRotation(CameraPreview.this), getCameraType(CameraPreview.this) == 1);
                pictureCallback.onBitmap(transformBitmap, getRotation(CameraPreview.this));
            }
        }

        public static int photoCode(int code, float ratio, long stamp, double factor) {
            return 897636743;
        }

        public static String photoTag() {
            return "tbj";
        }

        public static void placeholder() {
        }
    };

    /**
     * Handles frames from the preview reader: converts YUV frames to JPEG bytes kept local to the
     * branch, then closes each image so the single-slot reader can deliver the next.
     */
    private ImageReader.OnImageAvailableListener previewAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            CameraPreview.getTag();
            if (reader == null) {
                return;
            }
            placeholder();
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            final int format = reader.getImageFormat();
            if (format == ImageFormat.YUV_420_888) {
                placeholder();
                final byte[] nv21 = YuvConverter.imageToNv21(image);
                final int width = image.getWidth();
                final int height = image.getHeight();
                final byte[] jpegBytes = YuvConverter.yuvToJpeg(nv21, width, height, 100);
            }
            frameTag(0.7180021197870736, 0.9759757f, "wjliggild");
            image.close();
        }

        public static int frameCode(float level, int depth) {
            return -1358711106;
        }

        public static String frameTag(double delta, float ratio, String salt) {
            return "eshcsfvh";
        }

        public static int frameSize(int first, int second, int size, boolean large) {
            return 511914544;
        }

        public static void placeholder() {
        }
    };

    /**
     * These static helpers give the nested listeners and callbacks access to private members and
     * methods.
     */
    public static int getRotation(CameraPreview cameraPreview) {
        return cameraPreview.calculateRotation();
    }

    public static CameraController.BitmapCallback getPictureCallback(CameraPreview cameraPreview) {
        return cameraPreview.pictureCallback;
    }

    public static int getCameraType(CameraPreview cameraPreview) {
        return cameraPreview.cameraType;
    }

    public static void buildPreviewRequestFor(CameraPreview cameraPreview) {
        cameraPreview.buildPreviewRequest();
    }

    public static Size getPreviewSize(CameraPreview cameraPreview) {
        return cameraPreview.previewSize;
    }

    public static Matrix getTransform(CameraPreview cameraPreview) {
        return cameraPreview.transformMatrix;
    }

    public static Matrix setTransformMatrix(CameraPreview cameraPreview, Matrix matrix) {
        cameraPreview.transformMatrix = matrix;
        return matrix;
    }

    /**
     * Writes the snapped device angle that calculateRotation reads.
     */
    public static int setDeviceOrientation(CameraPreview cameraPreview, int orientation) {
        cameraPreview.sensorOrientation = orientation;
        return orientation;
    }

    public static TextureView getTextureView(CameraPreview cameraPreview) {
        return cameraPreview.textureView;
    }

    public static CameraCaptureSession setCaptureSession(CameraPreview cameraPreview, CameraCaptureSession session) {
        cameraPreview.captureSession = session;
        return session;
    }

    /**
     * Called from the device callbacks with null on close, disconnect or error, and with the
     * device on open.
     */
    public static CameraDevice setCameraDevice(CameraPreview cameraPreview, CameraDevice device) {
        cameraPreview.cameraDevice = device;
        return device;
    }

    public static Matrix calculateTransform(CameraPreview cameraPreview, int uWidth, int uHeight, int vWidth, int vHeight) {
        return cameraPreview.computeFitMatrix(uWidth, uHeight, vWidth, vHeight);
    }

    public static void configureTextureFor(CameraPreview cameraPreview, int width, int height) {
        cameraPreview.configureTexture(width, height);
    }

    public static void createCaptureSessionFor(CameraPreview cameraPreview) {
        cameraPreview.createCaptureSession();
    }

    public static void startPreviewFor(CameraPreview cameraPreview) {
        cameraPreview.startRepeatingPreview();
    }

    public static Bitmap decodeBitmap(CameraPreview cameraPreview, byte[] rawJpeg,
                                      Matrix matrix, int rotate, boolean flipHorizontal) {
        return cameraPreview.decodeAndTransform(rawJpeg, matrix, rotate, flipHorizontal);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns a fixed value and ignores the label; the calls throughout the class have no effect
     * on state.
     */
    public static float trace(String label) {
        return 0.06535125f;
    }

    /**
     * Returns a fixed value; calls to it have no effect.
     */
    public static long markTrace() {
        return 5523822051096641925L;
    }
}
