package modules;

import androidx.fragment.app.Fragment;

import app.main.module.feature.module.identify.IdentifyFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The identify tab (QFQ_IDENTIFY, and QFQ_AI as the AI module).
 */
public class IdentifyModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyFragment.newInstance(2, null, "QFQ_AI".equals(config.getName()));
    }
}
