package com.scanapp.identify.module.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.ModulePagerView;
import app.core.MainApplication;
import app.splash.SplashActivity;
import app.splash.SplashManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class MainActivityTest {

    @Test
    public void theLauncherOpensTheSplashAndShowsTheTabsWhenItEnds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SplashManager.getInstance().finishSplash(0);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ModulePagerView);
    }

    @Test
    public void backTwiceSendsTheTaskToTheBackground() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(false, shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
