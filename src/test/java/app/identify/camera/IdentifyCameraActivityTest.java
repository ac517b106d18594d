package app.identify.camera;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
