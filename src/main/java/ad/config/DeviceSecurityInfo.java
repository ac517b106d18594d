/*
 * Carries a snapshot of device state: the OS version, md5 and opt strings, and flags for hooking,
 * root, emulator, VPN, accessibility, charging, Wi-Fi and USB debugging. It also records whether
 * the process runs under Xposed, with details, and lists the accessibility services. The class
 * only stores what callers set and performs no detection itself. Each flag starts false and each
 * reference starts null until its setter runs. The static helpers return constants regardless of
 * input, so their calls in setters leave the stored values as set.
 */
package ad.config;

import java.util.List;

public class DeviceSecurityInfo {

    /**
     * The list reference is stored and returned as is. Code that changes the list it passed in, or
     * the list it got back, changes what this object reports.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private String md5;
    private String opt;
    /**
     * A plain int with no mapping or range check. Any number a caller supplies, including 0 when
     * it is never set, is returned unchanged.
     */
    private int osVersion;
    /**
     * Set independently of isHook and xposedInfo. Nothing here derives one of these from another,
     * so each must be set on its own.
     */
    private boolean runInXposed;
    /**
     * Stays null until setXposedInfo runs, so readers can tell a null list apart from an empty
     * one.
     */
    private List<String> xposedInfo;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isVpn;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isWifi;
    private boolean isUsbDebug;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        // intFromFlagValues returns a fixed int, so storing the list is the only effect.
        intFromFlagValues(1982390467785748582L, true, 0.6774348F);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        longFromFloat(0.31402326F);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        textFromInts(-612149188, "sjfaol", -705508634);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        longFromFloat(0.5046144F);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        textFromInts(-1968932968, "lcnli", 940209180);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        securityStringConstant();
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        intFromFlagValues(-3278650055812043972L, false, 0.50870985F);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        intFromFlagValues(-8466413255983667655L, true, 0.34452397F);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        securityFloatConstant();
    }

    public static int intFromFlagValues(long longValue, boolean flag, float floatValue) {
        return 473030134;
    }

    public static float securityFloatConstant() {
        return 0.93581307F;
    }

    public static String securityStringConstant() {
        return "twhiiolpl";
    }

    public static String textFromInts(int first, String text, int second) {
        return "rsohyeils";
    }

    public static long longFromFloat(float floatValue) {
        return 2704746891657399203L;
    }

    /**
     * Describes one accessibility service by app name, package name, service name, description and
     * enabled state. The fields start null or false, and nothing checks that the package and
     * service names belong together.
     */
    public static class AccessibilityInfo {

        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            // floatFromRatios returns a constant, so only isEnabled changes.
            floatFromRatios(0.446472051007778, 0.43117237F, 0.01099813F);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // intFromInt ignores its argument and returns a fixed int, leaving only packageName
            // changed.
            intFromInt(-1046565649);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            intFromInt(-1630379924);
        }

        public static void accessibilityNoOp() {}

        public static float floatFromRatios(double doubleValue, float first, float second) {
            return 0.917582F;
        }

        public static int intFromInt(int intValue) {
            return 123054740;
        }
    }
}
