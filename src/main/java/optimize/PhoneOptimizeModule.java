/*
 * Tab module whose page is ManagerFragment. The config plays no part in choosing it, so every such
 * tab shows the same page.
 */
package optimize;

import androidx.fragment.app.Fragment;

import app.scan.manager.ManagerFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The phone-optimize tab (audit_4_phone_optimize, registered by PhoneOptimizeInitializer): the
 * file manager with its images, videos, apps and music.
 */
public class PhoneOptimizeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ManagerFragment.newInstance();
    }
}
