/*
 * Every argument is ignored: stubNoop has an empty body and stubIndex yields a single constant.
 */
package app.util7;

// 仅返回固定值的方法。
public final class PlaceholderActions {
    public static void stubNoop(boolean flag, float first, float second) {
    }

    public static int stubIndex() {
        return 1690304968;
    }
}
