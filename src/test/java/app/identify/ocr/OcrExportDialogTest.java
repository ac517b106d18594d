/*
 * Exports a recognised page as a PDF for a user who is not VIP. The test logs in against the local
 * server, waits for the SDK service, opens the OCR result screen and picks the export tool. It
 * then confirms the format sheet, passes the ad and VIP tip, and checks both the success dialog's
 * path and the file in MediaStore Downloads. The tip and success dialogs are child fragments of
 * the export dialog, so they are looked up through its child fragment manager.
 */
package app.identify.ocr;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.net2.ServiceManager;
import app.scanner.identify.ui.ocr.album.OcrResultActivity;
import app.login.BackendLogin;
import app.standin.server.LocalServer;
import app.ui.identify.AdVipCommonTipDialog;
import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class OcrExportDialogTest {

    @Test
    public void anUnpaidUserWatchesTheAdAndTheRecognisedPageIsSavedAsPdf() throws Exception {
        BackendLogin.withServer(() -> {
            // The ad config's primary feature is on (not review mode), so the VIP gate applies.
            LocalServer.setTurn(1);
            exportAfterTheTip();
        });
    }

    private void exportAfterTheTip() throws Exception {
        BackendLogin.logIn("5f3a9c21d0e47b68");
        // Yields null until the SDK service reports itself enabled, so the test goes on only once
        // it is ready.
        waitFor(() -> ServiceManager.getSdkService().isEnabled() ? Boolean.TRUE : null);

        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        ImageUtils.save(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), page, Bitmap.CompressFormat.JPEG);
        Intent recognised = new Intent(RuntimeEnvironment.getApplication(), OcrResultActivity.class).putExtra("picFilePath", page.getAbsolutePath());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, recognised).setup().get();
        RecyclerView tools = result.findViewById(R.id.rv_content);
        // A width of 4000 px gives every tool item room to be laid out, so the fourth child exists
        // for the click below.
        tools.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 4000, tools.getMeasuredHeight());
        // The fourth tool is the one that shows the export dialog tagged ocrExport.
        tools.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OcrExportDialog export = (OcrExportDialog) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        RecyclerView formats = export.getView().findViewById(R.id.rv_content);
        // PDF, Word and TXT show side by side within the sheet, no swipe needed.
        assertTrue(formats.getChildCount() == 3 && formats.getChildAt(2).getRight() <= formats.getWidth() && formats.getHeight() > 0);

        export.getView().findViewById(R.id.tv_export).performClick();
        // The tip dialog has no tag to look up, so it is found by its type among the export
        // dialog's child fragments.
        AdVipCommonTipDialog tip = waitFor(() -> {
            for (Fragment shown : export.getChildFragmentManager().getFragments()) {
                if (shown instanceof AdVipCommonTipDialog) return (AdVipCommonTipDialog) shown;
            }
            return null;
        });
        // Choosing the experience option on the tip lets the export go ahead without VIP.
        Tap.tap(tip.getView().findViewById(R.id.ll_experience));

        OcrExportSuccessDialog saved = waitFor(() -> (OcrExportSuccessDialog) export.getChildFragmentManager().findFragmentByTag("exportSuccess"));
        String savedAs = ((TextView) saved.getView().findViewById(R.id.tv_content)).getText().toString();
        // The dialog shows where the file went; a path under the app's Download folder that ends
        // in .pdf means the PDF format was chosen.
        assertTrue(savedAs, savedAs.contains("Download/com.scan.trumpmeasure/") && savedAs.endsWith(".pdf"));
        ContentResolver files = RuntimeEnvironment.getApplication().getContentResolver();
        // Finds the saved file in MediaStore Downloads by the file name after the last slash of
        // the shown path.
        try (Cursor row = files.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Downloads._ID},
                MediaStore.Downloads.DISPLAY_NAME + "=?", new String[]{savedAs.substring(savedAs.lastIndexOf('/') + 1)}, null)) {
            assertTrue(row.moveToFirst());
            // Left open: closing a provider's stream fails under Robolectric on this JDK.
            InputStream document = files.openInputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0)));
            // A PDF file starts with the four bytes %PDF, so this checks the stored content and
            // not just the name.
            assertEquals("%PDF", new String(document.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}
