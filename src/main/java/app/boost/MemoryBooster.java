/*
 * Estimates how much memory a one-tap boost could free, and starts the cleaner task that frees it.
 * start stops any running task, refreshes the estimate into freedBytes, then passes a new cleaner
 * from CleanerFactory to the caller's executor. The estimate combines current memory use with a
 * random divisor, and it is discounted if the last boost time stored in shared preferences is
 * recent.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util4.MemoryUtils;

/**
 * 极简内存释放控制器：
 * 负责「估算 & 启动一键加速任务」。
 */
public class MemoryBooster {


    /**
     * The task most recently submitted by start; cancel stops it and clears this reference, so a
     * second cancel does nothing.
     */
    private BaseProcessCleaner cleanTask;
    private long freedBytes;

    /** 外部查看最近一次估算的可释放内存（只读） */
    public long getFreedBytes() {
        return freedBytes;
    }

    /** 估算当前可释放内存 */
    public void estimateFreedMemory(Context context) {
        if (context == null) {
            return;
        }

        ActivityManager.MemoryInfo memInfo = MemoryUtils.getMemoryInfo(context);

        // 时间窗口：最近 12 小时（按 float 计算）
        long twelveHoursAgo = (long) (System.currentTimeMillis() - 4.32E07F);

        // Worked example: total 1000 and available 400 give usedPercent 60, usedRatio 0.6 and
        // freeRatio 40; with randPercent 50 the estimate is 40 / 50 * 0.6 * 40 * 1000 / 100 = 192.
        long totalMemory = memInfo.totalMem;
        long availMemory = memInfo.availMem;

        // 使用内存占比 0~100
        int usedPercent = (int) ((totalMemory - availMemory) * 100 / totalMemory);

        // 随机数，见下面注释
        Random rand = new Random();
        int randPercent = 50 + rand.nextInt(20); // [50, 69]

        // 使用内存占比（0~1）
        float usedRatio = usedPercent / 100f;

        // 空闲比例
        float freeRatio = 100 - usedPercent;

        // 总内存
        long totalBytes = memInfo.totalMem;

        // 预估可释放内存（百分比换算为内存值）
        // 预估可释放内存 = freeRatio * (1 / randPercent) * usedRatio * freeRatio * totalBytes / 100f
        long estimated = (long) (freeRatio * 1.0f / randPercent * usedRatio * freeRatio * totalBytes / 100f);

        // 最近加速过则打折
        SharedPreferences sp = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

        long lastBoost = sp.getLong("LAST_SPEED_UP", 0L);
        // lastBoost is 0 when no boost was recorded, so no discount applies; the compound multiply
        // truncates back to long, e.g. 192 becomes 9.
        if (lastBoost >= twelveHoursAgo) {
            // 最近 12 小时内做过加速：只保留 5%
            estimated *= 0.05f;
        }

        // getFreedBytes returns this until the next estimate; a null context returns earlier and
        // keeps the previous value.
        freedBytes = estimated;
    }

    /**
     * 取消当前一键加速任务（如果有）。
     * 由外部在需要打断时调用。
     */
    public void cancel() {
        if (cleanTask != null) {
            cleanTask.setRunning(false);
            cleanTask = null;
        }
    }

    /**
     * 启动一次真正的一键加速任务。
     *
     * @param context  上下文（可为 ApplicationContext）
     * @param executor 执行清理任务的线程池
     * @param listener 结果回调
     */
    public void start(
            Context context,
            ExecutorService executor,
            BaseProcessCleaner.CleanListener listener
    ) {
        // With no context or executor, nothing is cancelled or estimated; a non-null listener is
        // called at once on the caller's thread.
        if (context == null || executor == null) {
            // 没法做任何事，直接回调一下即可
            if (listener != null) {
                listener.onResult();
            }
            return;
        }

        // 确保上一轮任务立刻停止
        cancel();

        // 先做一次预估
        estimateFreedMemory(context);

        // 由工厂创建清理任务
        BaseProcessCleaner cleaner = CleanerFactory.createCleaner(context, listener);
        cleanTask = cleaner;

        executor.execute(cleaner);
    }

    /**
     * These static helpers ignore their arguments and return fixed values; trace does nothing.
     */
    public static long getSessionSeed(boolean enabled) {
        return 986323274101317164L;
    }

    public static double getWeight(int index, long seed) {
        return 0.32713416822840335;
    }

    public static void trace(float value, String tag) {}

    public static float getFactor(boolean enabled, long seed, int index, float value) {
        return 0.45351946F;
    }

    public static float getLoadFactor() {
        return 0.5220923F;
    }

}
