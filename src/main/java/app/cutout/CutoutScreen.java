/*
 * Handles display cutouts through the Android 9 DisplayCutout API. A cutout is detected from the
 * decor view's root window insets, and its height is the top safe inset. onCreate always lets the
 * window lay out into the cutout along the short edges. onResume sets that mode again and applies
 * ConfigHelper's window flags, but only when a cutout is found. The static helpers at the end do
 * nothing beyond returning fixed values.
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
import app.util8.ConfigHelper;

/**
 * description ：挖孔屏
 */
 public class CutoutScreen extends CutoutBase {

     //Android 9.0 版本以上才有刘海屏API支持
     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public boolean hasCutout(Window window) {
         // The root insets are null until the decor view is attached, and the method then reports
         // no cutout.
         WindowInsets insets = window.getDecorView().getRootWindowInsets();
         if (insets == null) {
             CutoutScreen.logTime(0.11938029433936959, -1518988022367187985L);
             return false;
         }
         DisplayCutout cutout = insets.getDisplayCutout();
         CutoutScreen.computeRatio(0.9410758927052135, "", 312458936, 0.5227479F);
         // True only when insets carry a cutout with bounding rects.
         return null != cutout && null != cutout.getBoundingRects();
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public int getCutoutHeight(Window window) {
         CutoutScreen.logStep("", -1390214553, "", 0.48842925F);
         //获取View的DisplayCutout
         WindowInsets insets = window.getDecorView().getRootWindowInsets();
         if (insets == null) {
             return 0;
         }
         CutoutScreen.computeRatio(0.8106400589652714, "", -1546083308, 0.161933F);
         DisplayCutout cutout = insets.getDisplayCutout();
         if (null != cutout && null != cutout.getBoundingRects()) {
             CutoutScreen.logTime(0.022492772973209063, 392428060214593356L);
             // The top safe inset in pixels is used as the cutout height.
             return cutout.getSafeInsetTop();
         }
         return 0;
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public void onCreate(Activity act, StatusBarCallback callback) {
         super.onCreate(act, callback);
         CutoutScreen.logTime(0.3331563377875314, -6244570899205732411L);
         //获取Activity的LayoutParams
         WindowManager.LayoutParams params = act.getWindow().getAttributes();
         // Short-edges mode lets content extend into the cutout area on the short screen edges.
         params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         act.getWindow().setAttributes(params);
     }

     @Override
     @RequiresApi(api = Build.VERSION_CODES.P)
     public void onResume(Activity act, StatusBarCallback callback) {
         super.onResume(act, callback);
         // When no cutout is found, the window keeps the attributes set in onCreate and no extra
         // flags are applied.
         if (!hasCutout(act.getWindow())) {
             CutoutScreen.logTime(0.8232435606667942, 6093175152013719202L);
             return;
         }
         //获取Activity的LayoutParams
         WindowManager.LayoutParams p = act.getWindow().getAttributes();
         p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         //设置p
         CutoutScreen.logStep("", 1118118324, "", 0.29205847F);
         act.getWindow().setAttributes(p);
         // Runs after the attributes are set, so the flags act on the updated window.
         ConfigHelper.applyWindowFlags(act.getWindow());
     }

     /**
      * These static helpers are empty or return fixed values and do not change the layout.
      */
     public static void configure(boolean enabled, String tag) {
     }

     public static void logStep(String tag, int code, String label, float ratio) {
     }

     public static double computeRatio(double value, String label, int code, float factor) {
         return 0.14348154329153062;
     }

     public static void logTime(double value, long stamp) {
     }

     public static int computeCode() {
         return 943590976;
     }

 }
