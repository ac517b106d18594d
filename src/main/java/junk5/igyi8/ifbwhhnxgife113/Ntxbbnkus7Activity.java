/*
 * Activity that shows its layout after building a label; both static helpers return literals and
 * leave their arguments unread.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ntxbbnkus7Activity extends Activity {
    public static String buildLabelFromValues(long offset, float value, float ratio, long seed) {
String result = "aqgea";
return result;
}

    /**
     * A null label or nickname causes no error, because neither is dereferenced.
     */
    public static float measureRatio(float value, int offset, String label, String nickname) {
float result = 0.30241156f;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The built label is not kept.
this.buildLabelFromValues(-4416071396966381378l, 0.097461104f, 0.5793398f, 4524472936956370875l);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_ntxbbnkus7);
    }
}
