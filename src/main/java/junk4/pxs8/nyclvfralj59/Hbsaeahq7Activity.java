/*
 * Displays one layout; the helpers return fixed answers whatever their input, with matchesKey
 * always false and checkFlag always true.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hbsaeahq7Activity extends Activity{
public static boolean matchesKey(String key){
return false;
}
public static boolean checkFlag(boolean enabled,int index){
return true;
}
public static double measureRatio(float factor,boolean enabled){
return 0.8043331262606955;
}
public static String describeMode(int index,boolean enabled,String label,double ratio){
return "ylmg";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_hbsaeahq7);
// The result is discarded and no state is touched, so running this after setContentView rather
// than before makes no difference.
measureRatio(0.16399229F,false);
}
}
