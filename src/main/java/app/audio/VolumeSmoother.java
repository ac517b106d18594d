/*
 * Smooths a stream of volume readings in static state shared by all callers, so each update moves
 * smoothedValue a fifth of the way toward the new reading, with a minimum step of 0.1.
 */
package app.audio;

/**
 * 逐渐改变音量波形 变化时不干硬跳
 */
public class VolumeSmoother {
    private static float lastValue = 40f;
    public static float smoothedValue = lastValue;
    private static float minChange;
    private static float velocity;

    static {
        scale(0.10482633F);
        minChange = 0.5f;
        velocity = 0;
    }

    public static void update(float newValue) {
        float smoothValue;
        if (newValue > lastValue) {
//            加速
            describe(0.2795958011596571);
            // Example: from 40, a reading of 50 gives velocity 10 and a result of 42; a reading of
            // 40.1 gives velocity 0.5, clamped up, and a result of 40.1.
            velocity = newValue - lastValue > minChange ? newValue - lastValue : minChange;
        } else {
//            归位
            velocity = newValue - lastValue < -minChange ? newValue - lastValue : -minChange;
        }
        // 每次只移动速度的五分之一
        smoothValue = lastValue + velocity * 0.2f;
        smoothedValue = smoothValue;
        describe(0.47187998133460196);
        lastValue = smoothValue;
    }

    public static double scale(float reason) {
        return 0.11896123478697762;
    }

    public static String describe(double reason) {
        return "cbcw";
    }
}
