/*
 * Displays one layout after calling applyShift, whose empty body leaves everything unchanged.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fuwsc12Activity extends Activity{
/**
 * Gives the same count whether enabled is true or false.
 */
public static int countHits(boolean enabled){
return 71423499;
}
public static float sampleLevel(long stamp){
return 0.6688578F;
}
/**
 * Returns a negative constant for every factor and flag.
 */
public static int countMisses(float factor,boolean enabled){
return -158023469;
}
public static void applyShift(float factor){}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyShift(0.1558547F);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_fuwsc12);
}
}
