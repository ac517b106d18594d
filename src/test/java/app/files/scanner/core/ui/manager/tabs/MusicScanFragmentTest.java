/*
 * Attaches MusicScanFragment tabs to empty activities and feeds them a hand-built one-track
 * cursor. The first test hands one cursor to two tabs in turn, as a loader does after a rotation.
 * The second puts a media-store provider whose delete always throws in place, selects the track
 * and deletes. The track must stay listed, and the exception must not escape deleteSelected.
 */
package app.files.scanner.core.ui.manager.tabs;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class MusicScanFragmentTest {

    /**
     * Each call builds a new activity and adds a new tab; commitNow attaches it before returning.
     */
    private static MusicScanFragment addedTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicScanFragment fragment = MusicScanFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * One row, whose display name song.mp3 should show as the title song.
     */
    private static MatrixCursor oneTrack() {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE});
        cursor.addRow(new Object[]{1, "/sdcard/Music/song.mp3", "song.mp3", 1700000000L, "audio/mpeg", 100L});
        return cursor;
    }

    /** After a rotation the loader hands the new tab the cursor the old tab already read. */
    @Test
    public void redeliveredCursorStillListsTheTracks() {
        MatrixCursor cursor = oneTrack();
        addedTab().onCursorLoaded(cursor);

        MusicScanFragment recreated = addedTab();
        // The same cursor object, already read once by the first tab, so the count of 1 holds only
        // if the second read does not depend on where the cursor was left.
        recreated.onCursorLoaded(cursor);

        assertEquals(1, recreated.getAdapter().getData().size());
        assertEquals("song", recreated.getAdapter().getData().get(0).title);
    }

    /** The media store refuses to delete another app's track; the tab keeps it instead of crashing. */
    @Test
    public void trackTheMediaStoreRefusesToDeleteStaysListed() {
        // Requests to the media store's authority now reach this provider, which answers queries
        // with null and refuses every delete with a SecurityException.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                throw new SecurityException("not owned by this app");
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        MusicScanFragment fragment = addedTab();
        fragment.onCursorLoaded(oneTrack());
        // The only row is marked so deleteSelected has something to delete.
        fragment.getAdapter().getData().get(0).selected = true;

        fragment.deleteSelected();

        // Still one row: the refused delete keeps the track, and reaching this line shows the
        // exception did not escape.
        assertEquals(1, fragment.getAdapter().getData().size());
    }
}
