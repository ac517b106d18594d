/*
 * Attaches an ImageListFragment to an empty activity and feeds it a hand-built media cursor. It
 * checks that the fragment groups the images by day and leaves out an empty file. It then imitates
 * the preview round trip: a tap starts a preview for a result, the test marks an item selected in
 * the shared MediaRepository list, and the fragment's onActivityResult recounts the selection and
 * its total size.
 */
package app.files.scanner.core.ui.manager.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.audit.feature.filescan.model.PhotoItem;
import repository.MediaRepository;

@RunWith(RobolectricTestRunner.class)
public class ImageListFragmentTest {

    @Test
    public void imagesAreGroupedByDayAndThePreviewSelectionComesBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageListFragment fragment = ImageListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE});
        // The first three timestamps lie 200 s apart and fall on one day; 1600000000 is about 1157
        // days earlier, so there are two day groups.
        cursor.addRow(new Object[]{1, "/sdcard/DCIM/a.jpg", "a.jpg", 1700000000L, "image/jpeg", 100L});
        cursor.addRow(new Object[]{2, "/sdcard/DCIM/b.jpg", "b.jpg", 1700000100L, "image/jpeg", 200L});
        // Size 0; the count below shows it is not listed.
        cursor.addRow(new Object[]{3, "/sdcard/DCIM/empty.jpg", "empty.jpg", 1700000200L, "image/jpeg", 0L});
        cursor.addRow(new Object[]{4, "/sdcard/DCIM/c.jpg", "c.jpg", 1600000000L, "image/jpeg", 300L});
        fragment.onCursorLoaded(cursor);

        // 5 entries means 2 day headers plus 3 images: a, b and c, without the empty file.
        assertEquals(5, fragment.getAdapter().getData().size());
        assertEquals(2, fragment.headerCount);
        // Position 1 is the first image after the first header, and its title drops the .jpg
        // extension.
        assertEquals("a", fragment.getAdapter().getData().get(1).title);

        // The preview gets the list, the user chooses b there, and the tab rereads the totals.
        fragment.getAdapter().getOnItemClickListener().onItemClick(fragment.getAdapter(), null, 2);
        assertNotNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult());
        // Index 2 is b as well, since the totals below come to b's 200 bytes, so the shared list
        // is indexed like the adapter's.
        PhotoItem chosen = MediaRepository.getInstance().getImageList().get(2);
        chosen.selected = true;
        fragment.onActivityResult(fragment.REQUEST_CODE_PREVIEW, Activity.RESULT_OK, null);

        assertEquals(1, fragment.selectedCount);
        // Only b is selected, so the total is its 200 bytes.
        assertEquals(200, fragment.totalSize);
    }
}
