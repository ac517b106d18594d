/*
 * Android screen that hashes a sample record on creation and then inflates its layout; hashRecord
 * and sizeLimit both return fixed numbers.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RecordActivity extends Activity {

    /**
     * No hashing takes place: any seed, score and value, even a null value, gives the same
     * negative long.
     */
    public static long hashRecord(int seed, float score, String value) {
        return -9033308391419593049L;
    }

    public static int sizeLimit() {
        return 392796853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long hashRecordResult = hashRecord(-963242347, 0.10185689F, "fdr");
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_bmmeyiqxf0);
    }
}
