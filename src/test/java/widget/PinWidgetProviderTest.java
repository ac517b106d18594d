package widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import com.scan.trumpmeasure.R;
import com.scanapp.identify.module.identify.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class PinWidgetProviderTest {

    @Test
    public void aWidgetCellOpensTheLauncherWithItsJumpAndType() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_plant).performClick();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("appWidget", open.getStringExtra("source"));
        Bundle cell = open.getBundleExtra("dataBundle");
        assertEquals(2, cell.getInt("jumpType"));
        assertEquals(4, cell.getInt("IDENTIFY_TYPE"));
    }
}
