/*
 * Routes the intent this activity was started with to a target screen once the home screen is
 * ready. The runnable from getPendingRunnable reads that intent, starts the matching activity and
 * then calls scheduleNext. Every extra of the original intent is copied to the new one, so the
 * target sees the same source, dataBundle and shortcutId.
 */
package com.scanapp.identify.module.identify.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obmeren.identify.module.identify.measure.ui.MeasureActivity;

import app.citysearch.TemperatureMeasureActivity;
import app.identify.camera.IdentifyCameraActivity;
import app.identify.count.CountActivity;
import app.launch.splash.MainActivityBase;

/**
 * The launcher: the home screen with its tabs. A start from the home-screen widget ("appWidget",
 * jumpType and IDENTIFY_TYPE in "dataBundle") or from a pinned shortcut ("shortcut", shortcutId)
 * opens the screen it names once the home screen is shown.
 */
public class MainActivity extends MainActivityBase {

    @Override
    public void initLayout() {
    }

    @Override
    public void setupTabs() {
    }

    @Override
    public Runnable getPendingRunnable() {
        return () -> {
            openEntry(getIntent());
            scheduleNext();
        };
    }

    /** The main page shows: the 60 s stay timer that initViews held back starts. */
    @Override
    public void onAfterInit() {
        enableRefresh();
    }

    /** jumpType 1 opens the measure screen, 2 the identify camera of IDENTIFY_TYPE. */
    private void openEntry(Intent intent) {
        // A null intent, or one with no source, leaves target null, so nothing is started.
        String source = intent == null ? null : intent.getStringExtra("source");
        Class<?> target = null;
        if ("appWidget".equals(source)) {
            Bundle dataBundle = intent.getBundleExtra("dataBundle");
            // A missing bundle or a missing jumpType falls back to -1, which matches neither
            // branch.
            int jumpType = dataBundle == null ? -1 : dataBundle.getInt("jumpType", -1);
            if (jumpType == 1) {
                target = MeasureActivity.class;
            } else if (jumpType == 2) {
                target = IdentifyCameraActivity.class;
            }
        } else if ("shortcut".equals(source)) {
            String shortcutId = intent.getStringExtra("shortcutId");
            if (shortcutId == null) {
                target = null;
            } else if (shortcutId.startsWith("TEMPERATURE_MEASURE")) {
                target = TemperatureMeasureActivity.class;
            } else if (shortcutId.startsWith("MEASURE")) {
                target = MeasureActivity.class;
            } else if (shortcutId.startsWith("COUNT")) {
                target = CountActivity.class;
            }
        }
        if (target != null) {
            Intent open = new Intent(this, target);
            // putExtras copies every extra, so IDENTIFY_TYPE inside dataBundle reaches the
            // identify camera unchanged.
            open.putExtras(intent);
            startActivity(open);
        }
    }
}
