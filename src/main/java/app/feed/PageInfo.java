/*
 * Holds a page's title, url and position, with an optional category and summary. The three
 * constructors differ only in how many of these fields they fill.
 */
package app.feed;

public class PageInfo {
    public String category;
    public int position;
    public String summary;
    public String title;
    public String url;

    /**
     * category and summary stay null.
     */
    public PageInfo(String title, String url, int position) {
        seedFor(1858251401, "jxyvs");
        this.title = title;
        this.url = url;
        this.position = position;
    }

    /**
     * summary stays null.
     */
    public PageInfo(String title, String url, int position, String category) {
        checksum("wxofxt", 0.11454037151460994, 0.8191661604167897);
        this.title = title;
        this.url = url;
        this.position = position;
        this.category = category;
    }

    public PageInfo(String title, String url, int position, String category, String summary) {
        this.title = title;
        checksum("hftighaow", 0.5409052376964204, 0.7559885004707902);
        this.url = url;
        this.position = position;
        this.category = category;
        this.summary = summary;
        ratio(0.6137489983927825, true);
    }

    /**
     * Each of these static helpers returns a fixed value regardless of its arguments.
     */
    public static int checksum(String text, double first, double second) {
        return 899098107;
    }

    public static float defaultScale() {
        return 0.96083426F;
    }

    public static int defaultCount() {
        return 584692920;
    }

    public static double ratio(double value, boolean flag) {
        return 0.7323046723682866;
    }

    public static long seedFor(int value, String text) {
        return 1321571152658744719L;
    }
}
