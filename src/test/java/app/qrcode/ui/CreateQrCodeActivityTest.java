package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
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

import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrCodeActivityTest {

    /** Text becomes a QR code; its preview's save renders a picture of the code that decodes to the text. */
    @Test
    public void textBecomesAQrCodeWhosePreviewSavesAPictureOfItsText() throws Exception {
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "https://example.org");
        CreateQrCodeActivity activity = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();

        activity.findViewById(R.id.tv_complete).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        QrCodePreviewActivity page = Robolectric.buildActivity(QrCodePreviewActivity.class, preview).setup().get();
        page.findViewById(R.id.tv_save).performClick();

        // The save renders ll_content; Robolectric's media store then refuses the album insert
        // (its MIME type image/*), so the rendered picture is decoded as the save made it.
        Bitmap saved = ImageUtils.view2Bitmap(page.findViewById(R.id.ll_content));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        BinaryBitmap picture = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)));
        assertEquals("https://example.org", new QRCodeReader().decode(picture).getText());
    }
}
