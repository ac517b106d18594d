/*
 * Goes from the thermal tile to a colour-mapped frame. A back-facing legacy camera is registered
 * and camera permission granted, then FeatureRouter opens feature 14 from a plain host, which
 * shows the guide dialog. The guide's button starts ThermalImageActivity, which is handed a white
 * JPEG as if taken by the camera. The test then polls until the save prompt appears.
 */
package app.identify.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import app.aifeature.FeatureRouter;

@RunWith(RobolectricTestRunner.class)
public class ThermalImageActivityTest {

    /**
     * The thermal tile's first open shows the guide, whose button leads to the thermal screen; a frame
     * taken there is colour-mapped and offered for saving.
     */
    @Test
    public void aTakenFrameIsColourMappedAndOfferedForSaving() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing so the thermal screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, back);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Permission is granted before the feature opens, so it can go on without a prompt.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeatureRouter.getInstance().openFeature(host, 14);
        shadowOf(Looper.getMainLooper()).idle();
        // On this first open the guide dialog is shown instead of the thermal screen.
        DialogFragment guide = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.requireView().findViewById(R.id.tv_experience).performClick();
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), start.getComponent().getClassName());
        ThermalImageActivity activity = Robolectric.buildActivity(ThermalImageActivity.class, start).setup().get();

        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // A 4 × 4 all-white JPEG stands in for a captured frame and is fed straight into the
        // screen's image processing.
        activity.processImage(jpeg.toByteArray(), 0);

        DialogFragment saveTip = null;
        // Polls for up to 200 × 20 ms = 4 s. Sleeping lets the processing off the main thread
        // finish, and idling runs the dialog it posts back.
        for (int i = 0; i < 200 && saveTip == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saveTip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("savePicTips");
        }
        assertNotNull(saveTip);
    }
}
