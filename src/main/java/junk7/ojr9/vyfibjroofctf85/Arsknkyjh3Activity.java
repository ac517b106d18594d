/*
 * Sets a fixed layout on creation and then calls applyShift, whose body is empty, so the literal
 * string, long and double it receives have no effect.
 */
package junk7.ojr9.vyfibjroofctf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Arsknkyjh3Activity extends Activity {
    public static void applyShift(String text, long value, double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ojr9_vyfibjroofctf85_activity_arsknkyjh3);
        applyShift("tuva", 6406580994382059552L, 0.7746245232594552);
    }
}
