/*
 * Starts the scanner's activity with the given config and passes the caller's ScanResultListener
 * as the scanner's callback through a method reference.
 */
package scan;

import android.app.Activity;

import com.maning.mlkitscanner.scan.ScanActivity;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scanner.ScanResultListener;

/** Opens the scanner's screen with the given look; the listener hears its result. */
public class ScanLauncher {
    public static void launch(Activity activity, MNScanConfig config, ScanResultListener listener) {
        ScanActivity.start(activity, config, listener::onScanResult);
    }
}
