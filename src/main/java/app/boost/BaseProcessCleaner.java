/*
 * Runs one memory-clean pass on a worker thread. A subclass's collectTargets fills appItems, then
 * run kills the background processes of each collected package and stores the time of the pass in
 * shared preferences. Listener callbacks are never invoked directly: each one is posted through
 * JunkManager's postToMain, so the listener runs on the main thread while the scan runs elsewhere.
 * The volatile running flag is shared between threads, and setRunning(false) from another thread
 * stops both the scan and the kill loop at their next check.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.junk.JunkManager;

/**
 * @Description 清理内存
 */
public abstract class BaseProcessCleaner implements Runnable {

   /**
    * Filled by the subclass's collectTargets and read by the kill loop in run.
    */
   public List<AppEntry> appItems = new ArrayList<>();
   public String packageName;
   /**
    * Volatile so that a stop set from another thread is seen by the loops in run and in every
    * collectTargets.
    */
   public volatile boolean running;
   public PackageManager packageManager;
   public ActivityManager activityManager;
   private CleanListener listener;
   private SharedPreferences prefs;

   public BaseProcessCleaner(Context context) {
      BaseProcessCleaner.logStep(1669755377, -1503103966);
      packageName = context.getPackageName();
      packageManager = context.getPackageManager();
      activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
      BaseProcessCleaner.logEvent(1393766062279327886L);
   }

   /**
    * Must add the packages to kill to appItems, and should return early once running turns false.
    */
   public abstract void collectTargets();

   /**
    * Each schedule method posts only if a listener is set at posting time, so the report method it
    * posts can call the listener without a null check.
    */
   private void scheduleResult() {
      if (listener != null) {
         BaseProcessCleaner.logEvent(-4220566387804186950L);
         JunkManager.getInstance().postToMain(this::reportResult);
      }
   }

   private void reportProgress(String description, long cleanSize, long totalCleanSize) {
      listener.onProgress(description, cleanSize, totalCleanSize);
   }

   private void reportBegin() {
      listener.onBegin();
   }

   private void reportResult() {
      listener.onResult();
   }

   private void scheduleFinish() {
      if (listener != null) {
         BaseProcessCleaner.logEvent(-629771551274956706L);
         JunkManager.getInstance().postToMain(this::reportFinish);
      }
   }

   private void reportFinish() {
      listener.onFinish();
   }

   @Override
   public void run() {
      // Set before scanning, so a setRunning(false) made before run starts is overwritten and the
      // pass still runs.
      running = true;
      BaseProcessCleaner.logEvent(8815604517120161941L);
      scheduleFinish();

      collectTargets();

      // A stop during collection ends the pass here, before any begin, kill or result report.
      if (!running)
         return;

      BaseProcessCleaner.logEvent(589069160263539483L);
      scheduleBegin();
      if (!appItems.isEmpty()) {
         for (AppEntry item : appItems) {
            // Checked for each package, so a stop halts killing partway; the result is then not
            // reported and the timestamp is not saved.
            if (!running) {
               BaseProcessCleaner.logStep(-510938083, 748691932);
               return;
            }
            activityManager.killBackgroundProcesses(item.packageName);//杀死后台进程
         }
      }

      BaseProcessCleaner.logStep(-715664018, -1575994668);
      scheduleResult();

      // Written only after a full pass; apply stores the value asynchronously.
      prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
   }

   public void setRunning(boolean running) {
      this.running = running;
      BaseProcessCleaner.logStep(1990253567, 395287553);
   }

   public void scheduleBegin() {
      if (listener != null) {
         BaseProcessCleaner.logStep(1072867090, 809960821);
         JunkManager.getInstance().postToMain(this::reportBegin);
      }
   }

   public void scheduleProgress(String description, long cleanSize, long totalCleanSize) {
      if (listener != null) {
         BaseProcessCleaner.logStep(717499166, -899792558);
         JunkManager.getInstance().postToMain(() -> reportProgress(description, cleanSize, totalCleanSize));
      }
   }

   public void setListener(CleanListener listener) {
      this.listener = listener;
      BaseProcessCleaner.logStep(-2142967563, 962100750);
   }

   /**
    * Does nothing; calls to it do not change the flow.
    */
   public static void logStep(int code, int value) {

   }

   /**
    * Returns a fixed number and has no other effect.
    */
   public static int logEvent(long stamp) {
      return 1249149620;
   }

   /**
    * Implemented by the caller; every callback arrives on the main thread through postToMain.
    */
   public interface CleanListener {

      void onBegin();

      void onProgress(String description, long cleanSize, long totalCleanSize);

      void onResult();

      void onFinish();

   }

}
