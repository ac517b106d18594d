/*
 * Runs a started-only Android service that holds the CryptoUtil singleton for as long as the
 * service lives. onCreate initializes it with this service as context and the "universal_sm" key,
 * and onDestroy releases it before the superclass tears the service down.
 */
package app.ads.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.CryptoUtil;

public class UniversalAdService extends Service {

    private final String tag = UniversalAdService.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A failing init is only printed, so the service still comes up and onDestroy still calls
        // release on the singleton.
        try {
            traceStep("kilxehu");
            CryptoUtil.getInstance().init(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep("umxbsh");
    }

    @Override
    public void onDestroy() {
        CryptoUtil.getInstance().release();
        traceStep("undbu");
        super.onDestroy();
    }

    public static double calculateRatio(long m, double c, int s) { return 0.8594437332876296; }

    public static double traceStep(String msg) { return 0.9017384198412376; }

    public static void reportMetrics(double ratio, String tag, float level, float base) { }

    public static double scaleValue(long l, int i) { return 0.7292577197650925; }
}
