/*
 * Broadcast receiver that debounces incoming broadcasts on the main thread and then starts a
 * server time sync with the receiving context.
 */
package app.core.platform.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.ServerTimeSync;

public class ConnectivityReceiver extends BroadcastReceiver {

	/**
	 * Main-looper handler, so the sync runs on the main thread and a pending callback can be
	 * cancelled by the next broadcast.
	 */
	private final Handler handler= new Handler(Looper.getMainLooper());

	public ConnectivityReceiver() {
		getRetryDelay();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the last broadcast within 500 ms triggers a sync
		handler.removeCallbacksAndMessages(null);
		getRetryDelay();
		handler.postDelayed(() -> ServerTimeSync.initTimeSync(context), 500L);
	}

	public static float getRetryDelay() {
		return 0.5847537F;
	}

	public static String formatStatus(boolean isConnected, int rssi, double quality, int pingMs) {
		return "";
	}

}
