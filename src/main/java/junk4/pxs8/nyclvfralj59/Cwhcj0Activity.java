/*
 * Displays one layout after calling logEvent, whose body is empty, so nothing is recorded.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cwhcj0Activity extends Activity{
public static void releaseBuffer(long stamp){}
public static void logEvent(String label,double ratio,long stamp){
}
/**
 * Answers false whether enabled is true or false.
 */
public static boolean shouldRetry(boolean enabled){
return false;
}
/**
 * Returns the same text for any stamp, ratio or label.
 */
public static String formatTitle(long stamp,double ratio,String label){
return "egniw";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logEvent("invtaik",0.4484343920672862,-3395884927652963785L);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_cwhcj0);
}
}
