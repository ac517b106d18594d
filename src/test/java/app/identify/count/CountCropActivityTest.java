package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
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

        CountResultActivity shown = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        assertEquals("6", ((TextView) shown.findViewById(R.id.tv_count_number)).getText().toString());
    }
}
