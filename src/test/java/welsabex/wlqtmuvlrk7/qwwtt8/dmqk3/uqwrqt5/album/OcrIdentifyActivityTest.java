/*
 * Recognises a white picture with OcrIdentifyActivity while the server is up. The picture reaches
 * the screen through the shared ItemHolder list. The recognised text must open OcrResultActivity,
 * copy to the clipboard through the second tool row, and save as the newest row of the history
 * database. waitFor polls for asynchronous results; here it also returns the intent it found.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.aifeature.HistoryManager;
import app.convert.PicBean;
import app.core.Tap;
import app.db.GroupItem;
import app.login.BackendLogin;
import app.model2.ItemHolder;
import app.scanner.identify.ui.ocr.album.OcrResultActivity;

@RunWith(RobolectricTestRunner.class)
public class OcrIdentifyActivityTest {

    @Test
    public void recognisedTextOpensTheResultWhereItIsCopiedAndSaved() throws Exception {
        // The whole flow runs inside withServer, so the recognise request has a backend.
        BackendLogin.withServer(this::recogniseCopyAndSave);
    }

    private void recogniseCopyAndSave() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Clears any stored value under this key, so the run does not reuse one from an earlier
        // run.
        MMKV.defaultMMKV().removeValueForKey("OCR_TOKEN_KEY");
        File photo = new File(app.getCacheDir(), "page.jpg");
        Bitmap page = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // The picture is both written to a JPEG file and kept as a bitmap on the PicBean, so the
        // screen can use either.
        ImageUtils.save(page, photo, Bitmap.CompressFormat.JPEG);
        PicBean picture = new PicBean(photo.getAbsolutePath(), true);
        picture.setBitmap(page);
        List<PicBean> pictures = new ArrayList<>();
        pictures.add(picture);
        // OcrIdentifyActivity takes its pictures from this singleton, so it must be filled before
        // the activity is built.
        ItemHolder.getInstance().setItems(pictures);

        OcrIdentifyActivity activity = Robolectric.buildActivity(OcrIdentifyActivity.class,
                new Intent(app, OcrIdentifyActivity.class)).setup().get();
        activity.findViewById(R.id.tv_operation).performClick();
        // Recognition answers off the main thread, so this polls until the result screen has been
        // started.
        Intent started = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(OcrResultActivity.class.getName(), started.getComponent().getClassName());

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, started).setup().get();
        String shown = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // The stand-in recogniser reads the picture's size as its text.
        assertTrue(shown, shown.matches("\\d+x\\d+\n"));
        RecyclerView tools = result.findViewById(R.id.rv_content);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 400);
        // A RecyclerView creates no holders until it is measured and laid out, so position 1 would
        // otherwise be null.
        tools.layout(0, 0, 1080, 400);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();   // copy
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold the same text the result screen shows.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The history database is opened by the app's start (MainApplication.initServices2).
        HistoryManager.getInstance().initDatabase(app);
        // The count is read first, so the wait below detects the new row whatever rows earlier
        // runs left.
        long before = HistoryManager.getInstance().getDateDao().count();
        // One second of main-looper time passes before the save tap, so the tap is not treated as
        // too soon after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.tap(result.findViewById(R.id.tv_save));
        BackendLogin.waitFor(() -> HistoryManager.getInstance().getDateDao().count() != before);
        List<GroupItem> saved = HistoryManager.getInstance().getDateDao().loadAll();
        // The last loaded row is the one just saved, and its code is the recognised text.
        assertEquals(shown, saved.get(saved.size() - 1).getCode());
    }
}
