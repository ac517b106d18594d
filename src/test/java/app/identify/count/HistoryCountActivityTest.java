/*
 * Walks a saved count through its history. The test logs in so the history database opens, saves a
 * three-mark result from the result page, lists it in HistoryCountActivity, opens it in the detail
 * screen and deletes it. Each stage waits on the count DAO or on the screen, because database work
 * does not finish within the tap.
 */
package app.identify.count;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import app.core.Tap;
import app.aifeature.HistoryManager;
import app.login.BackendLogin;
import app.db.LocationBean;
import app.db.PhotoRecord;
import app.util12.ObjectStore;
import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class HistoryCountActivityTest {

    @Test
    public void aSavedCountIsListedOpenedAndDeleted() throws Exception {
        // The whole flow runs inside withServer so that the login and database calls reach the
        // local backend.
        BackendLogin.withServer(this::saveOpenAndDelete);
    }

    private void saveOpenAndDelete() throws Exception {
        // The history database opens once the device has logged in, as the app's start does.
        BackendLogin.logIn("5f3a9c21d0e47b68");
        waitFor(() -> HistoryManager.getInstance().getCountObjectDao() != null);
        // Clears earlier records so the count of 1 awaited below can only come from this save.
        HistoryManager.getInstance().getCountObjectDao().deleteAll();

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rebar.jpg");
        ImageUtils.save(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        // Three 10 × 10 marks are placed where the result page reads them, so the saved record and
        // later the detail screen report 3.
        ObjectStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST",
                Arrays.asList(box(2, 2), box(20, 2), box(40, 30)));
        Intent counted = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("originalFilePath", photo.getAbsolutePath()).putExtra("countTypeId", 1201);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, counted).setup().get();
        // Saving writes one record through the count DAO, which is polled until it holds exactly
        // one.
        Tap.tap(result.findViewById(R.id.ll_save));
        waitFor(() -> HistoryManager.getInstance().getCountObjectDao().count() == 1);

        HistoryCountActivity history = Robolectric.buildActivity(HistoryCountActivity.class).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        // The history list needs one day row that is both in the adapter and laid out, since the
        // cover list inside it is read next.
        waitFor(() -> days.getAdapter().getItemCount() == 1 && layOut(days).getChildCount() == 1);
        RecyclerView covers = layOut(days.getChildAt(0).findViewById(R.id.rv_item));
        // Clicking the first cover of that day opens the detail screen for the saved record.
        covers.getChildAt(0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), opened.getComponent().getClassName());

        CountHistoryDetailActivity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, opened).setup().get();
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_total_count)).getText().toString());
        Tap.tap(detail.findViewById(R.id.ll_delete));
        waitFor(detail::isFinishing);
        // The record is still stored after deletion, with status 1, so deleting marks it rather
        // than removing the row; the history list shows no days afterwards.
        PhotoRecord stored = HistoryManager.getInstance().getCountObjectDao().loadAll().get(0);
        assertEquals(1, stored.getStatus());
        assertEquals(0, days.getAdapter().getItemCount());
    }

    /**
     * Builds a 10 × 10 mark at the given top-left corner.
     */
    private static LocationBean box(int left, int top) {
        LocationBean bean = new LocationBean();
        bean.setLeft(left);
        bean.setTop(top);
        bean.setWidth(10);
        bean.setHeight(10);
        return bean;
    }

    /**
     * The list gets no layout pass on its own here, so it is measured 1080 px wide and up to 1920
     * px tall, then placed, so that its rows exist as child views.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
