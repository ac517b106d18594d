/*
 * Checks what the app's Application sets up when it starts. The first test asserts which class
 * backs each service that ServiceManager hands out, plus the login and splash configuration. The
 * second marks privacy consent, sets a device id and runs onCreate again against the server that
 * BackendLogin.withServer provides. It then waits until login reports success.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.modules.ApiUrlModule;
import app.core.modules.AppInfoProvider;
import app.core.modules.HttpRequestModule;
import app.core.modules.MixVideoCacheModule;
import app.core.modules.ParamConfigModule;
import app.core.modules.UserInfoManager;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.net2.ServiceManager;
import app.splash.SplashManager;
import app.web.page2.JsWebActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void processStartRegistersTheServicesAndStartsLoginAndSplash() {
        // Nothing is set up here: the registrations come from the Application that the runner
        // created and started before the test.
        assertEquals(AppInfoProvider.class, ServiceManager.getSdkService().getClass());
        assertEquals(UserInfoManager.class, ServiceManager.getUserService().getClass());
        assertEquals(HttpRequestModule.class, ServiceManager.getInstance().getService(app.net2.RequestService.class).getClass());
        assertEquals(ParamConfigModule.class, ServiceManager.getConfigService().getClass());
        assertEquals(MixVideoCacheModule.class, ServiceManager.getVideoCacheService().getClass());
        assertEquals(ApiUrlModule.class, ServiceManager.getFullScreenAdService().getClass());
        assertEquals(JsWebActivity.class, ServiceManager.getFullScreenAdService().getWebActivityClass());
        assertNotNull(ServiceManager.getAdService());
        assertNotNull(ServiceManager.getPayService());
        assertEquals("YOUR_APP_ID", LoginManager.getInstance().getConfig().getDefaultChannel());
        assertNotNull(SplashManager.getInstance().getConfig());
    }

    /** A start once the user has agreed to the privacy policy, as a device's next start, starts the ad SDK and logs in. */
    @Test
    public void aStartAfterConsentLogsIn() throws Exception {
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            // The consent flag is stored before onCreate, so that start takes the path a device
            // takes after the user agreed.
            QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
            // The device id is set before onCreate, so the start can read it.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
            // This is a second onCreate in the test, after the runner's own, so the start sees the
            // consent flag and id set above.
            app.onCreate();
            // waitFor polls until the login manager reports that its init succeeded.
            BackendLogin.waitFor(() -> LoginManager.getInstance().isInitSuccess());
        });
    }
}
