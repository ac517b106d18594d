/*
 * Checks that the album in ImageIdentifyActivity opens only through the permission dialog. The
 * first album tap shows the fragment tagged albumPermissionTips and starts nothing. After
 * READ_MEDIA_IMAGES is granted, tapping the dialog's operation view starts an ACTION_PICK intent.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.aifeature.IdentifyFunctionHelper;
import app.core.Tap;
import app.identify.camera.ImageIdentifyActivity;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogTest {

    @Test
    public void theAlbumOpensOnlyOnceTheDialogHasTheGalleryAllowed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 4 routes to ImageIdentifyActivity, whose recorded start is replayed next.
        IdentifyFunctionHelper.getInstance().startTypeActivity(host, 4, null);
        ImageIdentifyActivity activity = Robolectric.buildActivity(ImageIdentifyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.iv_album).performClick();
        // Runs the dialog's fragment transaction so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may start while the permission is not held.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Fragment tip = activity.getSupportFragmentManager().findFragmentByTag("albumPermissionTips");

        // Granted before the dialog tap, so its check now passes and the picker opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Tap.tap(tip.requireView().findViewById(R.id.tv_operation));
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
