/*
 * Tab module whose page is IdentifyIndexFragment, created through its newInstance factory whenever
 * the module asks.
 */
package modules;

import androidx.fragment.app.Fragment;

import app.identify.IdentifyIndexFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The identify index tab (QFQ_INDEX).
 */
public class IndexModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }
}
