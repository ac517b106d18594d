// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves; no ad network is reached.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    /**
     * Does nothing in this stub, while the GDT SDK keeps this switch.
     */
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
