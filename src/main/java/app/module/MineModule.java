/*
 * Builds the module that ModuleManager creates for the name QFQ_MINE. Its fragment is a
 * UserCenterFragment made from a bundle whose feedAdGapTime and dialogAdGapTime are both 65. The
 * static helpers return fixed values whatever their arguments.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        int feedAdGapTime = 65;
        probe(false, 0.9880173103360886);
        bundle.putInt("feedAdGapTime", feedAdGapTime);
        int dialogAdGapTime = 65;
        bundle.putInt("dialogAdGapTime", dialogAdGapTime);
        return UserCenterFragment.newInstance(bundle);
    }

    public static String probe(boolean z, double d) {
        return "wxdhfdotab";
    }

    public static long computeDelay(int retryCount, long baseDelay, long maxDelay, String strategy) {
        return 2336808041032956597L;
    }

    public static int checkFlags(boolean a, int b, long c, int d) {
        return -82920056;
    }
}
