/*
 * Runs two recognition flows against LocalServer: the audit identify camera launched with type 4,
 * and the camera opened from the scan-audit bottom tab. In each flow, an album photo goes in
 * through onActivityResult with request code 4000. The photo is a 200×100 green JPEG in the cache
 * dir. The test waits for the started result activity, builds it and reads its name text. Setup
 * starts the server and reports a successful login before each test, and teardown stops the
 * server.
 */
package app.audit.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.TextureView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.config.AdConfig4;

import app.aifeature.HistoryManager;
import app.camera.CameraPreview;
import app.db.ProfileItem;
import app.login.LoginManager;
import app.login.BackendLogin;
import app.module.ModuleManager;
import app.scan.camera.CameraPreviewView;
import app.standin.server.LocalServer;

/** The audit identify screens and the scan-audit tab: a photo goes to recognition through the server and its result shows. */
@RunWith(RobolectricTestRunner.class)
public class AuditIdentifyActivityTest {

    @Before
    public void loggedInWithTheServerUp() {
        LocalServer.start();
        // The login result opens the history database the screens write to.
        LoginManager.getInstance().notifyInitResult(true, null);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aPlantPhotoIsRecognizedAndItsResultShownAndSaved() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuditIdentifyActivity.launch(host, 4);
        AuditIdentifyActivity camera = Robolectric.buildActivity(AuditIdentifyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The shown screen runs its preview, and the shutter asks for a still and keeps the camera it shows.
        CameraPreviewView preview = camera.findViewById(R.id.camera_view);
        // The preview's first child is a TextureView, and it must already have a surface listener
        // set.
        assertNotNull(((TextureView) preview.getChildAt(0)).getSurfaceTextureListener());
        // The private "camera" field of the view is read by reflection.
        Field controller = CameraPreviewView.class.getDeclaredField("camera");
        controller.setAccessible(true);
        camera.findViewById(R.id.iv_take_pic).performClick();
        assertEquals(0, CameraPreview.getCameraType((CameraPreview) controller.get(preview)));
        // Request code 4000 with RESULT_OK and the photo's Uri feeds the album photo into the
        // screen.
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(albumPhoto(camera)));
        // The result activity is started only after recognition answers, so the test waits for the
        // start instead of reading it once.
        Intent result = awaitStarted(camera);
        assertEquals(AuditResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("IDENTIFY_TYPE", -1));

        AuditResultActivity page = Robolectric.buildActivity(AuditResultActivity.class, result).setup().get();
        String name = ((TextView) page.findViewById(R.id.tv_name)).getText().toString();
        // Only the pattern of digits, 'x', digits is checked, not the numbers themselves.
        assertTrue(name, name.matches("\\d+x\\d+"));
        List<ProfileItem> saved = HistoryManager.getInstance().getRecordDao().loadAll();
        // The last row from loadAll must carry the shown name as its description, so the result
        // was saved to history.
        assertEquals(name, saved.get(saved.size() - 1).getDescription());
    }

    /** The scan-audit tab shows its five tiles; a tile opens the camera, which recognizes a cropped album photo. */
    @Test
    public void theScanAuditTabOpensTheCameraAndACroppedPhotoShowsItsBestMatch() throws Exception {
        // BottomNavigationList is an inner class, so it is created through an AdConfig4 instance.
        AdConfig4.BottomNavigationList tabs = new AdConfig4().new BottomNavigationList();
        // With a single tab, module 0 is that tab's module.
        tabs.setList(List.of(Map.of("name", "QFQ_SCAN_AUDIT")));
        ModuleManager.getInstance().setBottomNavigationList(tabs);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            ModuleManager.getInstance().init(home);
            Fragment tab = ModuleManager.getInstance().getModules().get(0).getFragment();
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        } finally {
            // Reset in finally so the tab list cannot leak into later tests if init fails.
            ModuleManager.getInstance().setBottomNavigationList(null);
        }
        RecyclerView tiles = home.findViewById(R.id.rv_content);
        // A large measure and layout give the list room to bind its rows;
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        tiles.measure(1080, 4000);
        tiles.layout(0, 0, 1080, 4000);
        // Idling the looper for one second lets posted work run before the item count is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(5, tiles.getAdapter().getItemCount());
        // Camera permission is granted before the click so that the tile opens the camera screen.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), open.getComponent().getClassName());
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(albumPhoto(camera)));
        ShadowLooper.idleMainLooper();
        // The confirm button inside the crop container sends the cropped photo on.
        camera.findViewById(R.id.crop_container).findViewById(R.id.tv_confirm).performClick();
        Intent result = awaitStarted(camera);
        assertEquals(AuditScanResultActivity.class.getName(), result.getComponent().getClassName());
        // The camera screen finishes once it hands off to the result screen.
        assertTrue(camera.isFinishing());

        AuditScanResultActivity page = Robolectric.buildActivity(AuditScanResultActivity.class, result).setup().get();
        String name = ((TextView) page.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(name, name.matches("\\d+x\\d+"));
    }

    /**
     * Saves a plain 200×100 green bitmap as album.jpg in the cache dir and returns its file Uri;
     * each call overwrites the same file.
     */
    private static Uri albumPhoto(Activity activity) {
        File photo = new File(activity.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
        return Uri.fromFile(photo);
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Waits until an activity start is recorded and returns that start's intent.
        return BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }
}
