package com.app.identify.ui.transform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.module.ui.feature.dialog.TransformSampleDialog;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraActivityTest {

    @Test
    public void switchingToTheAgeTransformShowsItsSampleAndMarksItSeen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransformCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 10);
        TransformCameraActivity activity = Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();

        ((RadioButton) activity.findViewById(R.id.rb_age)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MMKV.defaultMMKV().decodeBool("CHANGE_AGE_SAMPLE_IS_SHOW", false));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransformSampleDialog).count());
    }
}
