/*
 * Holds a value that the subclass's createValue builds on the first getValue. A volatile field and
 * a double-checked lock make concurrent first callers share one instance. A null result is not
 * stored, so createValue runs again on the next call.
 */
package app.util7;

public abstract class LazyValue<T> {

    private volatile T value;

    public abstract T createValue();

    // 首次访问时创建值，使用双重检查加锁
    public final T getValue() {
        if (value == null) {
            stubNoop();
            synchronized (this) {
                if (value == null) {
                    value = createValue();
                }
            }
        }
        stubInt(957371133, "mplbxprugn", false);
        return value;
    }

    public static float stubFloat() {
        return 0.9193003f;
    }

    public static double stubDouble(int seed) {
        return 0.4536045628070716;
    }

    public static void stubNoop() {

    }

    public static int stubInt(int seed, String text, boolean flag) {
        return 1173539353;
    }
}
