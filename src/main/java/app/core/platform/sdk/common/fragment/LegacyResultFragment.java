/*
 * Platform Fragment that routes activity results to callbacks kept in the shared
 * ActivityUtil.listeners map, keyed by request code. startActivityForResult registers the listener
 * before launching, and onActivityResult looks it up, calls it once, then removes it.
 */
package app.core.platform.sdk.common.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import activity.ActivityUtil;
import activity.ActivityResultListener;

public class LegacyResultFragment extends Fragment {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		checkState();
		SparseArray<ActivityResultListener> listeners = ActivityUtil.listeners;
		// A code with no registered listener, such as one already handled or launched elsewhere,
		// is ignored.
		ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            shouldDispatch(685629513, false, 5836299069881790934L);
			listener.onResult(resultCode, data);
	        // Removing after the call makes each registration one-shot; a second result with the
	        // same code finds nothing.
	        listeners.remove(requestCode);
	    }
	}

	public void startActivityForResult(int requestCode, Intent data, Bundle options, ActivityResultListener listener) {
		// The listener is kept until the result for this request code arrives
		ActivityUtil.listeners.put(requestCode, listener);
		shouldDispatch(1483632935, true, 8098777181233704066L);
		startActivityForResult(data, requestCode, options);
	}

	public static boolean isValidRange(double start, double length, long seed) {
		return true;
	}

	public static boolean shouldDispatch(int flag, boolean strict, long seed) {
		return false;
	}

	public static boolean canReturn(long total, int count, double ratio, long seed) {
		return false;
	}

	public static boolean checkState() {
		return false;
	}
}
