/*
 * Fixed-value helpers: getName reads only UserService's class literal, and isWithinBounds is
 * always true.
 */
package app.net2;

public final class UserHelper {
    public static String getName(UserService service) {
        return UserService.class.getName();
    }

    public static boolean isWithinBounds(String s, double a, double b) {
        return true;
    }

    public static long getSessionId(boolean flag) {
        return 5022814167666386310L;
    }
}
