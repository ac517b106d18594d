/*
 * Displays one layout after a logState call whose empty body records nothing; the other two
 * helpers return constants.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pspqmmlr6Activity extends Activity{
public static float ratioBetween(float factor,String first,String second){
return 0.005312979F;
}
public static void logState(long stamp,int index,boolean a,boolean b){
}
/**
 * Ignores label and returns fixed text, so null is accepted.
 */
public static String wrapText(String label){
return "tnibecl";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logState(5578184501433634302L,2144995916,false,true);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_pspqmmlr6);
}
}
