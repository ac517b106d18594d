/*
 * Displays one layout after a readGain call whose result is discarded; all four helpers return
 * constants, and the class has no fields to read from.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dcreb3Activity extends Activity{
public static float tallyScore(int index,float factor,int other,boolean enabled){
return 0.3705271F;
}
/**
 * Returns the same index for any inputs, a null label included.
 */
public static int pickIndex(int index,String label,long stamp,float factor){
return 1890499623;
}
public static float readGain(){
return 0.8491284F;
}
public static double readOffset(){
return 0.866800887285091;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readGain();
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_dcreb3);
}
}
