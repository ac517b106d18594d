/*
 * Tests IdentifyCameraActivity started with IDENTIFY_TYPE 4. The first test checks that the first
 * guide-step text follows the checked type button: plant at start, animal after switching. The
 * second test runs inside BackendLogin.withServer and first checks which type buttons show. It
 * then hands in a generated JPEG as the result of request code 4000 and computes the picture
 * region under the overlay frame with FrameOnPicture. Finally it presses confirm and waits for
 * ResultActivity. The first recognised name stored under IDENTIFY_PLANT_DATA has the form "WxH",
 * and its two numbers are checked against that region with assertCutOf.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.Tap;
import app.imagecrop.CropView;
import app.imagecrop.FrameOnPicture;
import app.login.BackendLogin;
import app.scanner.pub.ui.pub.result.ResultActivity;
import app.ui.model.result.GenericResult;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraActivityTest {

    @Test
    public void choosingATypeShowsItsFirstGuideStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 4);
        IdentifyCameraActivity activity = Robolectric.buildActivity(IdentifyCameraActivity.class, intent).setup().get();
        TextView guide = activity.findViewById(R.id.tv_guide_step_one);
        assertEquals(activity.getString(R.string.pub_identify_guide_step_one_plant), guide.getText().toString());

        ((RadioButton) activity.findViewById(R.id.rb_animal)).setChecked(true);
        assertEquals(activity.getString(R.string.pub_identify_guide_step_one_animal), guide.getText().toString());
    }

    /**
     * Only the default types show, by their names; a photo with the camera's proportions is
     * cropped by the frame over it, and 确定 sends the cut for recognition and opens its result.
     */
    @Test
    public void aPhotoIsCroppedByTheFrameOverItAndRecognized() throws Exception {
        BackendLogin.withServer(() -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class)
                    .putExtra("IDENTIFY_TYPE", 4);
            IdentifyCameraActivity activity = Robolectric.buildActivity(IdentifyCameraActivity.class, intent).setup().get();
            // Idled so the visibility the activity sets on its type buttons has been applied
            // before isShown is read.
            shadowOf(Looper.getMainLooper()).idle();
            RadioButton plant = activity.findViewById(R.id.rb_plant);
            assertEquals(activity.getString(R.string.pub_identify_plant_identify), plant.getText().toString());
            assertTrue(plant.isShown() && plant.isChecked());
            assertTrue(activity.findViewById(R.id.rb_animal).isShown());
            assertFalse(activity.findViewById(R.id.rb_fruit).isShown() || activity.findViewById(R.id.rb_car).isShown());

            CropView cropView = activity.findViewById(R.id.crop_view);
            // Half the crop view's size keeps the photo's width-to-height ratio close to the
            // view's. For a view 1080 by 1920, the photo would be 540 by 960.
            int width = cropView.getWidth() / 2;
            int height = cropView.getHeight() / 2;
            File photo = new File(activity.getCacheDir(), "photo.jpg");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
            // Called directly with a file URI, as a picker handing back a photo would do; 4000 is
            // the request code the test uses for that result.
            activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            shadowOf(Looper.getMainLooper()).idle();
            // Once a photo is loaded for cropping, the shutter button must no longer show.
            assertFalse(activity.findViewById(R.id.take_photo_button).isShown());
            // Computed before confirm, while the crop view and overlay still hold the loaded
            // picture; the photo's own width and height are passed so the region is in picture
            // pixels.
            RectF region = FrameOnPicture.regionUnderFrame(cropView, activity.findViewById(R.id.overlay_view), width, height);

            Tap.tap(activity.findViewById(R.id.tv_confirm));
            // Awaited through BackendLogin.waitFor, because the intent appears only after the
            // recognition call answers.
            Intent result = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            // A name such as "270x480" splits on "x" into the width and height of the cut that was
            // sent; parseInt fails if the name has any other form.
            String[] size = ((GenericResult) ObjectStore.getInstance().get("IDENTIFY_PLANT_DATA")).getResult().get(0).getName().split("x");
            FrameOnPicture.assertCutOf(region, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        });
    }
}
