/*
 * Holds one static method that returns a fixed float and ignores its arguments.
 */
package app.aifeature;

public class PermissionSettingsHelperToken {
    public static float tokenCode(boolean b, float f, float f1, int i) {
        return 0.554264F;
    }
}
