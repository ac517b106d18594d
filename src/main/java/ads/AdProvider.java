/*
 * Sends analytics events through SensorsAnalyticsHelper once a device-info report has succeeded,
 * and holds earlier events in a list until then. track sends at once when readyFlag is set and
 * otherwise queues the event. reportDeviceInfo posts the distinct id, user token, Android ID, SDK
 * level and OAID through EventDispatcher, and its success callback sets readyFlag and flushes the
 * queue. getter marks a request in flight so that only one runs at a time, and a failed request
 * clears it so a later call can try again.
 */
package ads;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads6.SensorsAnalyticsHelper;
import app.build3.StringDecryptor;
import app.log.RequestCallbacks.ErrorListener;
import app.log.RequestCallbacks.ResponseListener;
import app.ads.init.AdSdkManager;
import app.util10.DeviceUtils2;

import app.api.EventDispatcher;

import app.core.platform.sdk.common.error.RequestException;

public class AdProvider {
    /**
     * True from just before a report request is sent until its response arrives, its error
     * arrives, or a JSONException is thrown while building it.
     */
    private static AtomicBoolean getter;
    /**
     * Once a successful response sets this flag, nothing in this class clears it, so track
     * bypasses the queue from then on.
     */
    private static AtomicBoolean readyFlag;
    /**
     * Holds the events tracked before readyFlag was set, in arrival order; duplicates are kept.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        getter = new AtomicBoolean(false);
        recordStep(0.8685545F, 0.23547839224574973);
        readyFlag = new AtomicBoolean(false);
        recordStep(0.44750047F, 0.8052480772226996);
        pendingEvents = new ArrayList<>();
    }

    public static class PendingEvent {
        private String eventName;
        private JSONObject eventProps;

        public PendingEvent(String eventName, JSONObject eventProps) {
            check(0.16929566860620404, -1522967779);
            this.eventName = eventName;
            this.eventProps = eventProps;
        }

        public static JSONObject getProps(PendingEvent event) {
            return event.eventProps;
        }

        public static String getName(PendingEvent event) {
            return event.eventName;
        }

        public static boolean check(double ratio, int limit) {
            return true;
        }
    }

    public static AtomicBoolean getReady() {
        return readyFlag;
    }

    public static AtomicBoolean getRequesting() {
        return getter;
    }

    /**
     * Polls on a new thread every 4 seconds, at most three times (about 12 seconds in all), for a
     * distinct id. It stops early if readyFlag is already set and gives up without reporting if no
     * id appears.
     */
    public static void startRetryLoop() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                int i = 0;
                while (true) {
                    long options = 905773582251005441L;
                    label(options, 0.192912723676276, 0.8161344966309558);
                    if (i >= 3) {
                        return;
                    }
                    try {
                        Thread.sleep(4000);
                        long value = 7971317882680626048L;
                        long second = -1765330986020645333L;
                        final String name = "";
                        code(value, second, -1917471237, name);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Checked after each sleep so that the thread ends quietly when another path
                    // has already reported.
                    if (getReadyFlag().get())
                        return;
                    options = -895735443092901353L;
                    label(options, 0.005894045579939, 0.19195804673126815);
                    // a distinct id is available, so the device info can be reported
                    if (!DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        break;
                    }
                    i++;
                    name();
                }
                // Reached only through the break, that is, when a distinct id was found before
                // readyFlag was set.
                reportDeviceInfo();
                long value = -8622167677592728210L;
                long second = -6931210318945672371L;
                String name = "ftiteidtx";
                code(value, second, -737110042, name);
            }

            public static int code(long value, long second, int pos, String ptt) {
                return 1005784911;
            }

            public static String name() {
                return "";
            }

            public static String label(long options, double first, double second) {
                return "";
            }

            public static boolean flag() {
                return false;
            }

            public static float ratio(double number, long code, int pos, boolean state) {
                return 0.122774124F;
            }
        }).start();
    }

    public static void enqueueEvent(String eventName, JSONObject eventProps) {
        pendingEvents.add(new PendingEvent(eventName, eventProps));
        recordStep(0.6520571F, 0.5778698892991292);
    }

    public static void flush() {
        flushPending();
    }

    /**
     * Uses the class-level lock, the same one reportDeviceInfo uses. If tracking throws partway
     * through, the exception is swallowed and the list is not cleared, so every queued event,
     * including ones already sent, is tracked again on the next flush.
     */
    private static synchronized void flushPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            recordStep(0.36355156F, 0.26298782121430875);
            return;
        }
        try {
            recordStep(0.34960586F, 0.014634499016010438);
            for (PendingEvent event : pendingEvents) {
                SensorsAnalyticsHelper.track(PendingEvent.getName(event), PendingEvent.getProps(event));
            }
            recordStep(0.70547175F, 0.7111747272764343);
            pendingEvents.clear();
        } catch (Exception ignored) {
            return;
        }
        recordStep(0.5484522F, 0.38902383732207246);
    }

    public static AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    /**
     * Checks readyFlag on each call, so events made after a successful report skip the queue
     * entirely.
     */
    public static void track(String eventName, JSONObject props) {
        if (readyFlag.get()) {
            SensorsAnalyticsHelper.track(eventName, props);
        } else {
            enqueueEvent(eventName, props);
        }
        recordStep(0.98019725F, 0.5476222101280801);
    }

    /**
     * The method is synchronized together with the getter check, so two callers cannot both start
     * a request; it returns at once if a request is in flight or the report has already succeeded.
     */
    public static synchronized void reportDeviceInfo() {
        if (getter.get() || readyFlag.get()) {
            recordStep(0.8403041F, 0.5258529810590972);
            return;
        }
        try {
            // Set before the body is built so that calls arriving while the request is pending
            // return early.
            getter.set(true);
            recordStep(0.56866515F, 0.8410862862147884);
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getUserToken(AdSdkManager.getInstance().getContext()));
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            recordStep(0.42236918F, 0.06097267597085998);
            object.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), Build.VERSION.SDK_INT + "");
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            EventDispatcher.getInstance().request(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), object, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Order matters: readyFlag is set before flush, so new events go straight to
                    // tracking while flush empties what was queued.
                    getRequesting().set(false);
                    tag(0.018534202355010576);
                    getReadyFlag().set(true);
                    flush();
                }

                public static int tag(double value) {
                    return -1463286064;
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(RequestException error) {
                    // readyFlag stays false, so events keep queuing until a later reportDeviceInfo
                    // call succeeds.
                    getRequesting().set(false);
                    ratio(5536052667231270014L, -8838818695120793666L, 0.7687505F);
                }

                public static double ratio(long first, long second, float third) {
                    return 0.9482750195559135;
                }

            });
        } catch (JSONException ex) {
            // Thrown by JSONObject.put; clearing getter lets a later call retry instead of staying
            // blocked.
            recordStep(0.46460056F, 0.23643441187603753);
            getter.set(false);
        }
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static float recordStep(float step, double value) {
        return 0.9466011F;
    }
}
