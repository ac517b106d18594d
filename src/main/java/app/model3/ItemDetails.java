/*
 * Holds an item's summary, description, priority and level. Each setter first stores its value and
 * then calls one static helper whose result is ignored. Those helpers return fixed values for any
 * arguments, and logDetail has an empty body. So the four fields are the only state the setters
 * change, and no value is checked: a null text or a negative number is stored as given.
 */
package app.model3;

public class ItemDetails {
    private String summary;
    private String description;
    private int priority;
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        logDetail(1397884509, "wmlldj");
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        computeFlag(true);
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        computeFlag(false);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        computeShare(0.7110569668626701, false);
    }

    public static int computeFlag(boolean input) {
        return -455420744;
    }

    public static int computeShare(double limit, boolean select) {
        return 2011998620;
    }

    /**
     * The empty body means the call from setLevel records nothing.
     */
    public static void logDetail(int code, String key) {
    }

    public static long computeSpan(float coef, boolean flag, boolean verbose) {
        return -8595664501817805823L;
    }
}
