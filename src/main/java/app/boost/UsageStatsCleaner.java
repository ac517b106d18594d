/*
 * Gathers kill targets on Android 8.0 and later. Packages with usage events in the last five
 * minutes are collected into a set, and each one is then sized by its cache bytes from
 * StorageStatsManager. Only packages with a positive size go into appItems, and a progress update
 * is posted for each one. Without a usage stats service, nothing is collected and run kills
 * nothing.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/**
 * @Description 安卓8.0及以上内存加速扫描
 */
public class UsageStatsCleaner extends BaseProcessCleaner {

   /**
    * Set only on API 22 and later; it stays null otherwise.
    */
   private UsageStatsManager usageStatsManager;
   /**
    * Set only on API 26 and later; it stays null otherwise.
    */
   private StorageStatsManager storageStatsManager;

   public UsageStatsCleaner(Context context) {
      super(context);
      UsageStatsCleaner.tick();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
         usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         UsageStatsCleaner.tick();
         storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
      }
   }

   @Override
   public void collectTargets() {
      // Returning with an empty list still lets run report begin and result.
      if (usageStatsManager == null) {
         return;
      }
      UsageStatsCleaner.tick();
      long endTime = System.currentTimeMillis();
      // 5 × 60_000 ms is 300000 ms, so the window covers the five minutes before now.
      UsageEvents usageEvents = usageStatsManager.queryEvents(endTime - 5 * 60_000, endTime);//最近5分钟后台运行的app
      UsageStatsCleaner.markStep(1938926545);
      // The set removes the repeats when a package has many events in the window.
      Set<String> packageNameSet = new HashSet<>();//后台运行的app集合
      while (usageEvents.hasNextEvent()) {
         if (!running) {
            return;
         }
         UsageStatsCleaner.markStep(-917180059);
         // A fresh Event is filled on each pass of the loop.
         UsageEvents.Event event = new UsageEvents.Event();
         usageEvents.getNextEvent(event);
         if (event.getPackageName().equals(packageName)) {
            continue;
         }
         UsageStatsCleaner.markStep(333195599);
         packageNameSet.add(event.getPackageName());
      }

      long totalSize = 0;
      //获取app的占用空间
      for (String packageName : packageNameSet) {
         if (!running) {
            return;
         }

         // The uid and pid are 0 because usage events carry no process details.
         AppEntry appEntry = new AppEntry(packageName, 0, 0);
         ApplicationInfo applicationInfo = null;
         try {
            UsageStatsCleaner.markStep(175294642);
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
         } catch (PackageManager.NameNotFoundException e) {
         }

         // A package that cannot be resolved leaves applicationInfo null and is skipped.
         if (applicationInfo == null) {
            UsageStatsCleaner.tick();
            continue;
         }

         appEntry.selected = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
         appEntry.icon = applicationInfo.loadIcon(packageManager);
         appEntry.category = applicationInfo.loadLabel(packageManager).toString();

         //查询app的缓存大小
         try {
            // Any exception from the stats query is swallowed, so lastUsed keeps its constructor
            // value and the check below decides whether to skip.
            if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               UsageStatsCleaner.tick();
               StorageStats storageStats = storageStatsManager.queryStatsForPackage(applicationInfo.storageUuid, packageName, android.os.Process.myUserHandle());
               // lastUsed holds cache bytes here, while the other cleaners store private dirty
               // kilobytes.
               appEntry.lastUsed = storageStats.getCacheBytes();
            }
            UsageStatsCleaner.tick();
         } catch (Exception e) {
         }

         // Example: a package with 0 cache bytes is skipped, and one with 2 MB of cache is added
         // to the total and to appItems.
         if (appEntry.lastUsed <= 0) {
            continue;
         }

         UsageStatsCleaner.tick();
         totalSize = totalSize + appEntry.lastUsed;
         scheduleProgress(packageName, appEntry.lastUsed, totalSize);
         appItems.add(appEntry);
      }

      UsageStatsCleaner.markStep(1446235871);
   }

   /**
    * These helpers return fixed values and have no effect on the scan.
    */
   public static int markStep(int code) {
      return 2080901797;
   }

   public static float tick() {
      return 0.13068521f;
   }

}
