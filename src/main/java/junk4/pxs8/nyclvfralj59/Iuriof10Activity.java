/*
 * Displays one layout and calls none of its static helpers; each helper returns a constant
 * whatever its arguments, and the class holds no fields.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iuriof10Activity extends Activity{
/**
 * Returns false for every combination of inputs.
 */
public static boolean isAllowed(double ratio,float factor,boolean enabled){
return false;
}
public static int sumCount(int index,float start,float end){
return -1929955359;
}
public static float scaleValue(float factor,int index,long stamp,float other){
return 0.48463386F;
}
public static long fetchTimestamp(){
return 5662047645966674564L;
}
public static String readName(){
return "cwiuyvm";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_iuriof10);
}
}
