/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: its key and parameters, handed on send to the loader that the app
 * registered with init. Nothing leaves the app from here.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader statisticsLoader;

    private final String key;

    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException ignored) {
            // a NaN or infinite number is left out
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(key, params);
        }
    }
}
