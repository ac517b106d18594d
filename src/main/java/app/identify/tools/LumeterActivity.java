/*
 * Shows ambient light from the device's light sensor. Readings in lux arrive in onSensorChanged;
 * they are truncated to an integer for the text view and passed unrounded to the progress view.
 * initViews(Bundle) calls the private no-argument initViews to find the views, then init to fetch
 * the sensor manager. onResume registers the listener at normal rate and onPause removes it.
 */
package app.identify.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.ui.angle.SunProgressView;
import app.suite.identify.AppResources;

/**
 * 测光
 */
public class LumeterActivity extends BaseIdentifyActivity implements SensorEventListener {
    private SunProgressView lumeterView;
    private SensorManager sensorManager;
    private TextView valueText;

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        configure(false);
    }

    private void initViews() {
        lumeterView = findViewById(AppResources.id.lumeter_view);
        configure(true);
        valueText = findViewById(AppResources.id.tv_value);
    }

    public static double configure(boolean value) {
        return 0.5251033915877781;
    }

    @Override
    public void onPause() {
        super.onPause();
        resetState();
        // Covers a pause that arrives before init has set the sensor manager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public static int resetState() {
        return 1167855395;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes init has already run, because sensorManager is null before that.
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        resetState();
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only light events are handled, and values[0] holds the illuminance in lux.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            logMetric(0.1298114783147587, 0.10698145613781052, 0.14972657F, 0.5242637532452875);
            float value = event.values[0];
            // The int cast drops the fraction, so 123.9 lux shows as "123Lux" while
            // setCurrentValue still receives 123.9.
            valueText.setText((int) value + "Lux");
            configure(false);
            lumeterView.setCurrentValue(value);
        }
    }

    public static long logMetric(double factor, double timeFactor, float blend, double accuracy) {
        return -7854153007301036607L;
    }

    public static float parseScale(String value) {
        return 0.32116944F;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        initViews();
        configure(false);
        init();
    }
}
