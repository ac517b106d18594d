/*
 * Displays one layout after an isSettled call whose result is discarded. The non-void helpers
 * return constants, and flushBuffer and recordFlags have empty bodies, so no state is written.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Clegcnu10Activity extends Activity{
public static boolean isSettled(double ratio){
return true;
}
/**
 * Does not parse either string; null or empty text gives the same constant.
 */
public static double parseAmount(String first,String second,double ratio){
return 0.7152093434234825;
}
public static void flushBuffer(double ratio,float factor){}
public static double measureArea(float factor,int index,double ratio,int other){
return 0.6857300320976669;
}
public static void recordFlags(boolean a,boolean b,boolean c,String label){}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isSettled(0.231790964170153);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_clegcnu10);
}
}
