/*
 * Checks that a plant result of two items gives ResultActivity's pager one page per item. It also
 * checks that the car-only colour row stays hidden for this type.
 */
package app.scanner.pub.ui.pub.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.IdentifyItem;
import app.ui.model.result.GenericResult;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void eachRecognisedPlantGetsItsOwnPage() {
        List<IdentifyItem> items = new ArrayList<>();
        for (String name : new String[]{"月季", "玫瑰"}) {
            IdentifyItem item = new IdentifyItem();
            item.setName(name);
            item.setScore(0.5);
            items.add(item);
        }
        GenericResult plants = new GenericResult();
        plants.setResult(items);
        // The result is read from the ObjectStore under the plant key, together with IDENTIFY_TYPE
        // 4 on the intent below.
        ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", plants);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("IDENTIFY_TYPE", 4);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

        ViewPager2 pages = activity.findViewById(R.id.vp2);
        // One page per item in the stored result, so two items give two pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        // Car colour and year show only for cars (type 6)
        assertEquals(View.GONE, activity.findViewById(R.id.tv_color_value).getVisibility());
    }
}
