/*
 * Against the local server, opens the temperature result screen, waits for the default forecast,
 * then applies a city choice as the city search returns it. It goes through the humidity, air
 * pressure and thermometer tabs, checking each tab's value. On every switch the back button, tabs,
 * buttons and banner must stay whole on screen, with the tab row at one height. Last it checks
 * where the felt temperature and scale labels sit. It also checks that the index dialog's clothing
 * entry matches the felt temperature's band.
 */
package app.citysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.core.Tap;
import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class TemperatureResultActivityTest {

    @Test
    public void aCityPickedInTheSearchShowsItsTemperatureHumidityAndPressure() throws Exception {
        BackendLogin.withServer(this::pickACity);
    }

    private void pickACity() throws Exception {
        TemperatureResultActivity activity = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        // Without a location the forecast for the default coordinates comes first, named by the
        // nearest city.
        TextView area = activity.findViewById(R.id.tv_area);
        // The loading dialog must be gone first, so the default forecast has answered before the
        // area is read.
        BackendLogin.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
        BackendLogin.waitFor(() -> "广州".contentEquals(area.getText()));
        // Result code 5001 and these extras are what the city search hands back, here with type 3.
        activity.onActivityResult(5000, 5001, new Intent().putExtra("type", 3)
                .putExtra("locationId", 101210101).putExtra("locationName", "杭州"));
        BackendLogin.waitFor(() -> "杭州".contentEquals(area.getText()));
        // 温度 shows and is checked at open; on each tab back, the tabs and the banner stay on
        // screen and the tab row stays put.
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_thermometer)).isChecked());
        // This tab-row top is the baseline every later tab switch is compared with.
        int tabsTop = controlsOnScreen(activity);

        Tap.tap(activity.findViewById(R.id.rb_humidity));
        shadowOf(Looper.getMainLooper()).idle();
        TextView humidity = activity.findViewById(R.id.tv_humidity_value);
        assertTrue(humidity.isShown() && humidity.getText().toString().matches("\\d+%"));
        assertEquals(tabsTop, controlsOnScreen(activity));

        Tap.tap(activity.findViewById(R.id.rb_air_pressure));
        // Five seconds of simulated time let the pressure view's delayed work run before its
        // mAirPressure field is read by reflection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1013f, (float) ReflectionHelpers.getField(activity.findViewById(R.id.air_pressure_view), "mAirPressure"), 0.5f);
        assertEquals(tabsTop, controlsOnScreen(activity));

        Tap.tap(activity.findViewById(R.id.rb_thermometer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tabsTop, controlsOnScreen(activity));
        // The felt temperature is written under the thermometer.
        ViewGroup thermometer = activity.findViewById(R.id.thermometer_parent_view);
        assertTrue(thermometer.isShown());
        TextView feltView = (TextView) thermometer.getChildAt(1);
        String felt = feltView.getText().toString();
        assertTrue(felt.matches("-?\\d+"));
        // It lies whole inside the container, below the status bar's padding.
        Rect container = new Rect();
        Rect seen = new Rect();
        activity.findViewById(R.id.fl_container).getGlobalVisibleRect(container);
        assertTrue(feltView.getGlobalVisibleRect(seen) && seen.height() == feltView.getHeight() && container.contains(seen));
        // Its labels, ten ticks apart, stand at least their text size apart.
        View scale = thermometer.getChildAt(0);
        // Labels stand ten ticks apart, so a tick spacing of 4 px allows a label text size of up
        // to 40 px.
        assertTrue(10 * (float) ReflectionHelpers.getField(scale, "tickSpacing") >= ((Paint) ReflectionHelpers.getField(scale, "labelPaint")).getTextSize());
        // The banner's card opens the index dialog; its clothing index comes from the temperature's band.
        ViewGroup banner = activity.findViewById(R.id.weather_index_banner);
        Tap.tap((View) banner.findViewById(R.id.tv_title).getParent());
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog")).requireView();
        ViewGroup clothing = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.rv_content)).getChildAt(0);
        int t = Integer.parseInt(felt);
        // The band follows the felt value. For example, 25 is below 28 but at least 20, so the
        // title must read 穿衣 舒适; -3 falls under every bound and gives 寒冷.
        assertEquals("穿衣 " + (t >= 28 ? "炎热" : t >= 20 ? "舒适" : t >= 10 ? "较凉" : t >= 0 ? "冷" : "寒冷"),
                ((TextView) clothing.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) clothing.findViewById(R.id.tv_desc)).getText().toString().startsWith("气温" + t + "℃"));
    }

    /** Each control is whole within the window; gives the tab row's top. */
    private static int controlsOnScreen(TemperatureResultActivity activity) {
        Rect seen = new Rect();
        for (int id : new int[]{R.id.iv_back, R.id.rb_air_pressure, R.id.rb_humidity, R.id.rb_thermometer,
                R.id.tv_change, R.id.tv_remeasure, R.id.weather_index_banner}) {
            View control = activity.findViewById(id);
            // A control counts as on screen only if shown, with a height, and with its visible
            // rect as tall as the view. A control cut off at the top or bottom fails with its
            // resource name.
            assertTrue(control.getResources().getResourceEntryName(id) + " is off screen", control.isShown()
                    && control.getHeight() > 0 && control.getGlobalVisibleRect(seen) && seen.height() == control.getHeight());
        }
        // The tab row's on-screen top is returned for comparison between tabs.
        activity.findViewById(R.id.rg_group).getGlobalVisibleRect(seen);
        return seen.top;
    }
}
