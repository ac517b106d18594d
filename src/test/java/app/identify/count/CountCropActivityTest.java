/*
 * Drives the counting flow from the crop screen to the result page under native graphics, so the
 * test pictures are real decoded bitmaps. Each test writes a bitmap to the cache directory and
 * starts CountCropActivity with its path, or starts CountResultActivity directly. A started count
 * is awaited by polling for the next started activity. The counted marks travel through
 * ObjectStore under the COUNT_OBJECT_RESULT_LOCATION_LIST key, which the result page then reads.
 * Tests that need the backend run inside BackendLogin.withServer.
 */
package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.aifeature.TokenManager;
import app.core.Tap;
import app.db.LocationBean;
import app.imagecrop.CropView;
import app.imagecrop.FrameOnPicture;
import app.login.BackendLogin;
import app.util12.ObjectStore;

/** Under native graphics, as the app's start runs: the picture file is decoded for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountCropActivityTest {

    @Test
    public void sampleCountOpensTheResultWithTheBundledMarks() throws Exception {
        // The picture is written to the cache directory and passed by absolute path, because the
        // crop screen reads the file rather than a bitmap in the intent.
        File sample = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rebar_sample.jpg");
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // A flat colour keeps every pixel the same after JPEG encoding, so the centre pixel can be
        // compared exactly below.
        bitmap.eraseColor(Color.GRAY);
        ImageUtils.save(bitmap, sample, Bitmap.CompressFormat.JPEG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", sample.getAbsolutePath())
                .putExtra("isSample", true)
                .putExtra("countTypeId", 1201);
        // isSample set to true makes this the sample count whose result is expected to have the
        // six bundled marks checked below.
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, intent).setup().get();
        // Runs the posted work that loads the picture into the crop view before anything is read
        // from it.
        shadowOf(Looper.getMainLooper()).idle();
        CropView cropView = crop.findViewById(R.id.crop_view);
        // Cuts the whole visible area of the crop view, which covers the entire picture shown in
        // it.
        Bitmap shown = cropView.cropBitmap(new Rect(0, 0, cropView.getWidth(), cropView.getHeight()));
        // The longer side stays 96, the picture's own size, so the view shows the picture at full
        // resolution and not scaled down.
        assertEquals(96, Math.max(shown.getWidth(), shown.getHeight()));
        assertEquals(Color.GRAY, shown.getPixel(48, 48));

        crop.findViewById(R.id.tv_start_count).performClick();
        // The count does not finish on the main thread alone, so the looper is first advanced two
        // seconds of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent result = null;
        // Polls for up to 200 × 20 ms = 4 s. Sleeping gives work off the main thread time to
        // finish, and idling runs what it posts back before the started-activity queue is checked
        // again.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(crop).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
        // Six marks in the shared store is what the sample count should hand to the result page.
        assertEquals(6, ((List<?>) ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());

        // Opening the result page with the same intent shows the store's marks as the count, so
        // the number must match the list size.
        CountResultActivity resultPage = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        assertEquals("6", ((TextView) resultPage.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /**
     * A 640×480 picture, red outside a 30 px margin, green on the left half and blue on the right:
     * 开始计数 cuts what the untouched frame covers on it and counts that.
     */
    @Test
    public void countingCutsWhatTheFrameCoversOnThePicture() throws Exception {
        BackendLogin.withServer(() -> {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rebar.jpg");
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            Paint paint = new Paint();
            paint.setColor(Color.GREEN);
            new Canvas(bitmap).drawRect(30, 30, 320, 450, paint);
            paint.setColor(Color.BLUE);
            new Canvas(bitmap).drawRect(320, 30, 610, 450, paint);
            ImageUtils.save(bitmap, picture, Bitmap.CompressFormat.PNG);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                    .putExtra("filePath", picture.getAbsolutePath())
                    .putExtra("countTypeId", 1201);
            CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The part of the 640 × 480 picture that the frame covers, in picture pixels, taken
            // before the tap while the frame is still untouched.
            RectF region = FrameOnPicture.regionUnderFrame(crop.findViewById(R.id.crop_view), crop.findViewById(R.id.overlay_view), 640, 480);

            Tap.tap(crop.findViewById(R.id.tv_start_count));
            Intent result = BackendLogin.waitFor(() -> shadowOf(crop).getNextStartedActivity());
            assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
            // The result intent carries the path of the cut picture, not the original one.
            Bitmap cut = BitmapFactory.decodeFile(result.getStringExtra("originalFilePath"));
            FrameOnPicture.assertCutOf(region, cut.getWidth(), cut.getHeight());
            LocationBean counted = (LocationBean) ((List<?>) ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).get(0);
            // The first counted mark is expected to be exactly the size of the cut picture.
            assertEquals(cut.getWidth() + "x" + cut.getHeight(), counted.getWidth() + "x" + counted.getHeight());
            // Where green meets blue, in cut coordinates. The colours change at x = 320 on the
            // picture, so if region.left were 60 the boundary would fall at x = 260 in the cut.
            // This holds only because the cut keeps the picture's scale.
            int split = Math.round(320 - region.left);
            // Each row is x, y and the expected colour: the two corners, which lie inside the
            // coloured area and away from the red margin, and points 4 px either side of the split
            // at mid-height.
            int[][] expected = {{2, 2, Color.GREEN}, {split - 4, cut.getHeight() / 2, Color.GREEN},
                    {split + 4, cut.getHeight() / 2, Color.BLUE}, {cut.getWidth() - 3, cut.getHeight() - 3, Color.BLUE}};
            for (int[] point : expected) {
                int pixel = cut.getPixel(point[0], point[1]);
                // Each channel may be off by less than 60 so that edge blending and resampling
                // pass, while red, green and blue stay clearly apart.
                assertTrue(Integer.toHexString(pixel) + " at " + point[0] + "," + point[1],
                        Math.abs(Color.red(pixel) - Color.red(point[2])) < 60
                                && Math.abs(Color.green(pixel) - Color.green(point[2])) < 60
                                && Math.abs(Color.blue(pixel) - Color.blue(point[2])) < 60);
            }
        });
    }

    /** A rice-dumpling count that failed: its result page offers a recount, and no spinner stays over the page after it. */
    @Test
    public void recountingAFailedDumplingCountLeavesNoSpinner() throws Exception {
        BackendLogin.withServer(() -> {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dumplings.jpg");
            ImageUtils.save(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), picture, Bitmap.CompressFormat.JPEG);
            // Starts the result page straight into the failed state with isError set to true,
            // without running a count first.
            Intent failed = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                    .putExtra("originalFilePath", picture.getAbsolutePath())
                    .putExtra("countTypeId", 1204)
                    .putExtra("isError", true);
            CountResultActivity resultPage = Robolectric.buildActivity(CountResultActivity.class, failed).setup().get();
            // One second of looper time lets the result page show its recount dialog, which is
            // then found by its tag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            DialogFragment prompt = (DialogFragment) resultPage.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
            Tap.tap(prompt.getView().findViewById(R.id.tv_recount));
            // The recount is taken as started once TokenManager reports an unexpired token for 3.
            BackendLogin.waitFor(() -> !TokenManager.getInstance().isTokenExpired(3));
            shadowOf(Looper.getMainLooper()).idle();
            // No fragment tagged loading may remain once the recount's work has run.
            assertNull(resultPage.getSupportFragmentManager().findFragmentByTag("loading"));
        });
    }
}
