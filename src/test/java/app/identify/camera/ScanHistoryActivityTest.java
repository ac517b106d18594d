/*
 * Logs in, empties the history table and inserts one GroupItem, then opens ScanHistoryActivity and
 * waits for its day list to show that one day. The nested picture list is measured and laid out by
 * hand so its first child can be clicked. That click must open HistoryDetailActivity. Deleting
 * there must finish the page, leave the row in the database with level 1, and empty the day list.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.aifeature.HistoryManager;
import app.db.GroupItem;
import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryActivityTest {

    @Test
    public void historyOpensARecordWhoseDeleteHidesIt() throws Exception {
        // withServer runs openHistoryAndDelete as its body, so the login and database calls run
        // while the server is up.
        BackendLogin.withServer(this::openHistoryAndDelete);
    }

    private void openHistoryAndDelete() throws Exception {
        // The history database opens once the device has logged in, as the app's start does.
        BackendLogin.logIn("5f3a9c21d0e47b68");
        BackendLogin.waitFor(() -> HistoryManager.getInstance().getDateDao());
        // Emptied first, so the day list below can only show the row inserted next, giving the
        // count of 1.
        HistoryManager.getInstance().getDateDao().deleteAll();
        GroupItem item = new GroupItem(null, "2024-03-09", 1, "", 0, "hello");
        // item.getId() is read after this insert to load the same row back at the end.
        HistoryManager.getInstance().getDateDao().insert(item);

        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        // Both conditions are needed: adapter data and laid-out children arrive separately, and
        // getChildAt(0) needs a child.
        BackendLogin.waitFor(() -> days.getAdapter().getItemCount() > 0 && days.getChildCount() > 0);
        assertEquals(1, days.getAdapter().getItemCount());
        RecyclerView pictures = days.getChildAt(0).findViewById(R.id.rv_item);
        // The inner list is not laid out by the outer one here. It is measured at exactly 1080
        // wide and at most 1920 tall, then laid out at that size so its first child exists.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pictures.layout(0, 0, 1080, pictures.getMeasuredHeight());
        pictures.getChildAt(0).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());

        HistoryDetailActivity detailPage = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        detailPage.findViewById(R.id.tv_delete).performClick();
        // Waited for because the delete finishes the page only after its database work.
        BackendLogin.waitFor(detailPage::isFinishing);
        assertTrue(detailPage.isFinishing());
        GroupItem stored = HistoryManager.getInstance().getDateDao().load(item.getId());
        assertNotNull(stored);
        // The row survives the delete with its level set to 1, and the day list leaves it out, so
        // its count falls from 1 to 0.
        assertEquals(1, stored.getLevel());
        assertEquals(0, days.getAdapter().getItemCount());
    }
}
