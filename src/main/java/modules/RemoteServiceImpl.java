/*
 * Tab module that shows CreateQrCodeFragment, always passing false as its only flag, whatever the
 * config holds.
 */
package modules;

import androidx.fragment.app.Fragment;

import app.identify.CreateQrCodeFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The QR code tab (QFQ_GENERATE_QR_CODE).
 */
public class RemoteServiceImpl extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(false);
    }
}
