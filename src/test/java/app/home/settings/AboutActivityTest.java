package app.home.settings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.home.AppResources;
import app.reward.model.TitledText;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) activity.findViewById(AppResources.id.tv_version)).getText().toString());
        activity.findViewById(AppResources.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void permissionListShowsTheItemsHandedIn() {
        PermissionActivity.setPermissionList(Arrays.asList(new TitledText("相机权限", "拍照识别"), new TitledText("存储权限", "")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(AppResources.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
