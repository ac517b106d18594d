/*
 * Tab module whose page is the certificate scan fragment, built through
 * CertificateScanFragment.newInstance each time the module asks for its fragment.
 */
package modules;

import androidx.fragment.app.Fragment;

import app.identify.CertificateScanFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The certificate scan tab (QFQ_CERTIFICATE_SCAN).
 */
public class CertificateScanModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
}
