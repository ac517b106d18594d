/*
 * Contract through which a finished scan reports its outcome code and the returned data.
 */
package scanner;

import android.content.Intent;

/** Hears how a scan ended: 0 with the scanned texts, 1 with an error message, 2 when the user left. */
public interface ScanResultListener {
    void onScanResult(int resultCode, Intent data);
}
