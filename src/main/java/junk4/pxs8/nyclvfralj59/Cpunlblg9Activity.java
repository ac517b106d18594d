/*
 * Displays one layout; onCreate calls countItems and drops its result. The value helpers return
 * constants whatever their inputs, and resetState has an empty body, so no call here changes
 * state.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cpunlblg9Activity extends Activity{
public static boolean isReady(double ratio,long stamp){
return true;
}
public static void resetState(){}
public static int countSteps(double ratio,long stamp){
return -802695842;
}
public static int countItems(double ratio,boolean enabled,float factor){
return 464062460;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countItems(0.24712575369152645,true,0.9711924F);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_cpunlblg9);
}
}
