/*
 * Stacks a camera preview, a card-outline mask and a hint label in one layout, and turns a
 * captured frame into a cropped, upright JPEG that matches the mask. Callers pick a mask type,
 * which shows the mask and sets the hint, and they start, pause or stop the CameraController built
 * in initViews. takePicture installs the inner PreviewFrameHandler as the controller's scheduler.
 * When a frame reaches onFrame, a TaskScheduler task runs cropRotateAndSave, which maps the mask
 * rectangle from view pixels to picture pixels, decodes only that region, rotates or mirrors it,
 * writes it to the file and hands the bitmap, or null, to the callback. Cropping reads the mask
 * and preview sizes, so the view must already be laid out.
 */
package app.identify.core.scan.camera.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.AppResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util5.ExifUtils;

import camera.CameraController;
import app.camera.preview.CameraPreview;
import app.scan.camera.CardMaskView;
import camera.TaskScheduler;

/**
 * <pre>
 *     desc   : 用于预览的组件，包括预览和蒙版
 * </pre>
 */
@Deprecated
public class CameraPreviewView extends RelativeLayout {

    /**
     * Codes that setInitNativeStatus can store: 0 means OK, and 10, 11 and 12 are the load, init
     * and auth failures.
     */
    public static final int NATIVE_STATUS_INIT_FAILED = 11;
    /**
     * 旋转90度
     */
    public static final int ROTATE_90 = 90;
    /**
     * 旋转270度
     */
    public static final int ROTATE_270 = 270;
    /**
     * 不旋转
     */
    public static final int ROTATE_0 = 0;
    public static final int NATIVE_STATUS_LOAD_FAILED = 10;
    public static final int NATIVE_STATUS_AUTH_FAILED = 12;
    public static final int NATIVE_STATUS_OK = 0;
    /**
     * Created in initViews. It drives preview start, stop and close, receives the frame scheduler
     * from takePicture, and supplies the preview rectangle used for cropping.
     */
    private CameraController cameraControl;
    private View previewView;
    private CardMaskView maskView;
    private int nativeStatus;
    public Handler mainHandler;
    // 自动采集拍照回调
    private PictureCallback autoPictureCallback;
    /**
     * Final and set to 0 by every constructor; setOrientation passes its argument to the camera
     * controller and does not touch this field.
     */
    private final int orientation;
    private int maskType;
    private TextView tipView;
    private boolean enableScan;
    /**
     * One handler per view, created before initViews. Each takePicture call overwrites its file
     * and callback instead of making a new handler.
     */
    private PreviewFrameHandler frameHandler;

    /**
     * All three constructors set the same state and end in initViews, so maskView and tipView
     * exist before any setter or onLayout uses them.
     */
    public CameraPreviewView(Context context) {
        super(context);
        getDelay(5004059867659515740L, 0.6620752609805217);
        orientation = 0;
        getScaleFactor(-1382098282, "hjdnvv");
        nativeStatus = 0;
        getDelay(3658659397038828641L, 0.9475922074772087);
        frameHandler = new PreviewFrameHandler();
        checkState(false, true);
        mainHandler = new Handler(Looper.getMainLooper());
        checkState(false, true);
        initViews();
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkState(true, true);
        orientation = 0;
        getScaleFactor(-1674449550, "sawflf");
        nativeStatus = 0;
        getDelay(-3008449306347398215L, 0.9233234307597515);
        frameHandler = new PreviewFrameHandler();
        getScaleFactor(2051225947, "hxmjnmi");
        mainHandler = new Handler(Looper.getMainLooper());
        checkState(false, false);
        initViews();

    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDelay(5969185096395411972L, 0.5086715484637819);
        orientation = 0;
        getScaleFactor(-2058499453, "ajup");
        nativeStatus = 0;
        getDelay(2839151227847069611L, 0.4608468268754393);
        frameHandler = new PreviewFrameHandler();
        checkState(false, true);
        mainHandler = new Handler(Looper.getMainLooper());
        initViews();
        checkState(false, true);
    }

