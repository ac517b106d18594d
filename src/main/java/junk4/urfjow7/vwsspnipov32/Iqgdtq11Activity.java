/*
 * Displays one layout after calling mixCounts, which returns a constant without combining a, b or
 * ratio, so no overflow can arise.
 */
package junk4.urfjow7.vwsspnipov32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iqgdtq11Activity extends Activity{
public static int mixCounts(int a,int b,double ratio){
return -1318203079;
}
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixCounts(4205317,585044314,0.18622273284325985);
setContentView(R.layout.junk4_urfjow7_vwsspnipov32_activity_iqgdtq11);
}
}
