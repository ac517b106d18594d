/*
 * Displays one layout after calling scaleFactor and dropping its result. The value helpers return
 * constants for any input, and notifyUpdate has an empty body, so nothing is notified.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Barauk2Activity extends Activity{
public static float rateOutcome(boolean enabled,boolean other,String label,long stamp){
return 0.5628727F;
}
public static double weightFor(boolean enabled){
return 0.64595539428149;
}
public static void notifyUpdate(long stamp,boolean enabled,double ratio,int index){
}
public static int countMatches(float a,float b,boolean enabled){
return -594316848;
}
/**
 * Does not scale its input: any factor yields the same float.
 */
public static float scaleFactor(float factor){
return 0.8754195F;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(0.8042705F);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_barauk2);
}
}
