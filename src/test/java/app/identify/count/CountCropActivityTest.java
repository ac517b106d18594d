package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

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

import app.imagecrop.CropView;
import app.util12.ObjectStore;

/** Under native graphics, as the app's start runs: the picture file is decoded for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountCropActivityTest {

    @Test
    public void sampleCountOpensTheResultWithTheBundledMarks() throws Exception {
        File sample = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rebar_sample.jpg");
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ImageUtils.save(bitmap, sample, Bitmap.CompressFormat.JPEG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", sample.getAbsolutePath())
                .putExtra("isSample", true)
                .putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CropView cropView = crop.findViewById(R.id.crop_view);
        Bitmap shown = cropView.cropBitmap(new Rect(0, 0, cropView.getWidth(), cropView.getHeight()));
        assertEquals(96, Math.max(shown.getWidth(), shown.getHeight()));
        assertEquals(Color.GRAY, shown.getPixel(48, 48));

        crop.findViewById(R.id.tv_start_count).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(crop).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(6, ((List<?>) ObjectStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());

        CountResultActivity resultPage = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        assertEquals("6", ((TextView) resultPage.findViewById(R.id.tv_count_number)).getText().toString());
    }
}
