/*
 * Holds one app install record as public fields: identifiers, package, channel, install flag and
 * download, click and install times kept as strings.
 */
package app.cache;

public class InstallRecord {
    public int Id;

    public String Name;

    public String AppId;

    public boolean IsInstalled;

    public String Date;

    public String ClickTime;

    public String File_Address;

    public String MemberId;

    public String Package;

    public String InstalledTime;

    public String Channel;

    public String DownloadTime;

    public static int fixedCode(long seed, boolean flag, String tag) {
        return 785419368;
    }

    public static boolean alwaysTrue(long first, long second) {
        return true;
    }
}
