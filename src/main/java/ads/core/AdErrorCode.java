/*
 * Lists ad errors with numeric codes grouped by format: 1xxx feed, 2xxx splash, 3xxx interstitial,
 * 4xxx banner. Codes ending in 99 are each format's catch-all. Each constant's code and message
 * are fixed.
 */
package ads.core;

/**
 * The errors the ad layer reports to its listeners, with their codes.
 */
public enum AdErrorCode {
    FEED_LOAD_ERROR(1001, "feed ad failed to load"),
    FEED_EMPTY_AD(1002, "no feed ad returned"),
    FEED_TYPE_ERROR(1003, "unsupported feed ad type"),
    FEED_RENDER_FAILED(1004, "feed ad failed to render"),
    FEED_UNKNOWN_ERROR(1099, "feed ad error"),
    SPLASH_CONTAINER_INVISIBLE(2100, "splash container is not visible"),
    SPLASH_LOAD_ERROR(2101, "splash ad failed to load"),
    SPLASH_RENDER_ERROR(2102, "splash ad failed to render"),
    SPLASH_UNKNOWN_ERROR(2199, "splash ad error"),
    INTERACTION_LOAD_ERROR(3001, "interstitial ad failed to load"),
    INTERACTION_NOT_READY(3002, "interstitial ad not ready"),
    INTERACTION_UNKNOWN_ERROR(3099, "interstitial ad error"),
    BANNER_LOAD_ERROR(4001, "banner ad failed to load"),
    BANNER_EMPTY_AD(4002, "no banner ad returned"),
    BANNER_RENDER_FAILED(4003, "banner ad failed to render");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * The number listeners receive; getMessage gives the matching text.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
