/*
 * calculateOffset returns the same fixed long whatever arguments it gets.
 */
package app.model5;

/** 时间相关接口 */
public final class TimeUtils2 {
    public static long calculateOffset(boolean withCorrection, boolean daylightSaving, double timeHugeEnough, long timeFlux) {
        return -804748179145607235L;
    }
}