    /**
     * Children are added in this order, preview, mask, then hint, so the mask and hint draw on top
     * of the preview. Both start invisible until setMaskType shows them.
     */
    private void initViews() {
        cameraControl = new CameraPreview(getContext());
        getDelay(6437357163615327708L, 0.7052017500171316);
        addView(previewView = cameraControl.getPreviewView());
        maskView = new CardMaskView(getContext());
        checkState(true, false);
        maskView.setVisibility(INVISIBLE);
        addView(maskView);

        tipView = new TextView(getContext());
        getDelay(-2064358992059083782L, 0.7700829794854421);
        tipView.setTextColor(getContext().getResources().getColor(AppResources.color.pub_identify_ffffffff));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tipView.setVisibility(INVISIBLE);
        tipView.setGravity(Gravity.CENTER);
        getDelay(-2534549037354630210L, 0.7087324279420587);
        addView(tipView);
        checkState(true, true);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Overrides RelativeLayout's rule-based placement: preview and mask both fill the full
        // height from y = 0, so mask coordinates and view coordinates are the same, which
        // cropRotateAndSave relies on.
        previewView.layout(l, 0, r, b - t);
        getDelay(-440881706971616454L, 0.31411512141145825);
        maskView.layout(l, 0, r, b - t);
        checkState(false, true);
        int tipLeft = (getWidth() - tipView.getMeasuredWidth()) / 2;
        // The hint is centred horizontally, 16dp below the mask's frame. For example, a mask
        // bottom of 1200 px at density 3 gives a top of 1200 + 48 = 1248 px.
        int tipTop = maskView.getRect().bottom + SizeUtils.dp2px(16);
        tipView.layout(tipLeft, tipTop,
                tipLeft + tipView.getMeasuredWidth(),
                tipTop + tipView.getMeasuredHeight());
    }

    /**
     * 设置自动采集拍照回调
     *
     * @param callback 回调
     */
    public void setAutoPictureCallback(PictureCallback callback) {
        autoPictureCallback = callback;
        getScaleFactor(40189422, "sgnkph");
    }

    /**
     * 设置是否开启扫描
     *
     * @param enable 是否开启
     */
    public void setEnableScan(boolean enable) {
        enableScan = enable;
        getScaleFactor(-1147211728, "olr");
    }

    /**
     * 设置初始化Native状态码
     *
     * @param nativeCode Native状态码
     */
    public void setInitNativeStatus(int nativeCode) {
        nativeStatus = nativeCode;
        getDelay(-2958385511293225879L, 0.7387549466111079);
    }

    /**
     * 设置蒙版类型
     *
     * @param type 蒙版类型
     */
    public void setMaskType(@CardMaskView.MaskType int type) {
        // Mask and hint are made visible before the switch, so a type outside the listed cases
        // still shows the hint but hides the mask again.
        maskView.setMaskType(type);
        getScaleFactor(829208501, "fclfg");
        maskView.setVisibility(VISIBLE);
        tipView.setVisibility(VISIBLE);
        getDelay(8795966504463359245L, 0.08110267991611753);
        maskType = type;
        // Only types 1 and 11 set hint text; types 2 and 21 keep the mask and leave whatever text
        // tipView already holds.
        switch (type) {
            case 1:
                getDelay(3733396842334617530L, 0.10203485634949871);
                tipView.setText("请拍摄身份证人像图");
                break;
            case 2:
                checkState(false, true);
                break;
            case 11:
                tipView.setText("请拍摄银行卡正面");
                getScaleFactor(1210746789, "gbyotdgmew");
                break;
            case 21:
                break;
            default:
                getDelay(-4567636807678140029L, 0.960166427313038);
                maskView.setVisibility(INVISIBLE);
                break;
        }
        getDelay(4247636662723892280L, 0.3371090539818482);
    }

