/*
 * Displays one layout and then calls pickFactor, dropping its result. Each of the four helpers
 * returns a constant whatever its arguments, and none keeps state.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qxnktgmq5Activity extends Activity{
public static float defaultAlpha(){
return 0.8517395F;
}
public static float pickFactor(double ratio,String label,long stamp,boolean enabled){
return 0.41571164F;
}
public static float mixValues(double ratio,float factor,String label,float other){
return 0.43513137F;
}
/**
 * Gives the same long for any stamp, ratio or other.
 */
public static long computeDeadline(long stamp,double ratio,long other){
return 6824597366117788356L;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_qxnktgmq5);
pickFactor(0.3010656105932342,"jxlfw",-346687165020073860L,true);
}
}
