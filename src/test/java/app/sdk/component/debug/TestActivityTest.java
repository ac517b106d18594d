/*
 * Enters a wrong password on TestActivity and checks that the password field stays visible while
 * the app info text stays empty.
 */
package app.sdk.component.debug;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.scan.trumpmeasure.R;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** The debug page shows nothing to a wrong password and keeps asking for it. */
    @Test
    public void wrongPasswordKeepsDebugInfoHidden() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("123456");
        activity.findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_pwd).getVisibility());
        // An empty tv_app_info shows no debug info was written for the wrong password.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
