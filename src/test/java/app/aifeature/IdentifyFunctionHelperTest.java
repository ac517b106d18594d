package app.aifeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.concurrent.atomic.AtomicReference;

import app.error.IdentifyException;
import app.identify.camera.ImageIdentifyActivity;
import callback.ResultCallback;
import com.obmeren.identify.module.identify.measure.ui.MeasureActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionHelperTest {

    private final IdentifyFunctionHelper helper = IdentifyFunctionHelper.getInstance();

    @Test
    public void idCardScansStopAtTenADayAndResetOnANewDay() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        mmkv.encode("SCAN_ID_CARD_USE", 9);
        assertTrue(helper.canScanToday(100));
        mmkv.encode("SCAN_ID_CARD_USE", 10);
        assertFalse(helper.canScanToday(100));
        // Yesterday's count no longer applies.
        mmkv.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        assertTrue(helper.canScanToday(100));
        assertFalse(helper.canScanToday(7));
    }

    @Test
    public void unknownRecognitionTypeReportsAnErrorWithoutRequest() {
        AtomicReference<IdentifyException> error = new AtomicReference<>();
        helper.recognizeImage(99, "/nowhere.jpg", body -> "unused", new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(IdentifyException e) {
                error.set(e);
            }
        });
        assertEquals(-1, error.get().getError_code());
    }

    @Test
    public void launchingAFeatureOpensTheCameraWithItsTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.launchIdentifyWithTypes(activity, 5, new int[]{4, 5});
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("IDENTIFY_TYPE", 0));
        helper.launchIdentifyWithTypes(activity, -1, null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void groundModeNeedsBothMotionSensors() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.openGroundMode(activity, true);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        helper.openGroundMode(activity, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isGroundMode", false));
    }
}
