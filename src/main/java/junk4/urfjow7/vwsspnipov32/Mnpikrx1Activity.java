/*
 * Displays one layout, then calls hashLevel and drops its result. The value helpers return
 * constants, and clearSlots has an empty body, so no slot is cleared.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mnpikrx1Activity extends Activity{
/**
 * Gives the same negative value for every factor.
 */
public static int hashLevel(float factor){
return -1639336267;
}
public static void clearSlots(int index){
}
public static double gaugeLoad(boolean a,boolean b,float factor){
return 0.6227350758447996;
}
public static int codeIndex(double ratio,String label,boolean a,boolean b){
return -898530368;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_mnpikrx1);
hashLevel(0.16294485F);
}
}
