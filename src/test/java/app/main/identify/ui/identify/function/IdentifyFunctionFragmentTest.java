/*
 * Tests the identify function grid inside a bare FragmentActivity. Tile taps must start their
 * feature screens, and camera features must ask for the camera first. The grid must survive its
 * view being rebuilt. With two grids present, a tap must carry its own grid's kind ids.
 */
package app.main.identify.ui.identify.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.qrcode.ui.GenerateQrCodeActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionFragmentTest {

    @Test
    public void tilesOpenTheirFeaturesAndCameraFeaturesAskForTheCameraFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyFunctionFragment.newInstance(2, "1,2", false), "grid")
                .commitNow();
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        // Measuring and laying out the list makes it create view holders; without this step
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);

        // The first tile opens the QR code generator with no permission check.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GenerateQrCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Without the camera permission, the second tile starts nothing and instead adds the
        // camera permission tip as a child of the grid fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("grid")
                .getChildFragmentManager().findFragmentByTag("cameraPermissionTip"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A second of looper time passes before the same tile is tapped again, so any delayed work
        // from the earlier tap runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(OcrTakePhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The style-5 grid comes back whole when its view is made again, as on a return from the back stack. */
    @Test
    public void aStyleFiveGridShowsItsTilesAgainWhenItsViewIsRemade() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "3,13,14", false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // Detaching and reattaching destroys and recreates the fragment's view while the fragment
        // itself stays, which is the path a back-stack return takes.
        activity.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
        RecyclerView tiles = grid.getView().findViewById(R.id.rv_content);
        // There are three tiles, one per id in "3,13,14".
        assertEquals(3, tiles.getAdapter().getItemCount());
    }

    /** Two grids at once, as the AI tab's and the main tab's: a tap opens the camera with its own grid's kinds. */
    @Test
    public void aTapOffersTheKindsOfItsOwnGrid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IdentifyFunctionFragment first = IdentifyFunctionFragment.newInstance(2, "3,4", true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyFunctionFragment.newInstance(2, "5,6", false)).commitNow();
        // The list is found through the first fragment's view. Both grids share the content
        // container, so an activity-wide lookup could return the other grid's list.
        RecyclerView tiles = first.getView().findViewById(R.id.rv_content);
        tiles.measure(1080, 1920);
        tiles.layout(0, 0, 1080, 1920);

        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The typeIds extra must hold the first grid's 3 and 4, not the second grid's 5 and 6.
        assertArrayEquals(new int[]{3, 4}, shadowOf(activity).getNextStartedActivity().getIntArrayExtra("typeIds"));
    }
}
