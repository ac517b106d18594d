/*
 * Keeps a rolling log of ad show and click events in a JSONArray, mirrored to SharedPreferences
 * after each record. It counts shows of one type inside a time window. Until init runs, events
 * stay in memory only and are lost on restart. Every touch of the array goes through synchronized
 * methods of the single instance.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Records every ad shown and clicked (id, ad type, ecpm, network) with its time, so the risk
 * rules can count today's feed and splash impressions.
 */
public class AdEventBus {
    /** Ad types as the adapters report them. */
    public static final int TYPE_SPLASH = 3;
    public static final int TYPE_FEED = 5;

    private static final String PREFS = "ad_event_bus";
    private static final String KEY_EVENTS = "events";
    /**
     * Oldest events are dropped beyond 500, so counts over long windows can fall short.
     */
    private static final int MAX_EVENTS = 500;
    private static final AdEventBus INSTANCE = new AdEventBus();

    private SharedPreferences prefs;
    private JSONArray events = new JSONArray();

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // A corrupt stored value starts an empty log instead of failing.
            events = new JSONArray(prefs.getString(KEY_EVENTS, "[]"));
        } catch (Exception e) {
            events = new JSONArray();
        }
    }

    public void reportShow(String id, int type, String ecpm, String platform) {
        record("show", id, type, ecpm, platform);
    }

    public void reportShow(String id, int type, double ecpm, String platform) {
        // The double is stored as text, e.g. 12.5 becomes "12.5".
        record("show", id, type, String.valueOf(ecpm), platform);
    }

    public void reportClick(String id, int type, String platform) {
        record("click", id, type, null, platform);
    }

    private synchronized void record(String action, String id, int type, String ecpm, String platform) {
        try {
            JSONObject event = new JSONObject();
            event.put("action", action);
            event.put("id", id);
            event.put("type", type);
            // JSONObject.put with a null value removes the key, so click events carry no ecpm.
            event.put("ecpm", ecpm);
            event.put("platform", platform);
            event.put("time", System.currentTimeMillis());
            events.put(event);
            while (events.length() > MAX_EVENTS) events.remove(0);
            // Rewrites the whole array each time; apply writes it asynchronously.
            if (prefs != null) prefs.edit().putString(KEY_EVENTS, events.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    /** Feed ads shown between the two times (ms, as text). */
    public int getFeedCount(String from, String to) {
        return count(TYPE_FEED, from, to);
    }

    public int getSplashCount(String from, String to) {
        return count(TYPE_SPLASH, from, to);
    }

    private synchronized int count(int type, String from, String to) {
        // Both bounds are inclusive; non-numeric text throws NumberFormatException to the caller.
        long start = Long.parseLong(from);
        long end = Long.parseLong(to);
        int n = 0;
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            // An event without a time reads as 0, so it falls outside any positive window.
            long time = event.optLong("time");
            if ("show".equals(event.optString("action")) && event.optInt("type") == type && time >= start && time <= end) n++;
        }
        return n;
    }
}
