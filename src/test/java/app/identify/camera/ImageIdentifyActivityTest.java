package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.aifeature.IdentifyFunctionHelper;
import app.login.BackendLogin;
import app.util12.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class ImageIdentifyActivityTest {

    @Test
    public void anAlbumPhotoIsCroppedAndSavedForRecognition() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyFunctionHelper.getInstance().startTypeActivity(host, 5, null);
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), start.getComponent().getClassName());
        ImageIdentifyActivity activity = Robolectric.buildActivity(ImageIdentifyActivity.class, start).setup().get();

        File photo = new File(activity.getCacheDir(), "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_confirm).performClick();
        File picture = FileUtil.getPicFile(activity);
        BackendLogin.waitFor(picture::exists);
        assertTrue(picture.exists());
        assertNotNull(BitmapFactory.decodeFile(picture.getAbsolutePath()));
    }
}