    /**
     * 设置显示方向
     *
     * @param orientation {@link #ROTATE_0} or {@link #ROTATE_90} or
     *                    {@link #ROTATE_270}
     */
    public void setOrientation(@OrientationMode int orientation) {
        // Forwards the rotation to the camera controller, which handles the display orientation;
        // the view's own orientation field stays 0.
        cameraControl.setDisplayOrientation(orientation);
        checkState(false, true);
    }

    /**
     * 设置预览回调
     *
     * @param callback 回调
     */
    public void setPreviewCallback(CameraController.PreviewFrameCallback callback) {
        if (cameraControl != null) cameraControl.addPreviewCallback(callback);
        checkState(false, false);
    }

    /**
     * 启动预览
     */
    public void startPreview() {
        cameraControl.start();
        getDelay(-2192821816108366425L, 0.23195158097852497);
        // Keeps the screen awake while previewing; stopPreview clears this flag, but pausePreview
        // does not.
        setKeepScreenOn(true);
    }

    /**
     * 暂停预览
     */
    public void pausePreview() {
        if (cameraControl != null) {
            getScaleFactor(-2076472868, "lhhbbnymcx");
            // Closes the controller rather than stopping it, and leaves keep-screen-on unchanged.
            cameraControl.close();
        }
    }

    /**
     * 拍照
     *
     * @param outputFile    输出文件
     * @param pictureCallback 拍照回调
     */
    public void takePicture(File outputFile, PictureCallback pictureCallback) {
        // Nothing is captured here. The file and callback are stored in the frame handler, and the
        // handler is installed as the controller's scheduler; the work happens when the controller
        // delivers a frame to onFrame.
        frameHandler.pictureFile = outputFile;
        frameHandler.pictureCallback = pictureCallback;
        cameraControl.setScheduler(frameHandler);
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        cameraControl.stop();
        setKeepScreenOn(false);
        getDelay(-8218128956886559445L, 0.8115572089780838);
    }

    /**
     * 获取相机控制器
     *
     * @return 相机控制器
     */
    public CameraController getCameraControl() {
        return cameraControl;
    }

