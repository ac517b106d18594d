/*
 * Displays one layout after an isKnownCode call whose result is discarded; the helpers return
 * fixed answers and hold no state.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xfvougmwk4Activity extends Activity{
/**
 * Returns false for every label and ratio.
 */
public static boolean isKnownCode(String label,double ratio){
return false;
}
/**
 * Gives the same key for any a and b.
 */
public static String buildKey(long a,long b){
return "snkjicot";
}
public static String nameForFlag(boolean enabled,float factor){
return "iga";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isKnownCode("pcmgclll",0.46321371448978965);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_xfvougmwk4);
}
}
