package app.content.files.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.net2.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        getThreshold();
        // Providers are created before Application.onCreate, so the service manager is initialised
        // here ahead of other startup code.
        ServiceManager.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static long getSeed() {
        return 846587983562600541L;
    }

    public static double getThreshold() {
        return 0.19756524484296212;
    }

    public static double getRatio() {
        return 0.1623727393606873;
    }
}
