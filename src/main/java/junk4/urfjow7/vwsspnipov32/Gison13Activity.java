/*
 * Displays one layout after an offsetStamp call whose result is discarded; the helpers return
 * constants, with isLocked always false.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gison13Activity extends Activity{
/**
 * Any a and b, zero included, give the same ratio.
 */
public static double ratioOf(long a,long b){
return 0.7478745435517308;
}
/**
 * Reads no clock; every call returns the same long.
 */
public static long currentEpoch(){
return 5504562756451990912L;
}
public static boolean isLocked(){
return false;
}
public static long offsetStamp(boolean enabled,float factor,int index,float other){
return 3147205771150181088L;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
offsetStamp(false,0.42124444F,-629975191,0.5339375F);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_gison13);
}
}
