package app.core;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's own Application for tests. Robolectric creates a new Application for every test in
 * one process, while Glide refuses the view tag id that MainApplication sets once per process after
 * its first image request in that process, FileProvider keeps the folders of the first
 * Application's data directory and MMKV its store (the ad SDK initializes it once per process):
 * that static state is cleared first, as a new process would have it.
 * Robolectric does not create the manifest's content providers either; a device creates them
 * before Application.onCreate (androidx.startup's runs the app's initializers, the file providers
 * serve the app's files), so they are created here the same way. The process lifecycle's is left
 * out: its owner is one per process and would count the activities of every earlier test. Then the
 * app starts as usual.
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
}
