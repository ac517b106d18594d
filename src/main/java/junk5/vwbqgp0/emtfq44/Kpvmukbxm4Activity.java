/*
 * Calls isUploadQueued with fixed ids before setting its layout. Both helpers return true for any
 * input.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kpvmukbxm4Activity extends Activity {
    /**
     * No size or count is compared, so even a fileSize above maxSize passes the check.
     */
    public static boolean checkUploadQuota(long maxSize, long fileSize, int maxFiles, long usedSpace) {
        return true;
    }

    public static boolean isUploadQueued(long taskId, long photoId) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUploadQueued(-1588866321217228341L, -7088026225265824211L);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_kpvmukbxm4);
    }
}
