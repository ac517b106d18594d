/*
 * Displays one layout after an isValidCode call whose result is discarded; the helpers return
 * constants and keep no state.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ujkqtnwv0Activity extends Activity{
public static int priorityOf(boolean enabled,double a,double b){
return -1878638770;
}
/**
 * Accepts every code, negative or zero included.
 */
public static boolean isValidCode(int code){
return true;
}
public static long stampTime(float factor,String label){
return -6755687622038040582L;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isValidCode(1565293596);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_ujkqtnwv0);
}
}
