/*
 * Asks the image picker to launch the camera, reads the output URI from the recorded intent and
 * checks it belongs to the app's file provider. It then writes five bytes into the picker's photo
 * file and queries that URI, expecting the provider to report the file's name and size.
 */
package app.content.files.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.aifeature.ImagePicker;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {

    @Test
    public void theCameraGetsAFileOfTheAppThroughItsFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePicker.getInstance().launchCamera(activity);
        Uri output = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.getPackageName() + ".fileprovider", output.getAuthority());

        // "photo" is 5 bytes in UTF-8, which is the size the query must report.
        Files.write(ImagePicker.getInstance().getPhotoFile().toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        try (Cursor file = activity.getContentResolver().query(output, null, null, null, null)) {
            // The cursor starts before its first row, so it is moved there before columns are
            // read.
            file.moveToFirst();
            assertEquals(ImagePicker.getInstance().getPhotoFile().getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
