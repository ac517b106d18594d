/*
 * Drives the transform camera screen. Switching to the age transform shows its sample once and
 * records that in MMKV. Against the local backend, the shutter's VIP gate, an album pick, the
 * cartoon call and the result screen run in sequence. cartoonAnAlbumFace follows the started
 * TransformResultActivity through compare, save and retake. bounds and touch read and press views
 * in window coordinates, so overlapping views are tested as they appear on screen.
 */
package com.app.identify.ui.transform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.core.Tap;
import app.identify.module.ui.feature.dialog.TransformSampleDialog;
import app.login.BackendLogin;
import app.net2.ServiceManager;
import app.qrcode.ui.CreateQrCodeActivityTest;
import app.standin.server.LocalServer;
import app.ui.identify.AdVipCommonTipDialog;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraActivityTest {

    @Test
    public void switchingToTheAgeTransformShowsItsSampleAndMarksItSeen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 10);
        // IDENTIFY_TYPE 10 picks the transform type; the later run checks that the result intent
        // returns the same 10 as typeId.
        TransformCameraActivity activity = Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();

        ((RadioButton) activity.findViewById(R.id.rb_age)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The seen flag is read from the default MMKV store; it must be true after the switch.
        assertTrue(MMKV.defaultMMKV().decodeBool("CHANGE_AGE_SAMPLE_IS_SHOW", false));
        // Exactly one sample dialog fragment must be present after the switch.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransformSampleDialog).count());
    }

    @Test
    public void theShutterOffersAnUnpaidUserTheTipAndAnAlbumFaceIsCartoonedThroughTheSignedTencentCallAndSavedToTheAlbum() throws Exception {
        BackendLogin.withServer(() -> {
            // The ad config's primary feature is on (not review mode), so the VIP gate applies.
            LocalServer.setTurn(1);
            cartoonAnAlbumFace();
        });
    }

    private void cartoonAnAlbumFace() throws Exception {
        BackendLogin.logIn("7c2e5a91b3d04f68");
        // waitFor stops on a non-null value, so a false isEnabled is mapped to null and polling
        // goes on until the SDK service is enabled.
        BackendLogin.waitFor(() -> ServiceManager.getSdkService().isEnabled() ? Boolean.TRUE : null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 10);
        TransformCameraActivity activity = Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();
        // The shutter asks the backend whether the user is VIP first; an unpaid one is offered the tip.
        Tap.tap(activity.findViewById(R.id.iv_take_pic));
        // The tip dialog appears only after the backend's VIP answer, so its fragment is polled
        // for rather than checked at once.
        BackendLogin.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AdVipCommonTipDialog));

        File face = new File(activity.getCacheDir(), "face.jpg");
        // A 240 by 320 bitmap is saved as a JPEG in the cache; the album image saved later must
        // keep that 240x320 size.
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        ImageUtils.save(bitmap, face, Bitmap.CompressFormat.JPEG);

        // Request code 4000 with the file's URI is delivered as the album result, which leads to
        // the cartoon call and the result activity.
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        // waitFor returns the result intent once the activity has started it after the remote
        // answer.
        Intent result = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(TransformResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(10, result.getIntExtra("typeId", 0));
        assertTrue(result.getStringExtra("resultUrl"), result.getStringExtra("resultUrl").startsWith("http"));
        // The original file path must name an existing file, since the result screen shows it
        // beside the cartoon.
        assertTrue(new File(result.getStringExtra("originalFilePath")).exists());

        // The result screen keeps 保存 on screen under a phone-shaped picture; the save puts the downloaded result in the album.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // CreateQrCodeActivityTest's Album provider is registered under the MediaStore authority,
        // so the save lands there and is recorded in saved.
        CreateQrCodeActivityTest.Album album = Robolectric.setupContentProvider(CreateQrCodeActivityTest.Album.class, MediaStore.AUTHORITY);
        TransformResultActivity page = Robolectric.buildActivity(TransformResultActivity.class, result).setup().get();
        // The downloaded result loads asynchronously; the page is checked only once iv_result has
        // a drawable.
        BackendLogin.waitFor(() -> ((ImageView) page.findViewById(R.id.iv_result)).getDrawable());
        // The original hides in the result's place; holding 原图 swaps them until it is let go.
        View original = page.findViewById(R.id.iv_original), shown = page.findViewById(R.id.iv_result);
        // Both images must share window position and size, so swapping them leaves the picture in
        // place.
        assertEquals(bounds(shown), bounds(original));
        assertTrue(shown.isShown() && !original.isShown());
        // Pressing the original icon shows the original and hides the result; releasing it
        // reverses the swap.
        touch(page, R.id.iv_original_icon, MotionEvent.ACTION_DOWN);
        assertTrue(original.isShown() && !shown.isShown());
        assertEquals(bounds(shown), bounds(original));
        touch(page, R.id.iv_original_icon, MotionEvent.ACTION_UP);
        assertTrue(shown.isShown() && !original.isShown());
        Tap.tap(page.findViewById(R.id.tv_save));
        // waitFor polls until the album provider reports a saved file.
        BackendLogin.waitFor(() -> album.saved);
        Bitmap saved = BitmapFactory.decodeFile(album.saved.getPath());
        // Width and height are joined into one string, so a mismatch shows both values.
        assertEquals("240x320", saved.getWidth() + "x" + saved.getHeight());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("已保存图片到相册", toast.getText().toString());
        // The word 重拍 lies on its icon, so a tap on it retakes.
        touch(page, R.id.tv_retake, MotionEvent.ACTION_DOWN);
        touch(page, R.id.tv_retake, MotionEvent.ACTION_UP);
        // A tap landing on the retake word must finish the result page.
        assertTrue(page.isFinishing());
    }

    /**
     * Returns window position and size as one string, so two views' bounds compare with one
     * assertEquals; a zero height fails at once.
     */
    private static String bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.getHeight() > 0);
        return at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    /** Touches the middle of a view through the window, where whatever lies on top takes it. */
    private static void touch(Activity page, int id, int action) {
        View view = page.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The event goes to the decor view, not the target, so whichever view lies on top at the
        // centre point handles it; both times and the meta state are 0.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        // Touch handlers can post work, which is drained before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
