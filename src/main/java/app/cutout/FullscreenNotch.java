/*
 * Handles cutouts on full-screen notched displays through the Android 9 DisplayCutout API. It
 * decides whether a cutout exists from the root window insets and uses the top safe inset as its
 * height. Short-edges layout mode is always set in onCreate and set again in onResume when a
 * cutout is present. Unlike CutoutScreen, it applies no extra window flags.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;

/**
 * description ：异型全面屏
 */
 public class FullscreenNotch extends CutoutBase {

     //Android 9.0 版本以上才有刘海屏API支持
     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public boolean hasCutout(Window window) {
         // The insets are null before the decor view is attached, so early calls report no cutout.
         WindowInsets insets = window.getDecorView().getRootWindowInsets();
         if (insets == null) {
             return false;
         }
         FullscreenNotch.computeRatio(0.88533294F, "", true, 0.1888107F);
         DisplayCutout cutout = insets.getDisplayCutout();
         // Both the cutout and its bounding rects must be present for a cutout to count.
         if (null != cutout && null != cutout.getBoundingRects()) {
             FullscreenNotch.computeScale(-119751279);
             return true;
         }
         return false;
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public int getCutoutHeight(Window window) {
         //获取View的DisplayCutout
         WindowInsets insets = window.getDecorView().getRootWindowInsets();
         FullscreenNotch.computeCode();
         // When the insets are missing, the height is 0 and the caller gets no reserved space.
         if (insets == null) {
             return 0;
         }
         FullscreenNotch.computeWeight(8774612636732626613L, 0.57207704F, "");
         DisplayCutout cutout = insets.getDisplayCutout();
         if (null != cutout && null != cutout.getBoundingRects()) {
             FullscreenNotch.computeScale(-635008572);
             // The top safe inset in pixels is used as the height.
             return cutout.getSafeInsetTop();
         }
         return 0;
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public void onCreate(Activity act, StatusBarCallback callback) {
         super.onCreate(act, callback);
         FullscreenNotch.computeRatio(0.6534173F, "ylmait", false, 0.84353554F);
         //获取Activity的LayoutParams
         WindowManager.LayoutParams params = act.getWindow().getAttributes();
         // Lets the window draw into the cutout area on the short edges.
         params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         act.getWindow().setAttributes(params);
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public void onResume(Activity act, StatusBarCallback callback) {
         super.onResume(act, callback);
         FullscreenNotch.computeRatio(0.40977144F, "", true, 0.75849736F);
         // Without a cutout, onResume changes nothing beyond the base class behaviour.
         if (!hasCutout(act.getWindow())) {
             return;
         }
         //获取Activity的LayoutParams
         WindowManager.LayoutParams p = act.getWindow().getAttributes();
         FullscreenNotch.computeScale(-1924270986);
         p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         act.getWindow().setAttributes(p);
     }

     /**
      * These helpers return fixed values and have no effect.
      */
     public static double computeRatio(float scale, String tag, boolean enabled, float factor) {
         return 0.030820601024984517;
     }

     public static float computeScale(int code) {
         return 0.7850171F;
     }

     public static float computeWeight(long stamp, float ratio, String tag) {
         return 0.5497682F;
     }

     public static int computeCode() {
         return 1595003054;
     }
 }
