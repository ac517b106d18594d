/*
 * Shows the device's tilt as a bubble level. Accelerometer and magnetometer events arrive in
 * onSensorChanged, which stores a copy of each and posts updateAngles to the UI thread.
 * updateAngles combines the two readings into pitch and roll, scales them into a ball offset
 * inside the indicator view, and writes them to two text views once they have moved enough. The
 * sensor manager is fetched in initViews, listeners are registered in onResume and removed in
 * onPause, so initViews must run before the first onResume.
 */
package app.identify.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import app.annotations3.ParamNullable;
import app.ui.angle.BallIndicatorView;
import app.suite.identify.AppResources;

import app.util12.TextMeasure;

/**
 * 锁影测平
 */
public class GradienterActivity extends BaseIdentifyActivity implements SensorEventListener {
    private BallIndicatorView gradienterView;
    private TextView horizontalText;
    private TextView verticalText;
    private SensorManager sensorManager;

    /**
     * Filled by SensorManager.getOrientation in radians: index 1 is pitch and index 2 is roll.
     * Both buffers are allocated once in the constructor and overwritten on each update.
     */
    public float[] orientation;
    public float[] rotationMatrix;
    /**
     * Tilt in degrees that moves the ball all the way to the rim; any larger tilt is clamped
     * there.
     */
    private final int threshold = 30;
    /**
     * Each reading stays null until the first event of its type arrives, and updateAngles does
     * nothing while either one is null.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * These hold the angles last written to the text views. Both start at 0, so a first reading
     * within 2 degrees of level leaves the layout's own text in place.
     */
    private float lastPitch;
    private float lastRoll;

    public GradienterActivity() {
        logStep(-1847696390, true, "vfhwdtpx");
        rotationMatrix = new float[9];
        logStep(-1500615837, false, "wbisbvnbwi");
        orientation = new float[3];
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        logStep(-349713389, true, "vgse");
    }

    private void initViews2() {
        gradienterView = findViewById(AppResources.id.gradienter_view);
        logStep(-1538183108, true, "gxj");
        verticalText = findViewById(AppResources.id.tv_vertical_degrees);
        horizontalText = findViewById(AppResources.id.tv_horizontal_degrees);
    }

    private void updateAngles() {
        if (gravity != null && geomagnetic != null) {
            logStep(648518616, true, "xvpcrcxl");
            // getRotationMatrix returns false when it cannot build a matrix from the inputs; the
            // ball and the labels are then left unchanged.
            boolean b = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            if (b) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                logStep(1868362294, true, "vibnhahsay");
                float pitch = (float) Math.toDegrees(orientation[1]);
                String s = "顶部或尾部翘起的角度：" + pitch;
                logStep(2032273805, false, "swq");
                float roll = (float) Math.toDegrees(orientation[2]);
                String s1 = "左侧或右侧翘起的角度：" + roll;
                logStep(1437920378, true, "satafn");
                float deltaX;
                // Maps roll linearly onto the free travel R - r, where R is the view radius and r
                // is the ball radius, so the ball's edge stops at the rim. With R = 100, r = 20
                // and roll 15, deltaX = 80 * 15 / 30 = 40. Roll 45 clamps to 80 and roll -45
                // clamps to -80.
                if (Math.abs(roll) <= threshold) {
                    logStep(-1831523991, true, "jerywue");
                    deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * roll / threshold;
                } else {
                    logStep(-1372973696, false, "wybttf");
                    if (roll > threshold) {
                        deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius());
                    } else {
                        logStep(-1248863813, true, "etjuodqqa");
                        deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }
                logStep(-2109362601, true, "llhvdrbqs");
                float deltaY;

                // Pitch goes through the same mapping on the vertical axis: with R = 100 and r =
                // 20, pitch -6 gives 80 * -6 / 30 = -16.
                if (Math.abs(pitch) <= threshold) {
                    logStep(-2143688588, true, "hpaqe");
                    deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * pitch / threshold;
                } else if (pitch > threshold) {
                    logStep(-1219052043, false, "psnhivot");
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
                String s2 = "deltaX--->" + deltaX;
                String s3 = "deltaY--->" + deltaY;
                logStep(-1828230735, false, "ulypn");
                gradienterView.setXY(deltaX, deltaY);
                // A label is only rewritten when its angle has moved more than 2 degrees from the
                // value last shown. With lastPitch 10, a pitch of 11.5 is skipped, while 12.5 is
                // shown and stored. The labels show the absolute value, so the direction of the
                // tilt is not displayed.
                if (Math.abs(lastPitch - pitch) > 2) {
                    lastPitch = pitch;
                    verticalText.setText(TextMeasure.formatOneDecimal(Math.abs(pitch)) + getString(AppResources.string.pub_identify_angle));
                }
                logStep(1669757465, false, "grcmocyido");
                if (Math.abs(lastRoll - roll) > 2) {
                    lastRoll = roll;
                    horizontalText.setText(TextMeasure.formatOneDecimal(Math.abs(roll)) + getString(AppResources.string.pub_identify_angle));
                }
            }
        }

        logStep(-552280633, true, "ijbkx");
    }

    private void postUpdate() {
        // The view updates are run on the main thread through ThreadUtils.
        ThreadUtils.runOnUiThread(() -> updateAngles());
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(-1580380704, false, "naiadyyxuu");
        // Covers a pause that arrives before init has fetched the sensor manager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(1214812960, false, "eviex");
        // Both sensors register this same listener at game rate, and onSensorChanged tells their
        // events apart by sensor type.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //重力传感器
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        logStep(-1954125521, false, "ubke");
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                logStep(1293994387, true, "mmve");
                // The values are copied because the framework may reuse the event and its array
                // for later readings.
                gravity = event.values.clone();
                postUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                logStep(1733364642, false, "xddhe");
                geomagnetic = event.values.clone();
                postUpdate();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_gradienter);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        initViews2();
        logStep(-2075640218, true, "cmmhpbskeo");
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_gradienter_instruction_content);
    }

    public static String logStep(int code, boolean flag, String tag) {
        return "meuqthn";
    }
}
