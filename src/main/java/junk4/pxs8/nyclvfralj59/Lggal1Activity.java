/*
 * Displays one layout. onCreate first calls prepareView, whose body is empty, so the view comes
 * only from setContentView; the other helpers return constants whatever they receive.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lggal1Activity extends Activity{
public static void prepareView(){}
/**
 * Returns true even for a zero or negative index.
 */
public static boolean isPositive(int index){
return true;
}
public static String normalizeText(String label){
return "csgmyo";
}
public static long deriveTicks(float factor,int index,double ratio){
return -5503480299401810444L;
}
public static float weightOf(String label,float factor){
return 0.85413706F;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepareView();
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_lggal1);
}
}
