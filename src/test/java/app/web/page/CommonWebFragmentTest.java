/*
 * Drives the home screen through one H5 tab configured with a local server url. It sets the tab
 * list and starts the server, marks the privacy flag and ANDROID_ID, builds MainActivity, finishes
 * the splash and initialises login. It then waits for the current module and checks several things
 * in order: text zoom, reload from the page's script interface, the url a reopened fragment falls
 * back to, reinstallApk acting only on the local host, the hidden fragment's visibility after
 * resume, and receiver cleanup on removal. The finally block stops the server and clears the tab
 * list.
 */
package app.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import ad.config.AdConfig4;
import app.jsbridge.WebJsBridge;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.module.ModuleManager;
import app.splash.SplashManager;
import app.standin.server.LocalServer;
import app.web.WebBridge;
import com.scanapp.identify.module.identify.activity.MainActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    /** An H5 tab of the home screen loads the page its module config names when the page asks to reload;
     * only a page of the app's own host may install a package. */
    @Test
    public void h5TabLoadsTheUrlOfItsModuleConfig() throws Exception {
        // BottomNavigationList is an inner class, so it needs an AdConfig4 instance to be created.
        // Its one entry gives name, url and ext.toolbar.title.
        AdConfig4.BottomNavigationList tabs = new AdConfig4().new BottomNavigationList();
        tabs.setList(List.of(Map.of("name", "QFQ_WEB", "url", "http://127.0.0.1/h5/home",
                "ext", Map.of("toolbar", Map.of("title", "H5")))));
        ModuleManager.getInstance().setBottomNavigationList(tabs);
        LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Both values are written before MainActivity is built, so they are already in place
            // during its setup.
            QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity home = controller.get();
            SplashManager.getInstance().finishSplash(0);
            LoginManager.getInstance().initSdk(app);
            BackendLogin.waitFor(home::getCurrentModule);
            // Drains main-thread work posted during login and module selection before the tab's
            // fragment and WebView are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The casts assume the current module holds a CommonWebFragment whose web view wraps
            // an android WebView; anything else throws ClassCastException.
            CommonWebFragment tab = (CommonWebFragment) home.getCurrentModule().getFragment();
            WebView web = (WebView) tab.getWebView().getView();
            ShadowWebView page = shadowOf(web);
            assertEquals(100, web.getSettings().getTextZoom());

            ((WebBridge) page.getJavascriptInterface("DRQFQ")).reloadPage();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://127.0.0.1/h5/home", page.getLastLoadedUrl());
            // A web page opened with no url of its own loads the url cached by the last one.
            Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(app), "mReceivers");
            // Reads LocalBroadcastManager's private receiver map by reflection before the reopened
            // fragment exists, so the final check can compare against this size.
            int receiversBefore = receivers.size();
            CommonWebFragment reopened = new CommonWebFragment();
            reopened.setArguments(new Bundle());
            // add with no container and a null tag, committed with commitNow, attaches the
            // fragment synchronously without placing it in a view container.
            home.getSupportFragmentManager().beginTransaction().add(reopened, null).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://127.0.0.1/h5/home",
                    shadowOf((WebView) reopened.getWebView().getView()).getLastLoadedUrl());

            WebJsBridge bridge = new WebJsBridge(tab);
            // Clears the started-activity queue so that getNextStartedActivity sees only what
            // reinstallApk starts.
            shadowOf(home).clearNextStartedActivities();
            bridge.reinstallApk("http://127.0.0.1/app.apk", "onInstall", "{}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://127.0.0.1/app.apk", shadowOf(home).getNextStartedActivity().getDataString());
            // Moving the page to another host makes the same reinstallApk call start nothing,
            // which the null assertion checks.
            web.loadUrl("https://elsewhere.example/");
            bridge.reinstallApk("http://127.0.0.1/app.apk", "onInstall", "{}");
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(home).getNextStartedActivity());
            // The reopened page, hidden, is not taken as shown (and reloaded) when home resumes.
            home.getSupportFragmentManager().beginTransaction().hide(reopened).commitNow();
            // Pausing and resuming home runs the resume path while the reopened fragment is
            // hidden.
            controller.pause().resume();
            assertFalse(reopened.fragmentVisible);
            // Closed, it leaves no receiver behind.
            home.getSupportFragmentManager().beginTransaction().remove(reopened).commitNow();
            // An equal size means removing the fragment took its receiver registration back out of
            // the map.
            assertEquals(receiversBefore, receivers.size());
        } finally {
            LocalServer.stop();
            // The tab list is cleared in finally, so later tests that read it do not see this tab
            // even when an assertion fails.
            ModuleManager.getInstance().setBottomNavigationList(null);
        }
    }
}
