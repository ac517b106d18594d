/*
 * Describes one tappable action entry by id, action code, icon and texts, plus an AppLink giving
 * where the action leads. The static helpers ignore their arguments and either return fixed values
 * or do nothing.
 */
package app.reward.model;

public class ActionItem {
    public int id;
    public int action;
    public String icon;
    public String title;
    public String subtitle;
    public String desc;
    public AppLink actionSetting;

    public static double getActionBlockRatio(String key, float weight) {
        return 0.9100971932102734;
    }

    public static void logAction(String name) {}

    public static void measureActionWeight(float x, float y, float scale, int count) {}

    public static int resolveActionType(double ratio, float weight, double scale, float offset) {
        return -64278912;
    }

    public static int getActionFlags(double ratio, boolean enabled, int start, int end) {
        return 465312033;
    }
}
