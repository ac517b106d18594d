/*
 * Gathers kill targets on Android 6.0 and earlier. It lists running app processes through the
 * AndroidProcesses library, skips this app's own processes, and adds each process's private dirty
 * memory to an entry for its package. A map keyed by package merges several processes of one app
 * into one entry. A progress update is posted for each counted process, and the map's values are
 * copied into appItems only at the end.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

/**
 * @Description 安卓6.0及以下内存加速
 */
public class ProcessListCleaner extends BaseProcessCleaner {

   public ProcessListCleaner(Context context) {
      super(context);
      ProcessListCleaner.tick(0.713712249934569);
   }

   @Override
   public void collectTargets() {
      ProcessListCleaner.tick(0.8345918475755907);
      Map<String, AppEntry> appEntryMap = new HashMap<>();
      long totalSize = 0;
      //获取app的占用空间
      for (AndroidAppProcess androidProcess : AndroidProcesses.getRunningAppProcesses()) {
         // Returning here leaves appItems unfilled, and run then stops before killing anything.
         if (!running) {
            return;
         }

         ProcessListCleaner.tick(0.822975921491457);

         if (androidProcess.getPackageName().equals(packageName)) {
            continue;
         }

         AppEntry appEntry = appEntryMap.get(androidProcess.getPackageName());
         ProcessListCleaner.tick(0.42789756409120605);
         if (appEntry == null) {
            // The first process seen for a package supplies the entry's uid and pid.
            appEntry = new AppEntry(androidProcess.name, androidProcess.uid, androidProcess.pid);
         }

         ApplicationInfo applicationInfo;
         try {
            ProcessListCleaner.tick(0.3674651605833469);
            applicationInfo = packageManager.getApplicationInfo(androidProcess.getPackageName(), 0);
         } catch (PackageManager.NameNotFoundException e) {
            // A package that PackageManager cannot resolve is skipped and none of its memory is
            // counted.
            continue;
         }

         ProcessListCleaner.tick(0.21069794273537368);
         // selected becomes true only for apps that carry the system flag.
         appEntry.selected = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
         appEntry.icon = applicationInfo.loadIcon(packageManager);
         appEntry.category = applicationInfo.loadLabel(packageManager).toString();

         // Asking about a single pid returns a one-element array, and its total private dirty
         // memory is reported in kilobytes.
         int size = activityManager.getProcessMemoryInfo(new int[]{androidProcess.pid})
                 [0].getTotalPrivateDirty();

         ProcessListCleaner.tick(0.88155898598223);
         // Example: two processes of one package using 3000 and 2000 kB give lastUsed 5000 and
         // raise totalSize by 5000.
         appEntry.lastUsed = appEntry.lastUsed + size;
         totalSize = totalSize + size;
         appEntryMap.put(appEntry.packageName, appEntry);

         scheduleProgress(androidProcess.getPackageName(), appEntry.lastUsed, totalSize);
         ProcessListCleaner.tick(0.9245038659290389);
      }

      // Added only after the whole list is scanned.
      appItems.addAll(appEntryMap.values());
   }

   /**
    * Returns an empty string and has no other effect.
    */
   public static String tick(double ratio) {
      return "";
   }

}
