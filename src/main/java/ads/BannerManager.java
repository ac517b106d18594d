/*
 * Static helpers for a view laid over other activities, for time switches checked against
 * ServerTimeSync, and for maps describing where an ad's view sits on screen. prepare should run
 * with the Application first; before that, isEligible compares against the activity's own package
 * name.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The reward tip banner laid over the ad networks' video screens, the server's signed time
 * switches (ft, aft) and the placement info collected with each shown ad.
 */
public class BannerManager {
    private static Application application;

    public static void prepare(Application app) {
        application = app;
    }

    /** The feature switched by ft is on once the server time reaches it. */
    public static boolean isFtValid(String ft) {
        return reached(ft);
    }

    /** Ads may be collected once the server time reaches aft. */
    public static boolean isAftValid(String aft) {
        return reached(aft);
    }

    private static boolean reached(String time) {
        // Accepts seconds or milliseconds: values below 100000000000 count as seconds and are
        // scaled, e.g. 5000 becomes 5000000 ms. Null, blank or non-numeric text counts as not
        // reached, so the switch stays off.
        if (time == null || time.trim().isEmpty()) return false;
        try {
            long value = Long.parseLong(time.trim());
            if (value < 100000000000L) value *= 1000;
            return ServerTimeSync.currentServerTime() >= value;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The tip banner goes on the ad networks' own screens, not on the app's. */
    public static boolean isEligible(Activity activity) {
        String app = application != null ? application.getPackageName() : activity.getPackageName();
        // An activity qualifies when its class name does not start with the package name.
        return !activity.getClass().getName().startsWith(app);
    }

    public static void addView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A view that already has a parent is skipped, since adding it again would throw.
        if (content != null && view.getParent() == null) content.addView(view);
    }

    public static void removeView(Activity activity, View view) {
        // Does nothing for a detached view; the activity argument is unused.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Where and how large the ad's view is on screen. */
    public static Map<String, Object> buildViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            int[] location = new int[2];
            // Screen coordinates, so the position includes the status bar and any window offset.
            view.getLocationOnScreen(location);
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("view", view.getClass().getName());
        }
        return info;
    }

    public static Map<String, Object> createInfoMap(ViewGroup container, String platform) {
        return buildViewInfo(container, platform);
    }

    /** The screen the ad shows on. */
    public static Map<String, Object> buildActivityInfo(Activity activity, String platform) {
        // A null activity yields a map with just the platform. Otherwise the map describes the
        // decor view, i.e. the whole window, and adds the class name.
        Map<String, Object> info = activity == null ? new HashMap<>()
                : buildViewInfo(activity.getWindow().getDecorView(), platform);
        info.put("platform", platform);
        if (activity != null) info.put("activity", activity.getClass().getName());
        return info;
    }
}
