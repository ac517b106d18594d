/*
 * Displays one layout after a coefficientFor call whose result is discarded. trackProgress has an
 * empty body and the other helpers return constants, so nothing is tracked or stored.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rliouxsjb5Activity extends Activity{
public static void trackProgress(int index,double ratio,long stamp,long other){
}
public static double coefficientFor(float factor){
return 0.1960184194038479;
}
public static String describeRange(double ratio,float start,float end){
return "bph";
}
/**
 * Does not hash key; any string, or null, gives the same long.
 */
public static long hashKey(String key){
return -3617804905127198230L;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
coefficientFor(0.8577205F);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_rliouxsjb5);
}
}
