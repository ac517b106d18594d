/*
 * Checks that a type chosen on IdentifyHistoryFragment reaches the identify screen. The fragment
 * is added to a bare activity with camera access granted. The type name is tapped, then identify.
 * The started AuditIdentifyActivity must carry type 4.
 */
package com.obmeren.identify.ui.identify.fragment.audit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.audit.identify.AuditIdentifyActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryFragmentTest {

    @Test
    public void identifyingUsesTheChosenPlantOrAnimalType() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granted before the fragment is added, so the identify tap runs with camera access
        // already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyHistoryFragment.newInstance()).commitNow();

        activity.findViewById(R.id.tv_current_type_name).performClick();
        activity.findViewById(R.id.tv_identify).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuditIdentifyActivity.class.getName(), started.getComponent().getClassName());
        // A missing extra would read as the default 0, so this fails unless the chosen type was
        // put on the intent.
        assertEquals(4, started.getIntExtra("IDENTIFY_TYPE", 0));
    }
}
