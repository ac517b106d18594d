/*
 * Plain holder for an item's type code, title and last-seen time. lastSeen is a boxed Long, so it
 * stays null until set. setTitle also calls computeWeight, whose fixed result is not used.
 */
package app.model3;

public class ItemRecord {

    private int type;
    private String title;
    private Long lastSeen;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        computeWeight(false);
    }

    public Long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public static float computeWeight(boolean input) {
        return 0.9826188F;
    }

    public static void logDuration(long duration) {
    }
}
