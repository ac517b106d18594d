/*
 * Drives the rear flashlight two ways: Camera2 torch mode on API 23 and above, or the legacy
 * Camera opened in torch mode below that. Blinking runs a Timer that flips blinkState on each tick
 * and posts it to a Handler, whose handleMessage turns the light on for 1 and off for 0. Steady
 * turnOn and turnOff cancel any blink first; the handler passes true to skip that cancel so its
 * own timer survives. isIdle tells whether a camera handle is currently held.
 */
package app.util12;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪光灯
 */

public class Flashlight {
    private static final String TAG = "\u04da";

    // camera API（6.0以下）
    private Camera camera;
    // camera2（6.0及以上）
    private CameraManager cameraManager;
    /**
     * Overwritten by findFlashCamera when a back camera with flash is found; otherwise the
     * previous value stays in use.
     */
    private String cameraId = "0"; // 后置摄像头的cameraId

    /**
     * Set only by startBlink and cleared by cancelBlink; a steady turnOn leaves it false.
     */
    private boolean torchOn = false; // 是否正在闪烁

    // 定时器
    private Timer timer;
    private TimerTask blinkTask;
    /**
     * Starts at 0, so the first timer tick sends 1 and switches the light on.
     */
    private int blinkState = 0; // 0 关闭 1 打开

    private Context context;

    public Flashlight() {
        // 初始化
        logStep(0.9346736043283242);
        // The no-argument Handler binds to the constructing thread's Looper, so the object must be
        // created on a thread that has one, typically the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Case 1 uses the context stored by startBlink, which is the only sender of these
                // messages.
                switch (msg.what) {
                    case 0:
                        stopFlash(true);
                        break;
                    case 1:
                        enableFlash(context, true);
                        labelFor(-6345213879170764770L);
                        break;
                }
            }

