/*
 * Opens the measure result screen with values given as ready-made strings, checks what it shows
 * and that the error link opens the help screen.
 */
package app.identify.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class MeasureResultActivityTest {

    @Test
    public void showsTheMeasuredValuesAndOpensTheErrorHelp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureResultActivity.class)
                .putExtra("measureHeight", "3.2")
                .putExtra("measureDistance", "5.0m")
                .putExtra("bodyHeight", "170cm")
                .putExtra("lookUpAngle", "30°")
                .putExtra("lookDownAngle", "20°");
        MeasureResultActivity activity = Robolectric.buildActivity(MeasureResultActivity.class, intent).setup().get();

        // The height extra is shown exactly as passed, with no formatting added.
        assertEquals("3.2", ((TextView) activity.findViewById(R.id.tv_value)).getText().toString());
        // The result list is expected to hold four rows built from the remaining extras.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_result)).getAdapter().getItemCount());

        // Tapping the error row starts MeasureErrorActivity, which is read back as the host's next
        // started activity.
        Tap.tap(activity.findViewById(R.id.ll_error));
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureErrorActivity.class.getName(), help.getComponent().getClassName());
    }
}
