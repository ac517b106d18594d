package camera;

import android.graphics.Rect;
import android.view.View;

import app.identify.core.scan.camera.preview.CameraPreviewView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 抽象预览接口
 */
@Deprecated
public interface CameraController {
    /**
     * 闪光模式
     */
    @interface FlashMode {
    }

    /**
     * 关闭闪光
     */
    int FLASH_MODE_OFF = 0;
    /**
     * 开启闪光
     */
    int FLASH_MODE_ON = 1;
    /**
     * 一直亮
     */
    int FLASH_MODE_TORCH = 2;

    /**
     * 设置设备是否就绪回调
     *
     * @param checker 就绪检测
     */
    void setReadyChecker(ReadyChecker checker);

    /**
     * 获取预览界面
     *
     * @return 预览界面
     */
    View getPreviewView();

    /**
     * 获取预览界面的方框
     *
     * @return 方框
     */
    Rect getPreviewRect();

    /**
     * 设置预览图片的方向
     *
     * @param orientation 方向，取值见 {@link CameraPreviewView.OrientationMode}
     */
    void setDisplayOrientation(@CameraPreviewView.OrientationMode int orientation);

    /**
     * 初始化数据
     */
    void open();

    /**
     * 开始预览
     */
    void start();

    /**
     * 暂停预览
     */
    void pause();

    /**
     * 恢复预览
     */
    void resume();

    /**
     * 停止预览
     */
    void stop();

    /**
     * 释放
     */
    void release();

    /**
     * 预览回调
     *
     * @param callback 预览接口
     */
    void addPreviewCallback(final PreviewFrameCallback callback);

    /**
     * 释放相机
     */
    void close();

    /**
     * @return 当前闪光模式
     */
    @FlashMode
    int getFlashMode();

    /**
     * 设置闪光模式
     */
    void setFlashMode(@FlashMode int flashMode);

    /**
     * 预览回调接口
     */
    interface PreviewFrameCallback {
        /**
         * Unlike FrameListener, this callback returns an int. The frame comes with a width and a
         * portrait flag but no height.
         */
        int onPreviewFrame(byte[] data, int width, boolean portrait);
    }

    /**
     * 帧回调接口
     */
    interface FrameListener {
        /**
         * Takes the same arguments as PreviewFrameCallback but returns nothing. It is registered
         * through setScheduler, not addPreviewCallback.
         */
        void onFrame(byte[] data, int width, boolean portrait);
    }

    /**
     * 设置帧监听
     */
    void setScheduler(final FrameListener listener);

    /**
     * 忙碌标记
     */
    AtomicBoolean getBusyFlag();
}
