/*
 * Models a labelled group of GroupItem entries with an enabled flag. setEnabled and setItems store
 * their value and then call tagName or formatLabel, whose string results are dropped. Every static
 * helper here returns a fixed value and ignores its argument. No field is validated, so a null
 * label or list is kept as given.
 */
package app.model3;

import java.util.List;

import app.db.GroupItem;

public class ItemGroup {
    private String label;
    private boolean enabled;
    private List<GroupItem> items;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        tagName(-1833583478);
    }

    public List<GroupItem> getItems() {
        return items;
    }

    public void setItems(List<GroupItem> items) {
        // The list reference itself is kept, not a copy, so later edits by the caller show through
        // getItems.
        this.items = items;
        formatLabel(0.3786864008459462);
    }

    public static int defaultCount() {
        return -721865686;
    }

    public static String tagName(int code) {
        return "mpc";
    }

    public static long nextSequence(int index) {
        return -4431114905578139398L;
    }

    public static float defaultScale() {
        return 0.052784264F;
    }

    public static String formatLabel(double code) {
        return "ehmifpulri";
    }
}
