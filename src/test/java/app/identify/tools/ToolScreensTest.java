/*
 * Opens each tool screen the way the measure-tool and daily-tool tabs do: it clicks a list item in
 * the shared host activity, then builds the activity from the intent that click started. It then
 * checks what each screen shows. Sensor screens get events pushed through the shadow
 * SensorManager. The flashlight, SOS, magnifier, mirror and protractor screens run against a
 * shadow back camera with a flash. The decibel meter is checked through its failure toast and,
 * with a failing recorder shadow, for releasing the recorder. The setup grants camera and
 * microphone and registers the four sensor types the screens read, and tab() swaps the tab shown
 * in the one host.
 */
package app.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.Tap;
import app.measuretool.DailyToolFragment;
import app.measuretool.MeasureToolFragment;

/** The tool screens as the measure-tool tabs open them, each doing its own job. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used by send(), which looks up the default sensor of a type and pushes an event to every
     * registered listener.
     */
    private SensorManager sensors;
    private FragmentActivity host;

    @Before
    public void openTheTabsHost() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without these, getDefaultSensor returns null for these types, and the screens would have
        // no sensor to listen to.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void sensorToolsShowWhatTheirSensorsReport() {
        RecyclerView grid = tab(MeasureToolFragment.newInstance(), R.id.rv_more_tool);

        GradienterActivity level = open(GradienterActivity.class, grid, 0);
        // These readings tilt gravity by atan(4.974 / 8.444), about 30.5 degrees, which the level
        // is expected to show to one decimal.
        send(Sensor.TYPE_ACCELEROMETER, -4.974f, 0f, 8.444f);
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -30f);
        assertEquals("30.5°", text(level, R.id.tv_horizontal_degrees));

        LumeterActivity lumeter = open(LumeterActivity.class, grid, 2);
        // 120.4 lux is expected to show as the whole 120.
        send(Sensor.TYPE_LIGHT, 120.4f);
        assertEquals("120Lux", text(lumeter, R.id.tv_value));

        MetalDetectorActivity detector = open(MetalDetectorActivity.class, grid, 3);
        send(Sensor.TYPE_MAGNETIC_FIELD, 80f, 30f, 10f);
        assertEquals("80ut", text(detector, R.id.tv_value));
        // A stronger reading, 150 on x, is expected to turn the value text red.
        send(Sensor.TYPE_MAGNETIC_FIELD, 150f, 30f, 10f);
        assertEquals(Color.RED, ((TextView) detector.findViewById(R.id.tv_value)).getCurrentTextColor());
        // A strong field along a negative axis counts by its size.
        send(Sensor.TYPE_MAGNETIC_FIELD, -200f, 10f, 5f);
        assertEquals("200ut", text(detector, R.id.tv_value));

        AccelerationActivity acceleration = open(AccelerationActivity.class, grid, 4);
        // The main value is expected to show z, 9.8, and the y field 4.5, without the minus sign
        // of -4.5.
        send(Sensor.TYPE_ACCELEROMETER, 3.04f, -4.5f, 9.8f);
        assertEquals("9.8", text(acceleration, R.id.tv_value));
        assertEquals("4.5", text(acceleration, R.id.tv_y_acceleration));
        assertEquals(app.getString(R.string.pub_identify_acceleration), text(acceleration, R.id.tv_title));
        // The instructions icon adds a fragment to the screen, seen only after the looper idles.
        acceleration.findViewById(R.id.iv_instructions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(acceleration.getSupportFragmentManager().getFragments().isEmpty());

        // Held upright and turned 20.5 degrees about the screen's normal.
        PlumbLineActivity plumb = open(PlumbLineActivity.class, grid, 5);
        send(Sensor.TYPE_ROTATION_VECTOR, 0.69582f, 0.12583f, -0.12583f, 0.69582f);
        // A 20.5 degree turn is expected to show as 20°, not rounded up, like the 120.4 lux above.
        assertEquals("20°", text(plumb, R.id.tv_value));

        // Lying flat, turned 100.5 degrees from north.
        host.findViewById(R.id.cl_compass).performClick();
        CompassActivity compass = started(CompassActivity.class);
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
        send(Sensor.TYPE_MAGNETIC_FIELD, -29.5f, -5.47f, -40f);
        assertEquals("100°东", text(compass, R.id.tv_data));
    }

    @Test
    public void lightMicrophoneAndCameraToolsStartTheirDevices() throws Exception {
        // The flash feature and a back camera "0" with a flash unit let the torch screens switch
        // the torch, and the shadow CameraManager reports its mode back.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);
        RecyclerView grid = tab(MeasureToolFragment.newInstance(), R.id.rv_more_tool);

        DecibelMeterActivity decibel = open(DecibelMeterActivity.class, grid, 1);
        // No failure toast means the recorder started; the screen is then finished before the next
        // screens open.
        assertFalse(ShadowToast.showedToast("启动录音失败"));
        decibel.finish();

        FlashlightActivity flashlight = open(FlashlightActivity.class, grid, 6);
        Tap.tap(flashlight.findViewById(R.id.rl_flashlight));
        // One tap on the flashlight turns on camera 0's torch and shows the on icon.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.VISIBLE, flashlight.findViewById(R.id.iv_on).getVisibility());

        MagnifierActivity magnifier = open(MagnifierActivity.class, grid, 7);
        assertEquals(app.getString(R.string.pub_identify_magnifier), text(magnifier, R.id.tv_title));
        assertNotNull(magnifier.findViewById(R.id.camera_view));

        host.findViewById(R.id.cl_protractor).performClick();
        assertNotNull(started(ProtractorActivity.class).findViewById(R.id.camera_view));

        // The daily-tools tab replaces the measure-tool tab in the same host.
        RecyclerView daily = tab(DailyToolFragment.newInstance(), R.id.rv_content);
        SosFlashlightActivity sos = open(SosFlashlightActivity.class, daily, 3);
        ((CheckBox) sos.findViewById(R.id.cb_switch_status)).setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        ((CheckBox) sos.findViewById(R.id.cb_switch_status)).setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        assertNotNull(open(MirrorActivity.class, daily, 2).findViewById(R.id.camera_view));
    }

    /** A microphone that another app holds: the recorder fails as it starts. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        /**
         * Static because Robolectric creates the shadow, so the test has no other handle on it;
         * each start overwrites it.
         */
        static BusyMicrophone last;

        @Implementation
        @Override
        protected void start() {
            last = this;
            throw new IllegalStateException("microphone busy");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void theDecibelMeterReleasesAMicrophoneThatFailedToStart() {
        // Only this test installs the failing shadow through @Config, so recorders in the other
        // tests start normally.
        Robolectric.buildActivity(DecibelMeterActivity.class).setup();

        assertTrue(ShadowToast.showedToast("启动录音失败"));
        // After the failed start, the screen must also have released the recorder, not just shown
        // the toast.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, BusyMicrophone.last.getState());
    }

    /**
     * Replaces whatever tab the host shows, runs the posted work that fills the list, and returns
     * the list found by id.
     */
    private RecyclerView tab(Fragment tab, int listId) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getView().findViewById(listId);
    }

    private <T extends Activity> T open(Class<T> screen, RecyclerView list, int position) {
        // An exact width of 1080 and a height of at most 4000 lay out every item.
        // findViewHolderForAdapterPosition returns null for items that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(screen);
    }

    private <T extends Activity> T started(Class<T> screen) {
        // Takes the host's next started intent and asserts that it targets the given screen. It
        // builds that activity from the intent so the activity sees the extras, then idles for 200
        // ms to run its posted setup.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shown;
    }

    private void send(int type, float... values) {
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        // Idles after each event, so the screen's update is visible when the test reads its text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