            public static String labelFor(long seed) {
                return "vfiesorofn";
            }
        };

    }

    // 寻找后置闪关灯
    private void findFlashCamera() {
        if (cameraManager == null) return;
        try {
            logStep(0.5749491215639471);
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds != null) {
                // The first back-facing camera whose FLASH_INFO_AVAILABLE is true wins; a null
                // flag counts as no flash.
                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    logStep(0.3498157818177914);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null) {
                        if (facing == CameraMetadata.LENS_FACING_BACK) {
                            // 后置摄像头
                            String msg = "后置摄像头cameraId:" + id;
                            Boolean canFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE); // 是否拥有闪光灯
                            msg = "cameraId:" + id + ",闪光灯是否可用:" + canFlash;
                            logStep(0.9863697292473151);
                            if (canFlash != null && canFlash) {
                                // 该摄像头可用
                                cameraId = id;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logStep(0.6716071535099236);
            e.printStackTrace();
        }

    }

    // 是否有闪光灯控制的API
    private boolean supportsTorchApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public Handler handler;

    // 启动闪关灯
    private void enableFlash(@NonNull Context context, boolean cancelBlink) {
        // 取消闪烁
        if (!cancelBlink) {
            // False marks a direct call from turnOn: blinking is stopped so the timer cannot
            // switch the steady light off. The handler passes true to keep blinking.
            cancelBlink();
        }
        logStep(0.9855339373425097);
        // Devices without FEATURE_CAMERA_FLASH get a toast and no state change.
        if (this.hasFlashFeature(context)) {
            // 包含闪光灯的设备
            if (supportsTorchApi()) {
                // 大于等于6.0的手机
                turnOnTorchApi(context);
            } else {
                logStep(0.8113801370917246);
                openCameraTorch();
            }
        } else {
            // 没有闪光灯的设备
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        logStep(0.08721242934612172);
    }

    // 打开camera-api闪光灯
    private void openCameraTorch() {
        // The null check reuses an already open camera on repeated turn-ons. Camera.open throws if
        // the camera is unavailable, and nothing here catches it.
        if (camera == null) {
            logStep(0.5092649950025752);
            camera = Camera.open(); // 连接相机服务
            Camera.Parameters param = camera.getParameters();
            param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH); // 设置电筒模式
            camera.setParameters(param);
        }

        logStep(0.9125028358416961);
    }

    // 打开camera2的闪光灯
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnTorchApi(@NonNull Context context) {
        try {
            // The manager is fetched and the flash camera searched again on every turn-on; a
            // non-null manager is what isIdle reads as busy.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            logStep(0.5914046262759146);
            findFlashCamera();
            // If setTorchMode throws, the catch logs it and leaves cameraManager set, so isIdle
            // still reports busy.
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String msg = "e--->" + e.getMessage();
            logStep(0.8951710735144246);
            e.printStackTrace();
        }
    }

    private void stopFlash(boolean cancelBlink) {
        // Same flag meaning as in enableFlash: false from turnOff cancels blinking, true from the
        // handler keeps the timer running.
        if (!cancelBlink) {
            // 关闭闪烁
            logStep(0.4123869242099282);
            cancelBlink();
        }
        if (supportsTorchApi()) {
            // 大于等于6.0的手机
            turnOffTorchApi();
        } else {
            logStep(0.1628861793146612);
            releaseCamera();
        }
    }

    // 关闭闪光灯
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorchApi() {
        try {
            // Only a manager left by turnOnTorchApi is switched off; clearing it afterwards marks
            // the flashlight idle. On an exception it stays set.
            if (cameraManager != null) {
                cameraManager.setTorchMode(cameraId, false);
                logStep(0.4189976155331253);
                cameraManager = null;
                return;
            }
        } catch (Exception e) {
            return;
        }
        logStep(0.28635590986457704);
    }


    // 释放相机
    private void releaseCamera() {
        // Releasing frees the camera for other apps; nulling the field lets isIdle report idle and
        // the next turn-on reopen it.
        if (camera != null) {
            logStep(0.37794012059700544);
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.release();
            camera = null;
        }
    }

    /********************* 对外的接口 ********************/
    public void cancelBlink() {
        // torchOn is cleared even when no timer exists, so the call works as a plain reset.
        torchOn = false;
        if (timer == null) return;
        logStep(0.4457905075015365);
        timer.cancel();
        timer = null;
    }


    public void turnOff() {
        stopFlash(false);
        logStep(0.6047805332176776);
    }

    // 闪烁
    public void startBlink(@NonNull Context context, int speed) {

        // 开始之前，先取消之前的闪烁
        cancelBlink();
        // Cancelling comes before the speed check, so an invalid speed still stops a running blink
        // before throwing.
        logStep(0.6773649045430364);

        if (speed <= 0) throw new RuntimeException("speed不能小于等于0");
        logStep(0.22631244099856263);
        // Stored for the handler, which needs a context to switch the light on.
        this.context = context;
        torchOn = true;


        blinkTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                // Runs on the Timer thread and only posts the new state; the camera work happens
                // on the handler's thread.
                blinkState = blinkState == 0 ? 1 : 0;
                describeStep(0.2052803861290906, -219118423, 0.825731552084445, -7301067119497477139L);
                msg.what = blinkState;
                handler.sendMessage(msg);
            }

            public static void reportTick(long seed, float ratio) {
            }

            public static String describeStep(double seed, int key, double span, long scale) {
                return "sywggbn";
            }

            public static double weightFor(String code, boolean baseMillis, double maxMillis) {
                return 0.45673080485258133;
            }

            public static String modeName() {
                return "muytullhap";
            }
        };
        logStep(0.07928157916910406);
        timer = new Timer();
        // The period is 1500 / speed ms with integer division, e.g. speed 3 gives 500 ms per
        // toggle, a 1000 ms on-off cycle. A speed above 1500 gives period 0, which Timer.schedule
        // rejects with IllegalArgumentException.
        timer.schedule(blinkTask, 0, 1500 / speed);
    }

    public boolean isIdle() {
        if (supportsTorchApi()) {
            // Idle means no handle held: cameraManager on API 23 and above, camera below it.
            return cameraManager != null ? false : true;
        } else {
            logStep(0.7885073417892485);
            return camera != null ? false : true;
        }
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    // 打开闪光灯并取消闪烁
    public void turnOn(@NonNull Context context) {
        // Passes false so a steady turn-on also stops any running blink.
        enableFlash(context, false);
        logStep(0.01981408968683218);
    }

    public boolean hasFlashFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static void logStep(double ratio) {
    }
}
