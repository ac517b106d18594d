package app.core;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.util.SparseArray;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;

import com.alipay.sdk.app.OpenAuthTask;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowContentResolver;

import app.ads.init.AdSdkManager;
import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.WidgetTipDialog;
import app.aifeature.VipManager;
import app.api.EventDispatcher;
import app.checkin.ui.CheckInActivity;
import app.config4.AppConfigCache;
import app.feed.UserViewModel;
import app.floatwindow.FloatWindow;
import app.login.LoginManager;
import app.module.ModuleManager;
import app.registry.ServiceCache;
import app.splash.ad.SplashAdManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's own Application for tests. Robolectric creates a new Application for every test in
 * one process, while Glide refuses the view tag id that MainApplication sets once per process after
 * its first image request in that process, FileProvider keeps the folders of the first
 * Application's data directory and MMKV its store (the ad SDK initializes it once per process):
 * that static state is cleared first, as a new process would have it.
 * Robolectric does not create the manifest's content providers either; a device creates them
 * before Application.onCreate (androidx.startup's runs the app's initializers, the file providers
 * serve the app's files), so they are created here the same way. The process lifecycle's is left
 * out: its owner is one per process and would count the activities of every earlier test. The app's
 * own singletons that keep what an earlier test fetched or logged in, or times on a clock that
 * Robolectric starts afresh for each test, get the state of a new one, and so do the check-in
 * screen's open mark, the cached Alipay loader, the Alipay SDK's time of its last open auth (it
 * refuses one within 3 s of it), the click guard's memory of its last runs, the
 * initializers' consent and SDK info, and androidx.startup's record of the initializers it ran (with
 * the first Application), so that they run again for this one. Then the app starts as usual.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            MMKV.initialize(this);
            renew(VipManager.VipHolder.class, "instance");
            renew(IdentifyFunctionHelper.SingletonHolder.class, "instance");
            IdentifyFunctionHelper.cachedTypeIds = null;
            renew(IdentifyFunctionConfig.SingletonHolder.class, "instance");
            renew(SplashAdManager.class, "instance");
            renew(UserViewModel.class, "INSTANCE");
            renew(LoginManager.class, "INSTANCE");
            renew(LoginManager.class, "loginLiveData");
            renew(AdSdkManager.class, "instance");
            renew(AppConfigCache.class, "instance");
            renew(ModuleManager.class, "INSTANCE");
            renew(FloatWindow.class, "instance");
            renew(WidgetTipDialog.SingletonHolder.class, "INSTANCE");
            staticField(CheckInActivity.class, "isDialogShow").setBoolean(null, false);
            staticField(OpenAuthTask.class, "f").setLong(null, -1L);
            ((SparseArray<?>) staticField(ServiceCache.class, "instances").get(null)).clear();
            ((Map<?, ?>) staticField(QfqFunctionUtil.class, "lastRuns").get(null)).clear();
            ((List<?>) staticField(QfqBaseInitializer.class, "initializers").get(null)).clear();
            staticField(QfqBaseInitializer.class, "privacyConfirmed").setBoolean(null, false);
            staticField(QfqBaseInitializer.class, "initInfo").set(null, null);
            staticField(AppInitializer.class, "sInstance").set(null, null);
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                if (!info.name.startsWith("androidx.lifecycle.")) {
                    ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                    provider.attachInfo(this, info);
                    ShadowContentResolver.registerProviderInternal(info.authority, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test with this call. A request of the app's still on its way would
     * answer into the next test's main looper before that test's Application exists: the app's
     * request thread finishes it now, as a process ends with its threads, and the next start makes
     * its own.
     */
    @Override
    public void onTerminate() {
        try {
            Field field = staticField(EventDispatcher.class, "instance");
            Object dispatcher = field.get(null);
            if (dispatcher != null) {
                Field worker = EventDispatcher.class.getDeclaredField("worker");
                worker.setAccessible(true);
                ExecutorService requests = (ExecutorService) worker.get(dispatcher);
                requests.shutdown();
                requests.awaitTermination(10, TimeUnit.SECONDS);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.onTerminate();
    }

    private static Field staticField(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Gives the object in the static field, once made, the state a new one of its class has, in
     * place, so that whoever holds it sees the new state too.
     */
    private static void renew(Class<?> owner, String name) throws ReflectiveOperationException {
        Object current = staticField(owner, name).get(null);
        if (current == null) {
            return;
        }
        Constructor<?> create = current.getClass().getDeclaredConstructor();
        create.setAccessible(true);
        Object fresh = create.newInstance();
        for (Class<?> type = current.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field state : type.getDeclaredFields()) {
                if (!Modifier.isStatic(state.getModifiers())) {
                    state.setAccessible(true);
                    state.set(current, state.get(fresh));
                }
            }
        }
    }
}
