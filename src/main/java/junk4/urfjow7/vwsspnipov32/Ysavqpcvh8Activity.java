/*
 * Displays one layout, then calls emitSignal, whose body is empty, so nothing is emitted. The
 * prefix and suffix helpers return fixed text whatever their arguments.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ysavqpcvh8Activity extends Activity{
public static String makePrefix(long stamp,boolean enabled,String label){
return "dlsnim";
}
public static String makeSuffix(float factor,int index){
return "jxogqm";
}
public static void emitSignal(String label,double ratio,boolean enabled){
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_ysavqpcvh8);
emitSignal("qbynftfoww",0.0662074837355684,false);
}
}
