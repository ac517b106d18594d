/*
 * Tests the entry points of IdentifyFunctionHelper: the daily ID-card scan limit kept in MMKV, the
 * error for an unknown recognition type, renewing a refused access token, picking a QR image in
 * the scanner, opening the camera screen with its types, and the sensor check before ground mode.
 * The token test runs against a local backend through BackendLogin and needs two recognitions, the
 * first with the stale token and the second after a new one has been fetched.
 */
package app.aifeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.maning.mlkitscanner.scan.ScanActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

import java.util.concurrent.atomic.AtomicReference;

import app.error.IdentifyException;
import app.identify.camera.ImageIdentifyActivity;
import app.login.BackendLogin;
import app.parse.WordsResultParser;
import app.qrcode.ui.ScanResultActivity;
import app.ui.model.result.AccessToken;
import app.ui.model.result.WordsResult;
import callback.ResultCallback;
import qrcodeutil.QrCodeUtils;
import com.obmeren.identify.module.identify.measure.ui.MeasureActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionHelperTest {

    /**
     * A shared singleton, so whatever it stores in MMKV or the token store carries over between
     * tests.
     */
    private final IdentifyFunctionHelper helper = IdentifyFunctionHelper.getInstance();

    @Test
    public void idCardScansStopAtTenADayAndResetOnANewDay() {
        // The limit reads a first-use time and a use count from the default MMKV store.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        // Nine uses today still allow a scan; at ten the scan is refused.
        mmkv.encode("SCAN_ID_CARD_USE", 9);
        assertTrue(helper.canScanToday(100));
        mmkv.encode("SCAN_ID_CARD_USE", 10);
        assertFalse(helper.canScanToday(100));
        // Yesterday's count no longer applies.
        mmkv.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        // After the reset 100 passes and 7 is refused, so the result also depends on the argument.
        assertTrue(helper.canScanToday(100));
        assertFalse(helper.canScanToday(7));
    }

    @Test
    public void unknownRecognitionTypeReportsAnErrorWithoutRequest() {
        AtomicReference<IdentifyException> error = new AtomicReference<>();
        // Type 99 matches no recognition type, so the callback gets an error and no request is
        // sent.
        helper.recognizeImage(99, "/nowhere.jpg", body -> "unused", new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(IdentifyException e) {
                error.set(e);
            }
        });
        // -1 is the code reported for an unknown type.
        assertEquals(-1, error.get().getError_code());
    }

    @Test
    public void aRefusedTokenIsFetchedAnewForTheNextRecognition() throws Exception {
        BackendLogin.withServer(() -> {
            // 2592000 seconds is 30 days, so the token looks valid locally and only the server
            // refuses it.
            AccessToken stale = new AccessToken();
            stale.setAccess_token("24.stale");
            stale.setExpiresIn(2592000);
            // Stored as JSON under the key the token manager reads, so the first recognition uses
            // it.
            MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", GsonUtils.toJson(stale));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A 64 by 32 PNG is Base64-encoded and URL-escaped as the form body; the server
            // answers a good request with the image size as the words.
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            String body = "image=" + URLEncoder.encode(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "UTF-8");

            // With the stale token the server refuses, and the callback gets error code 110.
            assertEquals("110", recognise(body));
            // The refusal starts a token fetch in the background; the wait lasts until the stored
            // token differs from the stale one.
            BackendLogin.waitFor(() -> !"24.stale".equals(TokenManager.getInstance().getToken(1)));
            assertEquals("64x32", recognise(body));
        });
    }

    /** The recognised words, or the error code. */
    private String recognise(String body) throws Exception {
        // Set by whichever callback runs: the first recognised words, or the error code as text.
        AtomicReference<String> answer = new AtomicReference<>();
        helper.recognizeAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", body, new WordsResultParser(),
                new ResultCallback<WordsResult>() {
                    @Override
                    public void onSuccess(WordsResult result) {
                        answer.set(result.getWords_result().get(0).getWords());
                    }

                    @Override
                    public void onError(IdentifyException e) {
                        answer.set(String.valueOf(e.getError_code()));
                    }
                });
        // Waits until a callback has set the answer, then returns it.
        return BackendLogin.waitFor(answer::get);
    }

    @Test
    public void aQrCodePickedInTheScannerOpensItsText() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The QR image is written to the cache directory so the scanner can be handed a file URI
        // for it.
        File picture = new File(host.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QrCodeUtils.createQrBitmap("https://example.org/q").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // true is passed as it stands; the scanner activity is then built from the recorded
        // intent.
        helper.startQrScan(host, true);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Clicking the last child of the scanner's root view starts a picker for a result.
        ViewGroup screen = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        // The picker's reply is faked with the QR file's URI, as a gallery would return it.
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The decoded text is passed on to ScanResultActivity in an extra.
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("https://example.org/q", shown.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
    }

    @Test
    public void launchingAFeatureOpensTheCameraWithItsTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 5 with allowed types 4 and 5 opens the camera screen carrying 5 as IDENTIFY_TYPE.
        helper.launchIdentifyWithTypes(activity, 5, new int[]{4, 5});
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("IDENTIFY_TYPE", 0));
        // A type of -1 with no types starts nothing.
        helper.launchIdentifyWithTypes(activity, -1, null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void groundModeNeedsBothMotionSensors() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's sensor manager starts with no sensors, so nothing is launched.
        helper.openGroundMode(activity, true);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        // With both an accelerometer and a magnetic-field sensor present, the measure screen opens
        // in ground mode.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        helper.openGroundMode(activity, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isGroundMode", false));
    }
}
