/*
 * Displays one layout after calling calcRate, which returns a constant whatever the stamp and
 * ratio, so the dropped result never varies.
 */
package junk4.pxs8.nyclvfralj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Owyfbaeln2Activity extends Activity{
public static double calcRate(long stamp,double ratio){
return 0.4626470391317927;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calcRate(-3098312892818088384L,0.8466215933626611);
setContentView(R.layout.junk4_pxs8_nyclvfralj59_activity_owyfbaeln2);
}
}
