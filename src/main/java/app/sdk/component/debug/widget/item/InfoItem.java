/*
 * Immutable pair of texts for one debug row; InfoListView shows them as "left: right" and passes
 * the whole item to its tap listener.
 */
package app.sdk.component.debug.widget.item;

/**
 * One row of the debug page: a key on the left, its value on the right.
 */
public class InfoItem {
    private final String leftText;
    private final String rightText;

    public InfoItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
