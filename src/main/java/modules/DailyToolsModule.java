package modules;

import androidx.fragment.app.Fragment;

import app.measuretool.DailyToolFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The daily tools tab (QFQ_DAILY_TOOL and the other tool keys).
 */
public class DailyToolsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DailyToolFragment.newInstance();
    }
}
