/*
 * Drives a ground-object measurement from the mode dialog through MeasureActivity to the result
 * screen. Fake accelerometer and magnetometer readings stand in for pointing the phone. Each
 * confirm tap arms the next pair of readings, so every tilt follows its confirm. The readings are
 * 60° at the bottom and 80° at the top. The result intent must carry the distance and height
 * derived from those angles, and the line must be hidden again afterwards.
 */
package com.obmeren.identify.module.identify.measure.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import app.aifeature.IdentifyFunctionHelper;
import app.core.Tap;
import app.identify.measure.MeasureResultActivity;

@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {

    /**
     * Both sensors are registered with the shadow manager before the activity starts, so its
     * listeners can attach to them.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Assigned in the test before tilt uses it, since tilt posts events through the same manager.
     */
    private ShadowSensorManager sensors;

    @Test
    public void aimingAtTheBottomThenTheTopOfAGroundObjectGivesItsDistanceAndHeight() {
        Context app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        // Written into the default MMKV store before the activity is built, so the run starts with
        // this flag already false.
        MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionHelper.getInstance().showMeasureSelectDialog(host);
        // Runs the pending fragment transaction of the dialog, without which the lookup by tag
        // below would return null.
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().findFragmentByTag("measureSelectMode").requireView()
                .findViewById(R.id.cl_on_the_ground_mode).performClick();
        // The click only records the start on the host; the recorded intent is replayed here so
        // MeasureActivity receives its extras.
        MeasureActivity activity = Robolectric.buildActivity(MeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        confirm(activity);          // aiming starts: the measuring line shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_part).getVisibility());
        confirm(activity);          // the next sensor reading is the bottom
        tilt(60);
        confirm(activity);          // the next sensor reading is the top
        tilt(80);

        // The second reading completes the measurement, which starts the result screen with the
        // two values as extras.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // 160 cm eyes: tan 60° x 1.6 = 2.77 m away; 1.6 - 2.77 x tan 10° = 1.11 m high.
        assertEquals("2.77" + activity.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        assertEquals("1.11", result.getStringExtra("measureHeight"));
        // Runs what the activity posted after starting the result, which is where the next
        // measurement's state is set up.
        shadowOf(Looper.getMainLooper()).idle();
        // The next measurement starts from aiming again, its line hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_part).getVisibility());
    }

    private void confirm(MeasureActivity activity) {
        // Advances the main looper clock by one second and runs what became due, then taps confirm
        // through the shared Tap helper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.tap(activity.findViewById(R.id.iv_confirm));
    }

    /** The phone pitched down by the given degrees: gravity along its y and z axes. */
    private void tilt(double degrees) {
        // For pitch r, gravity splits into y = g sin r and z = g cos r; at 60° that is about 8.50
        // and 4.91.
        double g = 9.81, r = Math.toRadians(degrees);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (g * Math.sin(r)), (float) (g * Math.cos(r))}).build());
        // A fixed magnetic reading follows each accelerometer reading, so a listener that needs
        // both sensors always has a pair.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{30f, 0f, -40f}).build());
    }
}
