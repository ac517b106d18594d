/*
 * Feeds two album picks into OcrTakePhotoActivity through onActivityResult. It waits until the
 * complete button shows the count 2. The tap then starts OcrIdentifyActivity with both pictures
 * placed in the shared ItemHolder.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.convert.PathBean;
import app.core.Tap;
import app.model2.ItemHolder;

@RunWith(RobolectricTestRunner.class)
public class OcrTakePhotoActivityTest {

    @Test
    public void albumPicksAreCollectedAndHandedToRecognition() throws Exception {
        OcrTakePhotoActivity activity = Robolectric.buildActivity(OcrTakePhotoActivity.class).setup().get();
        TextView complete = activity.findViewById(R.id.tv_complete);
        // With no picks yet, the complete button is hidden.
        assertEquals(View.INVISIBLE, complete.getVisibility());
        Intent picked = new Intent().putExtra("selectAlbumData",
                new ArrayList<>(Arrays.asList(new PathBean("/sdcard/a.jpg"), new PathBean("/sdcard/b.jpg"))));
        // Request 9000 and result 9001 are the codes the activity checks before reading the
        // selectAlbumData list.
        activity.onActivityResult(9000, 9001, picked);

        // The picks are handled off the main thread, so this sleeps and runs main-looper work for
        // at most 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && !complete.getText().toString().contains("2"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("完成(2)", complete.getText().toString());

        Tap.tap(complete);
        assertEquals(OcrIdentifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both picks are handed on through the singleton, not through the intent.
        assertEquals(2, ItemHolder.getInstance().getItems().size());
    }
}
