/*
 * Sets one fixed layout when created and then calls getPort, discarding its result. Every static
 * helper returns a literal defined in its body; none opens a connection or reads its arguments, so
 * host, port, seed and capacity never vary.
 */
package junk0.igvhge1.lqfeytrnypgff68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bsvuqe4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_igvhge1_lqfeytrnypgff68_activity_bsvuqe4);
    getPort(219072822);
  }

  public static float getOpacity() {

    float result=0.9768571F;

    return result;

  }

  public static String getHost() {

    String result="setkj";

    return result;

  }

  public static int getPort(int interval) {

    int result=1992465915;

    return result;

  }

  public static long getSeed(int port,boolean secure,double weight,String service) {

    long seed=8289954936639555282L;

    return seed;

  }

  public static int getCapacity() {

    int result=1805668881;

    return result;

  }

}
