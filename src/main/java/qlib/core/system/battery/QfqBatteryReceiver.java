/*
 * Broadcast receiver with no logic of its own: every intent it gets is forwarded unchanged to
 * JunkManager.dispatchIntent.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.junk.JunkManager;

/**
 * Receives the battery broadcasts that BatteryMonitor registers it for and hands each one to
 * the JunkManager, which owns the monitor.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        JunkManager.getInstance().dispatchIntent(intent);
    }
}
