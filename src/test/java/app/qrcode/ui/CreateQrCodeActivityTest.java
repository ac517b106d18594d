package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class CreateQrCodeActivityTest {

    @Test
    public void textBecomesAQrCodeThatThePreviewReceives() {
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "https://example.org");
        CreateQrCodeActivity activity = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();

        activity.findViewById(R.id.tv_complete).performClick();

        assertEquals(QrCodePreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap code = (Bitmap) ObjectStore.getInstance().get("qrCodeImg");
        // A QR code has its dark finder pattern in the top left corner, inside a light margin.
        int finder = code.getWidth() / 20;
        assertEquals(Color.BLACK, code.getPixel(finder, finder));
        assertEquals(Color.WHITE, code.getPixel(0, 0));
        assertTrue(activity.isFinishing());
    }
}
