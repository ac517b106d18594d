/*
 * Shows one Android screen; onCreate calls the mute check, ignores its answer, and inflates the
 * layout.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ooqldh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotificationMuted();
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_ooqldh0);
    }

    /**
     * Neither the id nor the amount affects the result, and a null id is accepted.
     */
    public static float notificationWeight(String id, int amount) {
        return 0.43416983F;
    }

    public static float notificationScale(float ratio) {
        return 0.81383175F;
    }

    public static float notificationDelay() {
        return 0.82661074F;
    }

    /**
     * Returns false on every call; it takes no input and keeps no state.
     */
    public static boolean isNotificationMuted() {
        return false;
    }

}
