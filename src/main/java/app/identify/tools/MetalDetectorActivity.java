/*
 * Turns the phone's magnetometer into a metal detector readout. Each magnetic field event is shown
 * as the largest absolute axis value in microtesla with a "ut" suffix. When it exceeds a user-set
 * threshold the text turns red and a long vibration starts, and both are undone once it falls
 * back. The threshold is edited in a text field and applied through the setting view. The sensor
 * is registered in onResume and released in onPause, which also stops any vibration.
 */
package app.identify.tools;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.identify.core.R;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MetalDetectorActivity extends BaseIdentifyActivity implements SensorEventListener {
    private TextView settingText;
    private TextView valueText;
    private EditText warnValueInput;

    private SensorManager sensorManager;

    /**
     * Warning threshold in microtesla; after applyWarnValue it always lies between 1 and 1000.
     */
    private float warnValue = 130;
    /**
     * True while a vibration started here is running, so repeated readings above the threshold do
     * not restart it.
     */
    private boolean vibrating = false;

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();    // 绑定视图
        bindSettingClick();     // 绑定按钮点击事件
        init();     // 初始化
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);   // 获取传感器管理器
    }

    /**
     * Reads, clamps and writes back the threshold: empty text or "0" gives 1, "2500" gives 1000,
     * and "250" stays 250.
     */
    private void applyWarnValue() {
        String warnValueStr = warnValueInput.getText().toString();  // 获取预警值输入框的文本内容
        int inputWarnValue = 1;     // 初始化预警值为1
        if (!StringUtils.isEmpty(warnValueStr)) {   // 如果预警值不为空
            // Integer.parseInt throws NumberFormatException for text that is not a decimal int,
            // including digits beyond the int range.
            inputWarnValue = Integer.parseInt(warnValueStr);    // 将预警值转换为整数
        }
        if (inputWarnValue <= 0) {  // 如果预警值小于等于0
            warnValue = 1.0f;   // 设置预警值为1.0
        } else if (inputWarnValue > 1000) {     // 如果预警值大于1000
            warnValue = 1000.0f;    // 设置预警值为1000.0
        } else {
            warnValue = inputWarnValue;     // 将预警值转换为浮点数
        }
        // Writes the clamped value back, so the field shows what is actually applied, such as 1000
        // after "2500" was entered.
        warnValueInput.setText("" + (int) warnValue);   // 更新预警值输入框的文本内容
        warnValueInput.clearFocus();    // 清除预警值输入框的焦点状态
        KeyboardUtils.hideSoftInput(this);  // 隐藏软键盘
    }

    private void bindSettingClick() {
        QfqFunctionUtil.setClickEvent(settingText, () -> {
            applyWarnValue();   // 应用预警值
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);    // 获取地磁传感器
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);  // 注册传感器事件监听器
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);     // 解注册传感器事件监听器
        }
        VibrateUtils.cancel();
        // Resets the flag so the next reading over the threshold starts vibration again after
        // resuming.
        vibrating = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {   // 如果传感器类型是地磁传感器
            // Copied into locals so the posted lambda uses this event's values when it runs later
            // on the UI thread.
            float valueX = event.values[0];     // 获取传感器X轴数据
            float valueY = event.values[1];     // 获取传感器Y轴数据
            float valueZ = event.values[2];     // 获取传感器Z轴数据

            ThreadUtils.runOnUiThread(() -> {
                updateMagnitude(valueX, valueY, valueZ);    // 更新UI界面的数据显示
            });
        }
    }

    private void updateMagnitude(float x, float y, float z) {
        // This is the largest absolute component, not the field magnitude. For
        // example, (-200, 10, 5) gives 200.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));    // 获取最大值
        max = Math.abs(max);    // 取绝对值
        valueText.setText((int) max + "ut");    // 更新数值显示
        String maxStr = "max---->" + max;
        String warnValueStr = "warnValue---->" + warnValue;
        // Strictly greater: a reading equal to the threshold does not warn.
        if (max > warnValue) {
            valueText.setTextColor(Color.RED);
            if (!vibrating) {
                vibrating = true;
                // Integer.MAX_VALUE milliseconds makes the vibration effectively continuous until
                // VibrateUtils.cancel is called.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            // Back at or under the threshold, the text returns to its normal color and a running
            // vibration is stopped once.
            valueText.setTextColor(getColor(R.color.pub_identify_ffffffff));
            if (vibrating) {
                vibrating = false;
                VibrateUtils.cancel();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void bindViews() {
        valueText = (TextView) findViewById(R.id.tv_value);     // 绑定磁场强度数值显示控件
        warnValueInput = (EditText) findViewById(R.id.et_warn_value);     // 绑定预警值输入框控件
        settingText = (TextView) findViewById(R.id.tv_setting);     // 绑定按钮控件
    }
}
