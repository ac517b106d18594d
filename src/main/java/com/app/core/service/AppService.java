/*
 * A bare started service: onStartCommand passes straight through to Service's default handling,
 * and onBind returns null, so no client can bind to it. The three static helpers return fixed
 * values and are not called here.
 */
package com.app.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AppService extends Service {

    /**
     * Returns whatever the base class returns, which is Service's default start mode.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static long sentinelLong() {
        return 4656985656468910012L;
    }

    public static double scaleDouble(double valueA, int valueB) {
        return 0.014004065215126205;
    }

    public static int zeroCode(boolean b, double valueA) {
        return -1461947584;
    }

    /**
     * Returning null means no binder is offered, so clients calling bindService never receive a
     * connection.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
