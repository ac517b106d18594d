/*
 * Shows a camera preview with an overlaid plumb line that follows the phone's roll. onResume
 * registers for rotation-vector sensor events and onPause unregisters. Each event is turned into
 * orientation angles, and the roll both rotates the line view and is printed as whole degrees. The
 * two zoom buttons only switch the camera view's autofocus off or on.
 */
package app.identify.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.scan.camera.CameraPreviewView;
import app.toolbox.identify.ui.widget.measure.PlumbLineView;

import app.toolbox.identify.R;

public class PlumbLineActivity extends BaseIdentifyActivity implements SensorEventListener {

    private CameraPreviewView cameraView;
    private ImageView zoomOutView;
    private ImageView zoomInView;
    private PlumbLineView plumbLineView;
    private TextView valueView;
    private SensorManager sensorManager;

    /**
     * onResume uses sensorManager without a null check, so this must run before the first resume.
     */
    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    private void onZoomInClicked(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
    }

    /**
     * Needs findViews to have run first, because both zoom views are dereferenced without null
     * checks.
     */
    private void bindListeners() {
        zoomOutView.setOnClickListener(view -> onZoomOutClicked(view));
        zoomInView.setOnClickListener(view -> onZoomInClicked(view));
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutView = findViewById(R.id.iv_zoom_out);
        zoomInView = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        valueView = findViewById(R.id.tv_value);
    }

    private void onZoomOutClicked(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
    }

    /**
     * Unregistering here stops sensor callbacks while the screen is not in the foreground;
     * onResume registers again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }

        // 传感器类型：旋转矢量传感器（返回手机的空间方向（方位角、俯仰角、滚动角））
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // 给sensor注册一个监听器，注册监听器的目的是用来收 Sensor sensor 的参数
        // 参数：SensorEventListener 对象，用来收 Sensor sensor 的参数
        //       传感器对象
        //       时间更新的频率
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // 在传感器精度更改时调用。
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // 在感应器事件触发时回调
    // 参数：传感器参数对象
    @Override
    public void onSensorChanged(SensorEvent event) {

        // 如果传递过来的sensor_type是TYPE_ROTATION_VECTOR，即旋转矢量传感器
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // 获取旋转矩阵
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            // rotationMatrix是一维数组
            float[] remapedR = new float[16];
            // Remapping with AXIS_X and AXIS_Z is the standard setup for a device held upright, as
            // when looking through the camera.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapedR);
            // 获取手机的空间方向
            float Value[] = new float[3];
            SensorManager.getOrientation(remapedR, Value);// 根据旋转矩阵计算，弧度值（-π到+π）
            // 此处的Value即为arc角度值

            for (int i = 0; i < 3; i++) {
                Value[i] = (float) Math.toDegrees(Value[i]); // 转换为角度
            }
            // The view is rotated by the negative roll so the line counters the phone's tilt; for
            // a roll of 12.7° it is rotated by −12.7°.
            plumbLineView.setRotation(-Value[2]);
            // The cast truncates toward zero, so 12.7 shows as 12 and −12.7 as −12, followed by
            // the angle suffix string.
            valueView.setText((int) Value[2] + getString(R.string.pub_identify_angle));
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    /**
     * Order matters: the listeners need the views found, and init supplies the sensor manager used
     * in onResume.
     */
    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        findViews();
        bindListeners();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }
}
