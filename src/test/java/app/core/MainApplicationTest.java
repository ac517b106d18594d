/*
 * Checks what the app's start leaves behind in one test process, without starting anything itself.
 * Robolectric builds the Application before each test, using a class named Test plus the
 * application's name when one exists, as TestMainApplication does here. Each ServiceManager lookup
 * must answer with the module class the start registered. The ad and pay services only have to
 * exist. The login and splash managers must already hold their configs.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.modules.ApiUrlModule;
import app.core.modules.AppInfoProvider;
import app.core.modules.HttpRequestModule;
import app.core.modules.MixVideoCacheModule;
import app.core.modules.ParamConfigModule;
import app.core.modules.UserInfoManager;
import app.login.LoginManager;
import app.net2.ServiceManager;
import app.splash.SplashManager;
import app.web.page2.JsWebActivity;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void processStartRegistersTheServicesAndStartsLoginAndSplash() {
        assertEquals(AppInfoProvider.class, ServiceManager.getSdkService().getClass());
        assertEquals(UserInfoManager.class, ServiceManager.getUserService().getClass());
        assertEquals(HttpRequestModule.class, ServiceManager.getInstance().getService(app.net2.RequestService.class).getClass());
        assertEquals(ParamConfigModule.class, ServiceManager.getConfigService().getClass());
        assertEquals(MixVideoCacheModule.class, ServiceManager.getVideoCacheService().getClass());
        // The full-screen ad service is an ApiUrlModule, and it names JsWebActivity as its web
        // page.
        assertEquals(ApiUrlModule.class, ServiceManager.getFullScreenAdService().getClass());
        assertEquals(JsWebActivity.class, ServiceManager.getFullScreenAdService().getWebActivityClass());
        // For the ad and pay services only presence is checked, not their classes.
        assertNotNull(ServiceManager.getAdService());
        assertNotNull(ServiceManager.getPayService());
        assertEquals("YOUR_APP_ID", LoginManager.getInstance().getConfig().getDefaultChannel());
        assertNotNull(SplashManager.getInstance().getConfig());
    }
}
