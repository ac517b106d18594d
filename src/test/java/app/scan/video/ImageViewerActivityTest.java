/*
 * Builds four photos, selects the first, stores them in MediaRepository and opens
 * ImageViewerActivity at position 2. deleteSelected leaves [b, c, d], where c sits at index 1. The
 * viewer's current index must therefore move down from 2 to 1 to keep showing c.
 */
package app.scan.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.audit.feature.filescan.model.PhotoItem;
import repository.MediaRepository;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    /** Deleting the selected first photo while viewing the third keeps the third in view. */
    @Test
    public void deletingAnEarlierPhotoKeepsTheViewedOne() {
        ArrayList<PhotoItem> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d"}) {
            PhotoItem photo = new PhotoItem();
            photo.title = name;
            photo.filePath = "/sdcard/DCIM/" + name + ".jpg";
            photo.imagePath = photo.filePath;
            photos.add(photo);
        }
        photos.get(0).selected = true;
        // The viewer gets its list from the repository, since the intent carries only the
        // position.
        MediaRepository.getInstance().saveSelection(photos, 0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class).putExtra("pos", 2);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();

        viewer.deleteSelected();

        // Reads the viewer's own list and index after the delete, not the list built above.
        assertEquals("c", viewer.mediaList.get(viewer.currentIndex).title);
    }
}
