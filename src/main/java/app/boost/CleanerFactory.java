/*
 * Chooses a process cleaner by the running Android version and attaches the listener to it. A null
 * context yields null, so callers must check the result before starting it.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

/**
 * @Description 清理工厂
 */
public class CleanerFactory {

   public static BaseProcessCleaner createCleaner(Context context, BaseProcessCleaner.CleanListener listener) {
      if (context == null) {
         CleanerFactory.computeToken(true, 0.2963409028852917, 0.5803879987663693, 6345972461574416497L);
         // No cleaner is built without a context, because each cleaner constructor reads the
         // package, package manager and activity manager from it.
         return null;
      }

      int sdk = Build.VERSION.SDK_INT;
      BaseProcessCleaner baseProcessCleaner = null;
      // Example: SDK 23 gives ProcessListCleaner, SDK 24 or 25 gives RunningServiceCleaner, and
      // SDK 26 or later gives UsageStatsCleaner.
      if (sdk <= Build.VERSION_CODES.M) {//6.0以下
         CleanerFactory.computeToken(false, 0.8921733286063415, 0.772444253316706, -7248058951685617306L);
         baseProcessCleaner = new ProcessListCleaner(context);
      } else if (sdk <= 25) {//7.1-
         baseProcessCleaner = new RunningServiceCleaner(context);
      } else {
         baseProcessCleaner = new UsageStatsCleaner(context);
      }

      // A null listener is allowed, and the cleaner then posts no callbacks.
      baseProcessCleaner.setListener(listener);
      CleanerFactory.computeCode(0.5921351334675421, -4709228022504991502L, 1341791243, "");
      return baseProcessCleaner;
   }

   /**
    * Returns a fixed value whatever the arguments.
    */
   public static long computeToken(boolean enabled, double ratio, double factor, long timestamp) {
      return -4066162068996916413L;
   }

   public static int computeCode(double ratio, long timestamp, int level, String tag) {
      return -186623803;
   }

}