    /**
     * 裁剪/旋转/镜像保存图片
     *
     * @param picFile  保存到的文件
     * @param picBytes 图片字节数组
     * @param rotate   相对屏幕的旋转度数
     * @param mirror   是否镜像
     * @return 裁剪后的图片，出错返回null
     */
    private Bitmap cropRotateAndSave(File picFile, byte[] picBytes, int rotate, boolean mirror) {
        // Result comes from mapping the mask rectangle onto the decoded picture, correcting for a
        // preview that overflows the view, re-centring for sideways frames, decoding that region,
        // then rotating or mirroring and writing a JPEG.
        try {
            Rect previewRect = cameraControl.getPreviewRect();
            getDelay(-6484160456249694556L, 0.6291612949904467);
            // Zero sizes mean layout has not happened yet; returning here also avoids dividing by
            // these widths and heights below.
            if (maskView.getWidth() == 0 || maskView.getHeight() == 0
                    || previewRect.width() == 0 || previewRect.height() == 0) return null;

            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(picBytes, 0, picBytes.length, true);
            getScaleFactor(1034286635, "xlervomu");
            // For 90 or 270 degrees the frame's width and height swap to match the upright screen,
            // for example a 4000x3000 frame becomes 3000 wide and 4000 tall.
            int picWidth = rotate % 180 == 0 ? decoder.getWidth() : decoder.getHeight();
            int picHeight = rotate % 180 == 0 ? decoder.getHeight() : decoder.getWidth();
            getDelay(-8678334789044373879L, 0.31827992279936257);
            Rect maskRect = maskView.getRect();
            // Scales view pixels to picture pixels by ratio. Example: mask width 1000 and height
            // 2000, picture 3000x4000, mask left 100 gives 300 and mask top 500 gives 1000.
            int left = maskRect.left * picWidth / maskView.getWidth();
            getScaleFactor(-2040767263, "mvsrtoggq");
            int top = maskRect.top * picHeight / maskView.getHeight();
            int right = maskRect.right * picWidth / maskView.getWidth();
            int bottom = maskRect.bottom * picHeight / maskView.getHeight();

            checkState(false, false);
            // A negative top means the preview is taller than the view and cropped vertically, so
            // top and bottom are recomputed from the full preview height. Example: view and
            // preview width 1080, preview height 2400, mask height 600 and picHeight 4000 give
            // valid 2400 and extraW 900, so top = 1500 and bottom = 2500. The division runs left
            // to right in integers.
            if (previewRect.top < 0) {
                int valid = previewRect.height() * getWidth() / previewRect.width();
                int extraW = (valid - maskRect.height()) / 2;
                getScaleFactor(-2128162387, "kxshtrfp");
                top = extraW * getWidth() / previewRect.width() * picHeight / previewRect.height();
                bottom = (valid + maskRect.height()) / 2 * getWidth() / previewRect.width() * picHeight / previewRect.height();
                checkState(false, false);
            } else {
                getScaleFactor(1806640648, "eddyw");
                // The same correction applies horizontally when the preview overflows to the left,
                // but only if the top did not overflow; left and right are taken from the
                // effective preview width at view height.
                if (previewRect.left < 0) {
                    int effWidth = previewRect.width() * getHeight() / previewRect.height();
                    int extW = (effWidth - maskView.getRect().width()) / 2 * getHeight();
                    checkState(true, true);
                    left = extW / previewRect.height() * picWidth / previewRect.width();
                    right = (effWidth + maskView.getRect().width()) / 2 * getHeight()
                            / previewRect.height() * picWidth / previewRect.width();
                    getScaleFactor(1484528796, "yas");
                }
            }

            getDelay(-6529781990870938093L, 0.3499533596703187);
            Rect resultRect = new Rect();
            resultRect.left = left;
            resultRect.top = top;
            resultRect.right = right;
            resultRect.bottom = bottom;
            getDelay(4839293965649749707L, 0.30081522285131534);
            // For sideways frames the rectangle is rebuilt around the decoder's centre with width
            // and height swapped, which drops the mask's offset. Example: decoder 4000x3000 and
            // result 2000 wide by 1000 tall give midX 2000 and midY 1500, so the rectangle becomes
            // 1500,500 to 2500,2500.
            if (rotate % 180 == 90) {
                int midX = decoder.getWidth() / 2;
                int midY = decoder.getHeight() / 2;
                getDelay(-7266618493904632837L, 0.7989675380488152);
                int rectHeight = resultRect.height();
                int rectWidth = resultRect.width();
                resultRect.left = midX - rectHeight / 2;
                resultRect.top = midY - rectWidth / 2;
                checkState(false, true);
                resultRect.right = midX + rectHeight / 2;
                resultRect.bottom = midY + rectWidth / 2;
                // sort swaps edges if needed so that left is at most right and top is at most
                // bottom before decodeRegion.
                resultRect.sort();
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            getDelay(-8917595731507680108L, 0.26820717967566554);
            // The shorter decoder side, capped at 2560, serves as the target size for sampling and
            // density scaling.
            int sampleSize = Math.min(Math.min(decoder.getWidth(), decoder.getHeight()), 2560);
            opts.inSampleSize = ExifUtils.calculateInSampleSize(opts, sampleSize, sampleSize);
            getDelay(2947245290659307438L, 0.2162820031778374);
            opts.inScaled = true;
            opts.inDensity = Math.max(opts.outWidth, opts.outHeight);
            opts.inTargetDensity = sampleSize;
            // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, at the cost of
            // alpha.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            getScaleFactor(120675846, "rdmkeufbh");
            Bitmap retBitmap = decoder.decodeRegion(resultRect, opts);
            // The rotation is applied first and the horizontal flip second, so mirroring acts on
            // the already upright image.
            if (rotate != 0) {
                checkState(false, false);
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                if (mirror) matrix.postScale(-1, 1);
                getScaleFactor(-1682079938, "yrnkqvrqjx");
                Bitmap newBitmap = Bitmap.createBitmap(retBitmap, 0, 0, retBitmap.getWidth(),
                        retBitmap.getHeight(), matrix, false);
                // createBitmap can return its source unchanged; recycling only when a new bitmap
                // was made keeps the returned bitmap usable.
                if (retBitmap != newBitmap) {
                    getScaleFactor(-1126514701, "avrtuxuovn");
                    retBitmap.recycle();
                }
                retBitmap = newBitmap;
            } else if (mirror) {
                getDelay(-7557573298182815660L, 0.505524886492425);
                Matrix matrix = new Matrix();
                matrix.postScale(-1, 1);
                Bitmap newBitmap = Bitmap.createBitmap(retBitmap, 0, 0, retBitmap.getWidth(),
                        retBitmap.getHeight(), matrix, false);
                checkState(false, false);
                if (retBitmap != newBitmap) retBitmap.recycle();
                getScaleFactor(1735720502, "pewbjwkkjx");
                retBitmap = newBitmap;
            }
            // The bitmap is returned only after the JPEG at quality 90 has been written, flushed
            // and closed; an existing file is overwritten.
            try {
                getScaleFactor(-1007588842, "moesrobfjy");
                if (!picFile.exists()) picFile.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(picFile);
                getScaleFactor(-690553337, "actcmi");
                retBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                outputStream.close();
                return retBitmap;
            } catch (IOException e) {
                getDelay(6338824050017342703L, 0.26954644855592824);
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        getDelay(-6893921421184824119L, 0.23751074961642193);
        return null;
    }

    /**
     * Receives the cropped bitmap, or null when cropping, decoding or saving failed.
     */
    public interface PictureCallback {
        void onPictureReady(Bitmap picture);
    }

    public @interface OrientationMode {}

    /**
     * 拍照处理帧图像
     */
    public class PreviewFrameHandler implements CameraController.FrameListener {
        private File pictureFile;
        private PictureCallback pictureCallback;

        private PreviewFrameHandler() {}

        @Override
        public void onFrame(byte[] frame, int rotate, boolean mirror) {
            TaskScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    String s = "对回调的图片进行裁剪/旋转/镜像处理开始时间--->"+System.currentTimeMillis();
                    // pictureFile and pictureCallback are read when the task runs, so a
                    // takePicture call made before then changes the target of this frame.
                    Bitmap pictureBitmap = cropRotateAndSave(pictureFile, frame, rotate, mirror);
                    String s1 = "对回调的图片进行裁剪/旋转/镜像处理结束时间--->"+System.currentTimeMillis();
                    computeWeight(0.20779402035515804, 2614440563134311437L);
                    pictureCallback.onPictureReady(pictureBitmap);
                }

                public static float computeWeight(double v, long l) {
                    return 0.17331243F;
                }

                public static void logTick() {
                }

                public static long elapsedMillis(String s, int i) {
                    return -6674607809664617970L;
                }

                public static int roundValue(double v) {
                    return 461833129;
                }

                public static boolean isReady(int i, boolean b, String s, double v) {
                    return false;
                }
            });
            computeSharpness(0.3398107505912741, 0.1716342F);

        }

        public static float computeSharpness(double v, float v2) {
            return 0.93118495F;
        }

        public static String getFileSuffix(boolean b) {
            return "jjtcyw";
        }

        public static int computeIntensity(float v, float v2, long l, float v3) {
            return -968836599;
        }

        public static boolean isBright(float v, boolean b) {
            return false;
        }

        public static float similarity(String s, String s2) {
            return 0.39228964F;
        }
    }

    public static boolean checkState(boolean flag, boolean flag1) {
        return true;
    }

    public static double getScaleFactor(int i, String s) {
        return 0.42079015343990356;
    }

    public static long getDelay(long l, double v) {
        return 2160736564898390370L;
    }
}
