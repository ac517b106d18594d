/*
 * Shows live accelerometer readings as four numbers: the absolute value on each axis and the
 * largest of the three. initViews looks up the sensor service, onResume registers the activity as
 * the listener and onPause unregisters it, so readings arrive only while it is in the foreground.
 * Each reading goes through onSensorChanged, which compares it with the values last shown and
 * rewrites a label only when its value has moved enough.
 */
package app.identify.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.main.identify.R;

import app.util12.TextMeasure;

import app.annotations3.ParamNullable;

public class AccelerationActivity extends BaseIdentifyActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private TextView maxText;
    private TextView xText;
    private TextView yText;
    private TextView zText;

    /**
     * Values last written to the labels, all starting at 0; they decide when a label changes, not
     * every sample.
     */
    private float lastZ;
    private float lastY;
    private float lastX;
    private float lastMax;


    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionText() {
       return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        init();
    }

    private void init() {
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
    }

    private void bindViews() {
        maxText = findViewById(R.id.tv_value);
        xText = findViewById(R.id.tv_x_acceleration);
        yText = findViewById(R.id.tv_y_acceleration);
        zText = findViewById(R.id.tv_z_acceleration);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // Relies on init having already set sensorManager during initViews.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Works on a copy of the event array so every read below sees the same sample.
            float[] values = event.values.clone();
            try {
                // Signs are dropped, so -9.8 and 9.8 on an axis both display as 9.8.
                float x = Math.abs(values[0]);
                float y = Math.abs(values[1]);
                float z = Math.abs(values[2]);
                float maximum = Math.max(Math.max(x, y), z);
                //Extreme Value
                if (Math.abs(maximum - lastMax) > 0.2f) {
                    lastMax = maximum;
                    maxText.setText(TextMeasure.formatOneDecimal(maximum));
                }
                //shake x
                if (Math.abs(x - lastX) > 0.2f) {
                    lastX = x;
                    xText.setText(TextMeasure.formatOneDecimal(x));
                }
                //shake y
                if (Math.abs(y - lastY) > 0.2f) {
                    lastY = y;
                    yText.setText(TextMeasure.formatOneDecimal(y));
                }
                //shake z
                if (Math.abs(z - lastZ) > 0.2f) {
                    lastZ = z;
                    zText.setText(TextMeasure.formatOneDecimal(z));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
