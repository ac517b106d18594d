/*
 * Holds one package's scan result, filled through setters: package name, display label, icon, a
 * checked flag, a size in bytes and a system flag. JunkScanner keeps one of these per package and
 * updates it on every size report. It sets checked once all of that package's paths have been
 * measured, then posts the object to ScanListener.onAppScanned on the main thread.
 */
package app.junk.scan;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {
    private String packageName;
    private String label;
    private Drawable icon;
    private boolean checked;
    /**
     * Bytes counted for the package's junk paths so far; JunkScanner raises it with each running
     * report while the package is being measured.
     */
    private long size;
    private boolean system;
    public static long hmm() {
        return 1406384926971537667L;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(final boolean system) {
        this.system = system;
        hmm();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        hmm();
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(final Drawable icon) {
        this.icon = icon;
        trigger("pspkxeue", 426508608, "vtfjgxfph");
    }

    public static boolean trigger(final String packageName, final int s, final String s2) {
        return true;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
        trigger("ijqlket", 1336934487, "njpfvjys");
    }

    public long getSize() {
        return size;
    }

    public void setSize(final long size) {
        this.size = size;
        hmm();
    }
}
