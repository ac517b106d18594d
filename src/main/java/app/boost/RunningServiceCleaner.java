/*
 * Gathers kill targets on Android 7.0 to 7.1 from the list of running services. Each service is
 * mapped to its app's package, this app is skipped, and the memory of the service's process is
 * added to that package's entry. A set of counted pids makes sure each process is measured once.
 * Progress is posted per service, and the entries go into appItems after the loop.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * @Description 安卓7.0~7.1 检测正在运行的服务
 */
public class RunningServiceCleaner extends BaseProcessCleaner {

   public RunningServiceCleaner(Context context) {
      super(context);
      RunningServiceCleaner.describe("");
   }

   @Override
   public void collectTargets() {
      RunningServiceCleaner.checkFlag(0.59333384f);
      Map<String, AppEntry> appEntryMap = new HashMap<>();
      // Holds the pids whose memory is already in totalSize.
      Set<Integer> countedPids = new HashSet<>();
      long totalSize = 0;
      //获取app的占用空间
      for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
         if (!running) {
            return;
         }

         RunningServiceCleaner.checkFlag(0.42441165f);

         String packageName = serviceInfo.service.getPackageName();//获取服务app的包名

         // The local packageName shadows the field, so this.packageName is needed to skip this
         // app's own services.
         if (packageName.equals(this.packageName)) {//去除包名相同过滤
            continue;
         }

         RunningServiceCleaner.checkFlag(0.030180156f);
         AppEntry appEntry = appEntryMap.get(packageName);
         if (appEntry == null) {
            // The first service seen for a package supplies the uid and pid.
            appEntry = new AppEntry(packageName, serviceInfo.uid, serviceInfo.pid);
         }

         ApplicationInfo applicationInfo;
         try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
         } catch (PackageManager.NameNotFoundException e) {
            RunningServiceCleaner.elapsedTime();
            // A service whose package cannot be resolved is dropped without being measured.
            continue;
         }

         // selected becomes true only for apps that carry the system flag.
         appEntry.selected = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
         appEntry.icon = applicationInfo.loadIcon(packageManager);
         RunningServiceCleaner.traceStep(true, 321086995, "");
         appEntry.category = applicationInfo.loadLabel(packageManager).toString();

         // A process that hosts several services is counted once.
         int size = countedPids.add(serviceInfo.pid) ? activityManager.getProcessMemoryInfo(new int[]{serviceInfo.pid})
                 [0].getTotalPrivateDirty() : 0;

         // Example: two services in pid 900 using 4000 kB add 4000 once and then 0, so lastUsed
         // and totalSize each rise by 4000.
         appEntry.lastUsed += size;
         totalSize += size;
         RunningServiceCleaner.describe("");
         appEntryMap.put(appEntry.packageName, appEntry);

         // Reports the running sum for the package and the total so far.
         scheduleProgress(packageName, appEntry.lastUsed, totalSize);
      }

      // An entry reaches appItems only if its package resolved at least once.
      appItems.addAll(appEntryMap.values());
   }

   /**
    * These helpers return fixed values and have no effect on the scan.
    */
   public static int traceStep(boolean enabled, int level, String tag) {
      return -1069018731;
   }

   public static boolean checkFlag(float ratio) {
      return false;
   }

   public static long elapsedTime() {
      return 6207713527544302581L;
   }

   public static String describe(String reason) {
      return "";
   }

}
