/*
 * Snapshot of device facts taken once, at construction. Build fields are set as the fields
 * initialise; the constructor then reads screen pixels from the display metrics, RAM from
 * ActivityManager, and space from StatFs. Memory and storage figures are in bytes.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * The phone's make, system, screen, memory and storage, handed to H5 pages as JSON
 * (PhoneInfoBridge.getPhoneInfo).
 */
public class PhoneInfo {
    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String osVersion = Build.VERSION.RELEASE;
    public int sdkInt = Build.VERSION.SDK_INT;
    public int screenWidth;
    public int screenHeight;
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    public PhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        totalMemory = memoryInfo.totalMem;
        availMemory = memoryInfo.availMem;
        // The storage figures describe the partition that holds the data directory, not external
        // storage.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = stat.getTotalBytes();
        availStorage = stat.getAvailableBytes();
    }
}
