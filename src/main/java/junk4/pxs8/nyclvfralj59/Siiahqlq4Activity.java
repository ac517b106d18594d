/*
 * Displays one layout after a baseRate call whose result is discarded. The value helpers return
 * constants, and applyTag has an empty body, so the label it gets is not stored.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Siiahqlq4Activity extends Activity{
public static double sampleWeight(long stamp,double ratio){
return 0.05839436344485083;
}
public static double baseRate(){
return 0.010332424284153818;
}
public static void applyTag(String label){}
public static String labelName(){
return "gtwa";
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
baseRate();
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_siiahqlq4);
}
}
