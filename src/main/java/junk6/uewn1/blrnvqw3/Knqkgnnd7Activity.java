/*
 * Shows an angle screen. angleFromPoints returns one constant for any coordinates, isAngleAccepted
 * accepts every input, angleAtIndex ignores its index, and setAngleTolerance keeps nothing.
 */
package junk6.uewn1.blrnvqw3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Knqkgnnd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        angleFromPoints(0.8301643872626212, 0.030109175088707474, "hlpcah");
        setContentView(R.layout.junk6_uewn1_blrnvqw3_activity_knqkgnnd7);
    }

    public static double angleFromPoints(double x, double y, String unit) {
        return 0.7817291733581132;
    }

    public static boolean isAngleAccepted(long timestamp, double angle, float tolerance, String unit) {
        return true;
    }

    public static double angleAtIndex(int index) {
        return 0.49791526825390797;
    }

    /**
     * The tolerance is not stored, so later isAngleAccepted calls are unaffected by it.
     */
    public static void setAngleTolerance(float tolerance) {
    }
}
