/*
 * Displays one layout after calling pickMode and dropping its result; both helpers return
 * constants whatever they receive.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xcxkks7Activity extends Activity{
/**
 * All four flag combinations give the same mode.
 */
public static int pickMode(boolean a,boolean b){
return -617661292;
}
public static double scoreRatio(long stamp,String label,long other,int index){
return 0.4430361496282921;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
pickMode(true,true);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_xcxkks7);
}
}
