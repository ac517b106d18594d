package app.identify.tools;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    @Test
    public void addSubtractAndResetUpdateTheCount() {
        CounterActivity activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
        TextView countText = activity.findViewById(R.id.tv_count_number);

        activity.findViewById(R.id.add_view).performClick();
        activity.findViewById(R.id.add_view).performClick();
        activity.findViewById(R.id.subtract_view).performClick();
        assertEquals("1", countText.getText().toString());

        activity.findViewById(R.id.subtract_view).performClick();
        activity.findViewById(R.id.subtract_view).performClick();
        assertEquals("0", countText.getText().toString());
    }
}
