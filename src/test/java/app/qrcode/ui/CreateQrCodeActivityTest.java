/*
 * Drives QR code creation end to end. Content goes into the ObjectStore, completing on
 * CreateQrCodeActivity starts the preview, and saving on QrCodePreviewActivity writes a picture.
 * The nested Album provider is registered under the MediaStore authority, so the save's insert,
 * file write and query all land in it. The test then reads the written file back, binarises its
 * pixels and decodes them with ZXing. The decoded text must equal the original content.
 */
package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;

import app.core.Tap;
import app.util12.ObjectStore;

/**
 * Native graphics mode makes bitmap drawing and JPEG encoding real, which the pixel decode at the
 * end depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrCodeActivityTest {

    /** Text becomes a QR code; its preview's save renders a picture of the code that decodes to the text. */
    @Test
    public void textBecomesAQrCodeWhosePreviewSavesAPictureOfItsText() throws Exception {
        // The creator reads its content from the ObjectStore under this key, so it must be stored
        // before the build.
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "https://example.org");
        CreateQrCodeActivity activity = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();

        Tap.tap(activity.findViewById(R.id.tv_complete));

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Completing hands over to the preview and also closes the creator.
        assertTrue(activity.isFinishing());
        // Granted before the preview page exists, so any check it makes for reading images passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Every media store call the save makes now reaches this Album instance, whose saved field
        // the test reads afterwards.
        Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        QrCodePreviewActivity page = Robolectric.buildActivity(QrCodePreviewActivity.class, preview).setup().get();
        Tap.tap(page.findViewById(R.id.tv_save));

        // The save renders ll_content into the album; that picture decodes to the text.
        Bitmap saved = BitmapFactory.decodeFile(album.saved.getPath());
        // The picture's ARGB pixels feed an RGB luminance source; HybridBinarizer thresholds them
        // locally so QRCodeReader can find the code within the whole rendered content.
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        BinaryBitmap picture = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)));
        assertEquals("https://example.org", new QRCodeReader().decode(picture).getText());
    }

    /**
     * The device's album: Robolectric's own media store refuses the save's MIME type image/*, so
     * this one keeps the inserted picture in a file.
     */
    public static class Album extends ContentProvider {
        /**
         * Set only by insert; openFile and query rely on an insert having come first, or they find
         * saved still null.
         */
        public File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file takes the display name the save asks for, inside the cache directory; a
            // second insert would point saved at the new file.
            saved = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            // Row id 1 is always returned; openFile and query ignore the uri, so any id leads back
            // to the same file.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the inserted file with the mode the caller asks for, so the save's bytes are
            // written straight into it.
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers every query with one DATA column holding the saved file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{saved.getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row changed for any update without storing anything, so a follow-up
            // update of the inserted row looks successful.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reads as JPEG, whatever was inserted.
            return "image/jpeg";
        }
    }
}
