/*
 * Tests the certificate scanner under Robolectric. An ID card picture that reaches the screen from
 * the album or from the shutter must be recognised through the local server, open the result
 * screen and raise today's ID card count. The album button must ask for a picture once reading
 * images is allowed.
 */
package app.ocr.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;

import app.camera.CameraPreview;
import app.core.Tap;
import app.scan.camera.CameraPreviewView;

import app.login.BackendLogin;
import app.ui.model.result.IdCardInfo;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class CertificateScanActivityTest {

    @Test
    public void anIdCardFromTheAlbumOrTheShutterIsRecognisedAndCountsTowardsTodaysScans() throws Exception {
        BackendLogin.withServer(() -> {
            // The order matters: the album scan starts from cleared counters and leaves the count
            // at 1, which the shutter scan then takes to 2.
            scanFromTheAlbum();
            scanWithTheShutter();
        });
    }

    @Test
    public void theAlbumButtonPicksAPictureOnceTheGalleryMayBeRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CertificateScanActivity activity = Robolectric.buildActivity(CertificateScanActivity.class).setup().get();
        activity.findViewById(R.id.album_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is requested with code 4000, the same code that scanFromTheAlbum feeds back
        // through onActivityResult.
        assertEquals(4000, pick.requestCode);
    }

    private void scanFromTheAlbum() throws Exception {
        // Clearing the stored token and today's counters makes the album scan the first one
        // counted.
        MMKV.defaultMMKV().removeValueForKey("OCR_TOKEN_KEY");
        MMKV.defaultMMKV().removeValueForKey("SCAN_ID_CARD_FIRST_TIME");
        MMKV.defaultMMKV().removeValueForKey("SCAN_ID_CARD_USE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", 100);
        CertificateScanActivity activity = Robolectric.buildActivity(CertificateScanActivity.class, intent).setup().get();
        File card = new File(activity.getCacheDir(), "card.jpg");
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        // A plain light grey card-sized JPEG is enough, since the recogniser's answer depends only
        // on the picture's size.
        ImageUtils.save(bitmap, card, Bitmap.CompressFormat.JPEG);

        // Calling onActivityResult directly plays the gallery's answer, with the saved file's URI
        // as data.
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        // waitFor returns once the screen has started its next activity, after the server's answer
        // has been handled.
        Intent started = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(CertificateScanResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(100, started.getIntExtra("certificateType", 0));
        // The stand-in recogniser answers each field with the picture's size.
        String name = ((IdCardInfo) ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA")).getName();
        // The name field holds the size the recogniser saw, in the form width x height.
        assertTrue(name, name.matches("\\d+x\\d+"));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    /** The shutter asks the camera for a still; the camera gives no frames here, so the test hands the screen's callback the picture. */
    private void scanWithTheShutter() throws Exception {
        // This activity is started without a certificate_type extra, unlike the one in the album
        // scan.
        CertificateScanActivity activity = Robolectric.buildActivity(CertificateScanActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.take_photo_button));
        // The preview view keeps its camera in a private field, which is read by reflection to
        // reach its picture callback.
        Field camera = CameraPreviewView.class.getDeclaredField("camera");
        camera.setAccessible(true);
        // A picture the size of the preview: the card mask over it frames 324x209 at 18,215 (mdpi, 360x640).
        Bitmap picture = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        CameraPreview.getPictureCallback((CameraPreview) camera.get(activity.findViewById(R.id.camera_view))).onBitmap(picture, 0);
        Intent started = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(CertificateScanResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("324x209", ((IdCardInfo) ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA")).getName());
        // The album scan before it counted 1, so this scan brings today's count to 2.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }
}
