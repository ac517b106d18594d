/*
 * Displays one layout after a clampValue call whose result is discarded; the helpers return
 * constants and share no state.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wguktjhij3Activity extends Activity{
public static double peekAngle(){
return 0.8666155148159885;
}
public static boolean isInRange(float factor){
return true;
}
/**
 * Returns one fixed value for any factor, in range or not.
 */
public static float clampValue(float factor){
return 0.47348297F;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
clampValue(0.92803097F);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_wguktjhij3);
}
}
