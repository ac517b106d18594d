/*
 * Shows a volume screen from its layout. recordVolumeSample has an empty body, so the width,
 * height and depth passed before the layout is set are not stored anywhere.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gswcxjv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordVolumeSample(0.5749851090024534, 0.8674299511333551, 0.78348064f);
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_gswcxjv3);
    }

    public static void recordVolumeSample(double width, double height, float depth) {
    }
}
