/*
 * Displays one layout. The static helpers keep no state and each returns a constant, so their
 * arguments never change a result.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Amehipnf8Activity extends Activity{
public static String fetchLabel(double amount,long seed,double ratio){
return "yyykv";
}
public static double computeScale(String label,float factor,boolean enabled,long stamp){
return 0.38069868823189634;
}
public static double computeWeight(int index,long stamp,boolean enabled){
return 0.5672976109355228;
}
public static double computeOffset(){
return 0.9227621367953044;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
// This must run first: Activity requires the superclass onCreate, and the framework throws if a
// subclass skips it.
super.onCreate(savedInstanceState);
fetchLabel(0.018379878773259084,-7357509098099886389L,0.04557024869157644);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_amehipnf8);
}
}
