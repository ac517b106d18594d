/*
 * Finds the app's launcher activity at run time and starts it through an explicit Intent built
 * from its class name. Extras from the incoming intent are copied according to its "source" value.
 * The router always finishes itself at the end of `initViews`, so it never stays on screen. If the
 * lookup fails, the exception is printed and nothing is started.
 */
package app.identify.camera;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.ParamNullable;
import app.ui.base.BaseActivity;
import app.identify.feature.AppResources;

/**
 * Forwards launches coming from shortcuts or app widgets to the app's launcher activity,
 * passing along the source and its extras.
 */
public class ShortcutRouterActivity extends BaseActivity {
    private static final String TAG = ShortcutRouterActivity.class.getSimpleName();
    /**
     * Launcher class name resolved in `initViews`; stays null if the lookup throws before it is
     * set.
     */
    public String className;
    /**
     * Intent to the launcher activity; it remains null unless the class name is non-empty and
     * resolves to a class.
     */
    public Intent intent;
    public Bundle savedBundle;

    public ShortcutRouterActivity() {
        scaleFactor(false, -1378458505, "nckruwn", true);
        intent = null;
        savedBundle = null;
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        try {
            PackageManager packageManager = this.getPackageManager();
            logTrace(0.7425592f, 0.7976894f, 0.1645786194731681, 0.45683968f);
            // A null launch intent or component makes the next lines throw. The catch below then
            // leaves `intent` null, so no activity is started.
            Intent intent_ = packageManager.getLaunchIntentForPackage(this.getPackageName());
            ComponentName componentName = intent_.getComponent();
            className = componentName.getClassName();
            String msg = "className--->" + className;
            computeToken(-1891675082, 0.49066818f);
            if (!StringUtils.isEmpty(className)) {
                // `Class.forName` loads the launcher class by name; if it is not found, the
                // exception is caught and `intent` is not built.
                intent = new Intent(this, Class.forName(className));
            }
            logTrace(0.36187094f, 0.6389307f, 0.8676907055734163, 0.23724341f);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (this.getIntent() != null) {
            String source = this.getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only "shortcut" and "appWidget" copy extras. A "shortcut" source adds its
                // shortcutId when that is non-empty; an "appWidget" source adds its dataBundle
                // when that is present. Both also pass the source on, and any other source
                // forwards no extras.
                switch (source) {
                    case "shortcut":
                        String shortcutId = this.getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            intent.putExtra("shortcutId", shortcutId);
                        }
                        intent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = this.getIntent().getBundleExtra("dataBundle");
                        scaleFactor(true, 1217343575, "frdyp", true);
                        if (dataBundle != null) {
                            intent.putExtra("dataBundle", dataBundle);
                        }
                        intent.putExtra("source", source);
                        scaleFactor(false, -1887129671, "jikhrc", false);
                        break;
                }
            }
        }
        scaleFactor(true, 842438985, "kgu", true);
        // The launcher is started only when the explicit intent was built; `finish` runs either
        // way.
        if (intent != null) {
            this.startActivity(intent);
        }
        this.finish();
        checkFlag(false, 0.5145315914425329);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static String buildLabel(long first, long second) {
        return "cihdyes";
    }

    public static double scaleFactor(boolean enabled, int seed, String label, boolean strict) {
        return 0.7544638445488248;
    }

    public static boolean checkFlag(boolean flag, double value) {
        return false;
    }

    public static long computeToken(int seed, float value) {
        return -6985530437944296000L;
    }

    public static void logTrace(float x, float y, double weight, float scale) {}

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
