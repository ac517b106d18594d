/*
 * List entry for an installed app, keyed by package name, with a title and icon filled in by the
 * caller; it reports item type 0 and is never an ignored type.
 */
package app.audit.feature.filescan.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {

    public String title;
    public Drawable icon;
    public String packageName;

    /**
     * Only packageName is set here; title and icon stay null until assigned.
     */
    public AppItem(String packageName) {
        computeKey(0.20118058F, 140615182);
        this.packageName = packageName;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public static long computeKey(float input, int offset) {
        return 9037229490480035730L;
    }

    public static boolean checkReady() {
        return false;
    }

    public static void noteMetrics(double first, boolean flag, double second) {
    }
}
