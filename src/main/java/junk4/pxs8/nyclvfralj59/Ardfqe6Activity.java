/*
 * Displays one layout after an isEnabled call whose result is dropped; both helpers return
 * constants and keep no state.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ardfqe6Activity extends Activity{
public static long fetchSeed(){
return 8818419936857858356L;
}
/**
 * Returns true for every input, including a null label.
 */
public static boolean isEnabled(long stamp,String label,double ratio,int index){
return true;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isEnabled(-2266652504474421248L,"tasycanpiw",0.6616878167729107,-339134014);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_ardfqe6);
}
}
