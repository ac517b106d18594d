/*
 * Tests ImageIdentifyActivity three ways. With the server running, an album photo is cropped by
 * the overlay frame and recognised. The result page then shortens the description and adds a
 * detail link that opens the full text in a dialog. From MainActivity's home grid, the fruit tile
 * must open the identify screen with only the fruit type highlighted. Without the server, a picked
 * file that is not an image must fail recognition with a toast and remove the loading dialog.
 * Every photo is handed in by calling onActivityResult with request code 4000 and a file URI.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.module.identify.activity.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import app.aifeature.IdentifyFunctionHelper;
import app.core.Tap;
import app.imagecrop.FrameOnPicture;
import app.login.BackendLogin;
import app.standin.server.LocalServer;
import app.ui.identify.IdentifyImgDescDialog;
import app.ui.model.IdentifyItem;
import app.ui.model.result.GenericResult;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class ImageIdentifyActivityTest {

    /**
     * A type tapped shows its tip for 2 s; an album photo is cropped by the frame over it, and
     * 确定 sends the cut for recognition, opens its result and leaves the crop state; the result
     * shows the description, cut to its view, before 详情, which opens it in full.
     */
    @Test
    public void anAlbumPhotoIsCroppedByTheFrameOverItAndRecognized() throws Exception {
        BackendLogin.withServer(() -> {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // Started on a bare host, whose recorded intent is then used to build the real screen;
            // 5 is the type passed and the third argument is null.
            IdentifyFunctionHelper.getInstance().startTypeActivity(host, 5, null);
            Intent start = shadowOf(host).getNextStartedActivity();
            assertEquals(ImageIdentifyActivity.class.getName(), start.getComponent().getClassName());
            ImageIdentifyActivity activity = Robolectric.buildActivity(ImageIdentifyActivity.class, start).setup().get();

            View tip = activity.findViewById(R.id.tv_type_tip);
            // The tip must stay hidden until a type is tapped.
            assertFalse(tip.isShown());
            RecyclerView types = activity.findViewById(R.id.rv_identify_type);
            // Idled so the type list has bound its rows before position 1 is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            Tap.tap(types.findViewHolderForAdapterPosition(1).itemView);
            assertTrue(tip.isShown());
            assertEquals(activity.getString(R.string.pub_identify_plant_identify), ((TextView) tip).getText().toString());
            // The tip must hide on its own after its timeout; waiting for it here also keeps it
            // from covering the crop step that follows.
            BackendLogin.waitFor(() -> !tip.isShown());

            File photo = new File(activity.getCacheDir(), "album.jpg");
            // The same 200 by 100 size is passed to regionUnderFrame, so the region comes out in
            // this picture's pixels.
            Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
            activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            shadowOf(Looper.getMainLooper()).idle();
            RectF region = FrameOnPicture.regionUnderFrame(activity.findViewById(R.id.crop_view),
                    activity.findViewById(R.id.overlay_view), 200, 100);

            Tap.tap(activity.findViewById(R.id.tv_confirm));
            // Awaited because the start happens only after the server has answered.
            Intent result = BackendLogin.waitFor(() -> shadowOf(activity).getNextStartedActivity());
            assertEquals(IdentifyResultActivity2.class.getName(), result.getComponent().getClassName());
            // Index 0 is taken as the best match, whose name carries the cut's size; "120x80"
            // would split into 120 and 80.
            IdentifyItem best = ((GenericResult) ObjectStore.getInstance().get("IDENTIFY_IMG_DATA")).getResult().get(0);
            String[] size = best.getName().split("x");
            FrameOnPicture.assertCutOf(region, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            // After confirm, the crop controls and the displayed image must all be hidden, showing
            // that the crop state was left.
            for (int id : new int[]{R.id.tv_confirm, R.id.ll_cancel, R.id.ll_rotate, R.id.display_image_view}) {
                assertFalse(activity.findViewById(id).isShown());
            }

            // Built from the started intent, so the page reads the same IDENTIFY_IMG_DATA result
            // just checked.
            IdentifyResultActivity2 page = Robolectric.buildActivity(IdentifyResultActivity2.class, result).setup().get();
            TextView desc = page.findViewById(R.id.tv_result_desc);
            // Idled so the posted step that fits the description to the view has run.
            shadowOf(Looper.getMainLooper()).idle();
            String description = best.getBaike_info().getDescription(), more = page.getString(R.string.pub_identify_detail);
            // The shown text is the cut description, three spaces, then the detail label. cut
            // drops those last label-length-plus-3 characters, and Math.max keeps the end index at
            // 0 if the text is shorter.
            String shown = desc.getText().toString(), cut = shown.substring(0, Math.max(0, shown.length() - more.length() - 3));
            // The cut must be non-empty, and with any ellipsis removed it must start the full
            // description; the shown text is the failure message.
            assertTrue(shown, shown.equals(cut + "   " + more) && !cut.isEmpty() && description.startsWith(cut.replace("…", "")));
            // tapText taps the span holding the detail label inside the TextView rather than the
            // whole view.
            Tap.tapText(desc, more);
            IdentifyImgDescDialog dialog = (IdentifyImgDescDialog) page.getSupportFragmentManager().findFragmentByTag("identifyDesc");
            // The dialog and contentView fields are read directly to check that the full
            // description is shown.
            assertTrue(dialog.dialog.isShowing());
            assertEquals(description, ((TextView) dialog.contentView.findViewById(R.id.tv_desc)).getText().toString());
        });
    }

    /**
     * From the launcher, the home grid's 果蔬识别 tile opens the identify screen, which stays open
     * on 果蔬 among the grid's kinds.
     */
    @Test
    public void theHomeGridsFruitTileOpensTheIdentifyScreenOnFruit() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            // MainActivityTest.startHome is used to get a started home screen; camera permission
            // is granted on its application before the tile is tapped.
            MainActivity home = MainActivityTest.startHome();
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            RecyclerView grid = home.findViewById(R.id.rv_content);
            // Position 3 must be the fruit tile, which the title check confirms before the tap.
            View fruit = grid.findViewHolderForAdapterPosition(3).itemView;
            assertEquals(home.getString(R.string.pub_identify_fruit_identify), ((TextView) fruit.findViewById(R.id.tv_title)).getText().toString());
            Tap.tap(fruit);
            Intent start = shadowOf(home).getNextStartedActivity();
            assertEquals(ImageIdentifyActivity.class.getName(), start.getComponent().getClassName());

            ImageIdentifyActivity activity = Robolectric.buildActivity(ImageIdentifyActivity.class, start).setup().get();
            RecyclerView types = activity.findViewById(R.id.rv_identify_type);
            shadowOf(Looper.getMainLooper()).idle();
            // Not finishing after setup shows the screen accepted the type it was opened with.
            assertFalse(activity.isFinishing());
            for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
                View row = types.findViewHolderForAdapterPosition(i).itemView;
                // A row counts as chosen when its item background comes from this stroke drawable,
                // compared by source resource id.
                boolean chosen = shadowOf(row.findViewById(R.id.cl_item).getBackground()).getCreatedFromResId()
                        == R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg;
                String name = ((TextView) row.findViewById(R.id.tv_type_name)).getText().toString();
                // Exactly the fruit row must be chosen and every other row not; the row's name is
                // the message, so a failure says which row.
                assertEquals(name, activity.getString(R.string.pub_identify_fruit).equals(name), chosen);
            }
        });
    }

    /** A picked file that is no picture can't be saved for recognition: 识别失败, and the loading box goes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureFailsAndTakesTheLoadingBoxDown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyFunctionHelper.getInstance().startTypeActivity(host, 5, null);
        ImageIdentifyActivity activity = Robolectric.buildActivity(ImageIdentifyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The .png name suggests a picture, but the content is plain text, so only decoding can
        // reject it.
        File notes = new File(activity.getCacheDir(), "notes.png");
        try (FileWriter out = new FileWriter(notes)) {
            out.write("shopping: apples, pears");
        }
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        shadowOf(Looper.getMainLooper()).idle();

        Tap.tap(activity.findViewById(R.id.tv_confirm));
        // The loading dialog must already be added when the confirm tap returns, before the
        // failure is reported.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loading").isAdded());
        // The lambda gives null until a toast exists, then the toast's message TextView.
        TextView toast = BackendLogin.waitFor(() -> ShadowToast.getLatestToast() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
        assertEquals("识别失败", toast.getText().toString());
        // Idled so the dialog's removal is carried out before checking that it is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
