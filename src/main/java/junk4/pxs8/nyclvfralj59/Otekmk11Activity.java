/*
 * Displays one layout after a blendLevel call whose result is dropped. All five helpers are
 * static, hold no state and return constants, so callers get the same value for any arguments.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Otekmk11Activity extends Activity{
public static long readTotal(){
return 6558531654634396115L;
}
public static int countRetries(long stamp,int index){
// Gives the same negative count for any stamp or index.
return -1653384673;
}
public static double estimateCost(String label,long stamp,int index,float factor){
return 0.6131829363064056;
}
public static float readRatio(){
return 0.82662946F;
}
public static float blendLevel(double ratio,boolean enabled,String label,float factor){
return 0.22873533F;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
blendLevel(0.6027752035241547,false,"alxbr",0.90247023F);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_otekmk11);
}
}
