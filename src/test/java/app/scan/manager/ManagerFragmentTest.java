/*
 * Checks that a bottom-navigation list holding only the audit_4_phone_optimize entry makes
 * ModuleManager build ManagerFragment as its first module. It also checks that this fragment, once
 * attached, shows four tabs, the last with the expected text. The list is set on the ModuleManager
 * singleton and set back to null in finally, so later tests do not inherit it.
 */
package app.scan.manager;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import ad.config.AdConfig4;
import app.audit.pub.module.AppResources;
import app.module.ModuleManager;

@RunWith(RobolectricTestRunner.class)
public class ManagerFragmentTest {

    /** The phone-optimize tab of the home screen is the file manager with its four tabs. */
    @Test
    public void phoneOptimizeTabIsTheFileManagerWithItsTabs() {
        // BottomNavigationList is a non-static inner class, so it is created through an AdConfig4
        // instance.
        AdConfig4.BottomNavigationList tabs = new AdConfig4().new BottomNavigationList();
        // Each list entry is a map whose name picks the module; one entry gives one module.
        tabs.setList(List.of(Map.of("name", "audit_4_phone_optimize")));
        ModuleManager.getInstance().setBottomNavigationList(tabs);
        try {
            FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ModuleManager.getInstance().init(home);
            // init() builds the modules from the list set above, so the single entry is module 0.
            ManagerFragment manager = (ManagerFragment) ModuleManager.getInstance().getModules().get(0).getFragment();
            // commitNow attaches the fragment synchronously, so getView() is ready on the next
            // line.
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();

            TabLayout tabLayout = manager.getView().findViewById(AppResources.id.tab_layout);
            assertEquals(4, tabLayout.getTabCount());
            assertEquals("音乐", ((TextView) tabLayout.getTabAt(3).getCustomView()).getText().toString());
        } finally {
            // Cleared even when an assertion fails, since the singleton outlives this test.
            ModuleManager.getInstance().setBottomNavigationList(null);
        }
    }
}
