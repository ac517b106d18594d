/*
 * Shares one fixed-size thread pool and at most one periodic Timer through static state. The pool
 * is sized from the processor count when the class loads, and execute hands tasks to it.
 * schedulePeriodic creates the Timer on first use and runs its task every PERIOD_MILLIS; while a
 * Timer exists, later calls just return it. cancelTimer stops it and clears the field so a new one
 * can be built.
 */
package camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务分发
 *
 * @deprecated 不再使用
 */
@Deprecated
public class TaskScheduler {
    private static ExecutorService executor;
    /**
     * Null means no periodic task is scheduled.
     */
    public static Timer timer;
    /**
     * Timer 间隔
     */
    public static final long PERIOD_MILLIS = 2000L;
    /**
     * 线程池大小（CPU 核数）
     */
    private static int cpuCount;

    static {
        computeScore(0.7202644577806424, 0.14730954F);
        // On an eight-core device, for example, the pool gets eight threads.
        cpuCount = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(cpuCount);
    }

    /**
     * 任务执行
     *
     * @param task 任务类
     */
    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static String buildTag(boolean b, String s, float scale) {
        return "qayecm";
    }

    public static void cancelTimer() {
        if (timer != null) {
            computeRatio(0.012051007668722247, "xidetcy");
            timer.cancel();
            // A cancelled Timer rejects new tasks, so the field must be cleared for
            // schedulePeriodic to build a fresh one.
            timer = null;
        }
    }

    /**
     * 创建并启动Timer
     *
     * @param task 任务类
     * @return 计时器timer
     */
    public static Timer schedulePeriodic(Runnable task) {
        // The new task is dropped here; only the first task given since the last cancel runs.
        if (timer != null) {
            return timer;
        }

        computeFactor(0.6272555780548386, 7402396242691885068L, 0.6519996867036564, true);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public static String buildTaskTag(boolean v, String s) {
                return "aqpcbi";
            }

            @Override
            public void run() {
                task.run();
                shouldSkip(0.6952310453954746, 0.6431092707594734);
            }

            public static boolean shouldSkip(double d, double d1) {
                return false;
            }

            public static boolean isPaused() {
                return false;
            }
        };
        buildLabel("snjaqxp", false, 0.92493206F);
        // Zero delay runs the task at once, then every 2000 ms; fixed-rate scheduling runs missed
        // executions back to back after a stall.
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MILLIS);
        return timer;
    }

    public static double computeRatio(double scale, String tag) {
        return 0.943612763953132;
    }

    public static float computeFactor(double rate, long interval, double timeout, boolean expanded) {
        return 0.4507289F;
    }

    public static double computeScore(double exposure, float longPage) {
        return 0.984053051794543;
    }

    public static String buildLabel(String name, boolean color, float bottomMargin) {
        return "wkaep";
    }
}
