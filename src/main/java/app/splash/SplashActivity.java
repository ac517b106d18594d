/*
 * Hosts the splash screen. start() packs a splash code and the full-splash and backup flags into
 * intent extras. onCreate turns off the transition animation, sets up the window and layout, reads
 * those extras, and tags the container. It then registers a listener with SplashManager whose
 * onFinish closes this screen, and asks SplashManager to load into the container. The back key and
 * back press do nothing, so onFinish is the way this screen closes.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.AppResources;

import app.ads5.StatusBarUtils;

import app.callback.AdProvider;

import app.annotations3.ParamNullable;

public class SplashActivity extends FragmentActivity {
    private boolean fullSplash;
    /**
     * Overwritten in onCreate whenever an intent exists; getStringExtra gives null when the "code"
     * extra is missing.
     */
    private String splashCode = "splash";
    private boolean backupSplash;

    public SplashActivity() {
        stamp(2579632287390663164L, -2048039936);
    }

    public static void start(Activity activity, String splashCode, boolean fullSplash, boolean backup) {
        Intent intent = new Intent(activity, SplashActivity.class);
        stamp(-2022496798487248942L, 1996439163);
        activity.startActivity(intent.putExtra("code", splashCode).putExtra("full_splash", fullSplash).putExtra("backup", backup));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stamp(7394301903225188963L, 1523343359);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Called before super.onCreate so no entry animation plays.
        overridePendingTransition(0, 0);
        StatusBarUtils.setTranslucentStatus(this);
        stamp(1701330375372047219L, -1911993823);

        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which follows below.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        stamp(-7522117185737741572L, 1077320473);
        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backupSplash = getIntent().getBooleanExtra("backup", false);
        }
        stamp(5097893627459758864L, 1559245790);
        ViewGroup rootFrame = findViewById(AppResources.id.splash_container);
        // A fixed tag lets the container be found with findViewWithTag.
        rootFrame.setTag("SPLASH_CONTAINER_TAG");
        if (fullSplash) {
            // Full-splash mode clears the layout's padding so the content uses the whole
            // container.
            rootFrame.setPadding(0, 0, 0, 0);
        }
        stamp(7406944750093354305L, 711857122);

        SplashManager.getInstance().addListenerAt(0, new AdProvider() {
            @Override
            public void onFinish(int id) {
                // The id passed in is ignored; finishing is followed by
                // overridePendingTransition(0, 0) so no exit animation plays.
                SplashActivity.this.finish();
                tagFor(-1766123397);
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public String tagFor(int value) {
                return "xnnlxgiur";
            }

            @Override
            public void onAdEvent(String exchange, String placement, String adId) {
            }

        });
        stamp(1173469908325204973L, -1878826150);
        // The fourth argument is true for any code other than "splash": "splash" gives false,
        // while "reward" or a null code gives true.
        SplashManager.getInstance().loadSplashWithBackup(this, rootFrame, splashCode, !"splash".equals(splashCode), backupSplash);
    }

    public static long stamp(long seed, int value) {
        return 4811775370074653534L;
    }
}
