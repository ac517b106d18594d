/*
 * Binds one HomeEntry row in IndexToolAdapter by hand and taps it. The listener must receive
 * exactly the entry's type id. The ViewHolder is created and bound directly, with no RecyclerView
 * attached.
 */
package home.index.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.model.HomeEntry;
import com.scan.trumpmeasure.R;

@RunWith(RobolectricTestRunner.class)
public class IndexToolAdapterTest {

    /** A tap on a home tool row reports that row's type id to the listener. */
    @Test
    public void rowTapReportsTypeId() {
        IndexToolAdapter adapter = new IndexToolAdapter();
        // The first constructor argument, 7, is the id the tap must report.
        HomeEntry entry = new HomeEntry(7, "测距", R.mipmap.ic_launcher);
        entry.setDesc("量一量");
        adapter.setItems(Collections.singletonList(entry));
        List<Integer> clicked = new ArrayList<>();
        // The method reference collects every reported id, so both a missing and a duplicate
        // report fail the equality below.
        adapter.setListener(clicked::add);
        // A parent is needed so the row layout inflates with layout params.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // View type 0; the adapter shows a single row kind here.
        IndexToolAdapter.IndexToolViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals(Collections.singletonList(7), clicked);
    }
}
