/*
 * Keeps its activities in portrait and adjusts orientation handling on API 26. On that level,
 * readStyleFlag calls a static ActivityInfo method through reflection, passing the activity's
 * styled attributes. When that returns true, onCreate resets the stored orientation to unspecified
 * before the base onCreate runs, and every setRequestedOrientation call is dropped. On other API
 * levels, or when the flag is false, onCreate requests portrait. closeWithBottomAnim only sets an
 * exit transition.
 */
package app.ad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.build3.StringDecryptor;

import app.sdk.core.AppResources;

public class OrientationFixActivity extends AppCompatActivity {

    // Resets the screen orientation stored in this activity's ActivityInfo to unspecified
    private boolean unlockOrientation() {
        try {
            // Reads a private Activity field by its decrypted name and casts it to ActivityInfo;
            // any reflection or cast failure is caught and returns false.
            Field activityInfoField = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            stubDouble2(0.6500082f, 0.664883f, false, -1826369427);
            activityInfoField.setAccessible(true);
            ((ActivityInfo) activityInfoField.get(this)).screenOrientation = -1;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            stubDouble(0.1455118f); e.printStackTrace();
            return false;
        }
    }

    // Invokes a static boolean ActivityInfo check on the activity's styled attributes
    private boolean readStyleFlag() {
        boolean result = false;
        try {
            stubLong(0.75086635f,-757178936817859123L,-334185874);
            // The int[] of attribute ids comes from a static field of a class loaded by a
            // decrypted name.
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            stubDouble2(0.18796653f, 0.7499809f, false, -1151167003);
            // Invoked with a null receiver, so the method must be static; any exception on the way
            // leaves result false.
            result = (Boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        stubLong(0.96949047f,988777941234230056L,-186020172);
        return result;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check and reset happen before super.onCreate, so the base class sees the changed
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readStyleFlag()) {
            stubDouble(0.14324105f);
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        stubLong(0.120110154f,-8383267169883803867L,1125886571);
        // Goes through the override below, so on API 26 with the flag set this portrait request is
        // dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, orientation requests are ignored while the style flag is set
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readStyleFlag()) {
            return;
        }

        stubInt(0.7392493775275172,0.7944899f,-275821710);
        super.setRequestedOrientation(requestedOrientation);
    }


    /**
     * Does not call finish; it only replaces the transition for the next activity change.
     */
    public void closeWithBottomAnim(){
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        stubInt(0.8420033562321134,0.10632259f,633484628);
    }

    public static long stubLong(float f, long j, int i) {
        return -2600083877215444232L;
    }

    public static double stubDouble(float f) {
        return 0.03874940354088685;
    }

    public static int stubInt(double d, float f, int i) {
        return 715055629;
    }

    public static double stubDouble2(float f, float f2, boolean z, int i) {
        return 0.21002783707052142;
    }
}
