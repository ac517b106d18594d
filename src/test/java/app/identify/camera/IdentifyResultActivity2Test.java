/*
 * Stores a three-item GenericResult under IDENTIFY_IMG_DATA in ObjectStore, then starts
 * IdentifyResultActivity2 with IDENTIFY_TYPE 5. The first item must show as the best match, and
 * the other two must fill the similar list. Re-identify must start ImageIdentifyActivity with the
 * same type and finish the result page.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.Tap;
import app.ui.model.IdentifyItem;
import app.ui.model.result.GenericResult;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class IdentifyResultActivity2Test {

    @Test
    public void showsTheBestMatchWithTheOthersAsSimilarItems() {
        // All three items share the score 0.5, so score cannot pick between them; the test expects
        // the first in list order, Cat, and 3 − 1 = 2 similar items.
        List<IdentifyItem> items = new ArrayList<>();
        for (String name : new String[]{"Cat", "Lynx", "Tiger"}) {
            IdentifyItem item = new IdentifyItem();
            item.setName(name);
            item.setScore(0.5);
            items.add(item);
        }
        GenericResult result = new GenericResult();
        result.setResult(items);
        // Stored before the activity is built, because the page reads it while it starts.
        ObjectStore.getInstance().put("IDENTIFY_IMG_DATA", result);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity2.class)
                .putExtra("IDENTIFY_TYPE", 5);
        IdentifyResultActivity2 activity = Robolectric.buildActivity(IdentifyResultActivity2.class, intent).setup().get();

        assertEquals("Cat", ((TextView) activity.findViewById(R.id.tv_result_name)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_similar)).getAdapter().getItemCount());

        Tap.tap(activity.findViewById(R.id.tv_re_identify));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), again.getComponent().getClassName());
        // The type must pass straight through, 5 in and 5 out; -1 would mean the extra was
        // dropped.
        assertEquals(5, again.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(activity.isFinishing());
    }
}
