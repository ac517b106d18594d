/*
 * Mutable holder for the fields of one request: four strings, two flags and a JSON payload. Each
 * setter returns the same instance, so calls can be chained. put adds single keys to the payload
 * and creates the payload on first use. The three static helpers return fixed values or do
 * nothing.
 */
package app.model4;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    private String name;
    private String key;
    private String value;
    private boolean enabled;
    /**
     * Stays null until setPayload or put supplies one, so getPayload can return null.
     */
    private JSONObject payload;
    private boolean active ;
    private String tag ;
    private String title;

    public JSONObject getPayload() {
        return payload;
    }

    public boolean isActive() {
        return active;
    }

    public String getTag() {
        return tag;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public RequestParams setPayload(JSONObject payload) {
        this.payload = payload;
        return this;
    }

    public RequestParams setActive(boolean active) {
        this.active = active;
        return this;
    }

    public RequestParams setValue(String value) {
        this.value = value;
        return this;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The payload is created on first use, so callers need not set one first. A later setPayload
     * call replaces everything put so far. A JSONException is printed and swallowed, so the caller
     * is never told that the key was not stored.
     */
    public void put(String key, Object value){
        if(payload==null){
            payload = new JSONObject();
        }
        try {
            payload.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public RequestParams setKey(String key) {
        this.key = key;
        return this;
    }

    public RequestParams setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns the same constant whatever arguments it is given.
     */
    public static long getSeed(float factor2, long a, double d, long random) {
        return -7888528999739490797L;
    }

    public static double getScale(float factor1) {
        return 0.11174381471800765;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void adjust(float factor, boolean flag, float offset) {
    }
}
