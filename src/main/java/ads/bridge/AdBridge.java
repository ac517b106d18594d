/*
 * Handles ad requests in two steps: load stores one Builder as the pending request, and execute
 * consumes it. execute returns the request's fields as JSON, plus the adId and channel that
 * AdDispatcher picks for its ad code and slot. Only the last loaded request is kept, and each
 * execute clears it, so a second execute without a new load returns null.
 */
package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

import ad.config.AdMetaInfo;
import app.util10.AdDispatcher;

/**
 * Resolves an ad request for a slot into the ad the config assigns to it, as JSON.
 */
public class AdBridge {
    public static class AdRequest {
        /** The splash slot type. */
        public static final int DEFAULT_SLOT = 1;

        /**
         * Shared by all callers and guarded by the class lock that load and execute hold.
         */
        private static Builder pending;

        public static class Builder {
            private String placement;
            private String appKey;
            private String extra;
            private int slot = DEFAULT_SLOT;

            public Builder setPlacement(String placement) {
                this.placement = placement;
                return this;
            }

            public Builder setAppKey(String appKey) {
                this.appKey = appKey;
                return this;
            }

            /** The ad code of the request. */
            public Builder setExtra(String extra) {
                this.extra = extra;
                return this;
            }

            public Builder setSlot(int slot) {
                this.slot = slot;
                return this;
            }
        }

        public static synchronized void load(Context context, Builder request) {
            // The context is unused; a later load replaces one not yet executed.
            pending = request;
        }

        /** The loaded request with the ad the config picks for it, or null when none is loaded. */
        public static synchronized String execute() throws Exception {
            if (pending == null) return null;
            Builder request = pending;
            pending = null;
            // JSONObject.put drops a null value, so an unset placement, appKey or extra is left
            // out.
            JSONObject json = new JSONObject().put("placement", request.placement).put("appKey", request.appKey)
                    .put("adCode", request.extra).put("slot", request.slot);
            AdMetaInfo ad = AdDispatcher.getAd(request.extra, request.slot);
            // Without a matching ad, the JSON carries only the request's own fields.
            if (ad != null) {
                json.put("adId", ad.getAdId()).put("channel", ad.getChannel());
            }
            return json.toString();
        }
    }
}
