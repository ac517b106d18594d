/*
 * Checks the text-recognition result screen while the server runs. After logging in and waiting
 * for the history DAO, the test empties the history table and writes an 8x8 JPEG to
 * FileUtil.getPicFile's location. It also puts a WordsResult with one line, "hello", under
 * IDENTIFY_WORD_DATA. Pressing copy-and-save must put "hello\n" on the clipboard and start
 * IdentifySaveSuccessActivity. It must also store a history row of type 2 whose code is that same
 * text.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.aifeature.HistoryManager;
import app.ui.model.result.WordsResult;
import app.login.BackendLogin;
import app.util12.FileUtil;
import app.util12.ObjectStore;
import identify.dialog.IdentifySaveSuccessActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyWordResultActivityTest {

    @Test
    public void recognisedTextIsCopiedAndSavedToHistory() throws Exception {
        // withServer runs copyAndSave as its body, so the login and save calls below run while the
        // server is up.
        BackendLogin.withServer(this::copyAndSave);
    }

    private void copyAndSave() throws Exception {
        // The history database opens once the device has logged in, as the app's start does.
        BackendLogin.logIn("5f3a9c21d0e47b68");
        // Waits until getDateDao yields a DAO; the calls after it would fail on null.
        BackendLogin.waitFor(() -> HistoryManager.getInstance().getDateDao());
        // Emptied first, so the row read with get(0) at the end can only be the one this test
        // saved.
        HistoryManager.getInstance().getDateDao().deleteAll();
        Application app = RuntimeEnvironment.getApplication();
        // Granted so the save step may read the picture file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Only the file's existence is needed, so a blank 8x8 bitmap is enough.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), FileUtil.getPicFile(app), Bitmap.CompressFormat.JPEG);
        WordsResult.WordSimple word = new WordsResult.WordSimple();
        word.setWords("hello");
        WordsResult result = new WordsResult();
        result.setWords_result(Collections.singletonList(word));
        ObjectStore.getInstance().put("IDENTIFY_WORD_DATA", result);

        IdentifyWordResultActivity activity = Robolectric.buildActivity(IdentifyWordResultActivity.class).setup().get();
        activity.findViewById(R.id.tv_copy_save).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each recognised line is followed by a newline, so the single line "hello" becomes
        // "hello\n".
        assertEquals("hello\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Intent saved = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(saved);
        assertEquals(IdentifySaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        app.db.GroupItem stored = HistoryManager.getInstance().getDateDao().loadAll().get(0);
        // Type 2 and the same newline-ended text as on the clipboard are what the save step must
        // write.
        assertEquals(2, (int) stored.getType());
        assertEquals("hello\n", stored.getCode());
    }
}
