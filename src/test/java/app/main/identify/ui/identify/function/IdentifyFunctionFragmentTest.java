package app.main.identify.ui.identify.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.qrcode.ui.GenerateQrCodeActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionFragmentTest {

    @Test
    public void tilesOpenTheirFeaturesAndCameraFeaturesAskForTheCameraFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyFunctionFragment.newInstance(2, "1,2", false), "grid")
                .commitNow();
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GenerateQrCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("grid")
                .getChildFragmentManager().findFragmentByTag("cameraPermissionTip"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(OcrTakePhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
