/*
 * Displays one layout after a sumTotal call whose result is discarded; warmUp has an empty body.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ymtatxcl9Activity extends Activity{
/**
 * No sum is taken; every input gives the same int.
 */
public static int sumTotal(String label,double a,double b,int index){
return -752072945;
}
public static void warmUp(){}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumTotal("vsmmwxg",0.054835416483855814,0.4975785918898664,960158332);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_ymtatxcl9);
}
}
