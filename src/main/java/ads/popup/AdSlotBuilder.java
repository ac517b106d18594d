/*
 * Holds the settings for one ad slot in a mutable builder whose setters return this for chaining,
 * and the getters read the values back. Some setters change more than one field: setIds and
 * setConfig overwrite kind, setUrls also clears interactive and sets hasUrl, and reset goes
 * through setUrls. The container and activity come from the constructors, and
 * isDestroyedOrFinishing checks the activity before it is used. getOrientation works out a value
 * when none was set explicitly. Apart from the duration fallback in setPosIdAndDuration, no input
 * is checked.
 */
package ads.popup;

import android.app.Activity;
import android.view.ViewGroup;

public class AdSlotBuilder {

    private String title;
    private String subtitle;
    private String primaryId;//一级id
    private String secondaryId;
    private String label;
    private String buttonText;
    private String url;
    private String fallbackUrl;
    /**
     * Starts at 0 and becomes 1 after setConfig or 2 after setIds, so the later of the two calls
     * decides its value.
     */
    private int kind;
    /**
     * Set to true by both setUrls and reset and never set back to false; setUrlsLegacy leaves it
     * unchanged.
     */
    private boolean hasUrl;
    private boolean cached;
    private boolean loaded;
    /**
     * Defaults to true, so preloading stays on unless setPreload(false) is called.
     */
    private boolean preload = true;
    /**
     * Written by both setRemoveIfClicked and setClickable, so the later of the two calls wins.
     */
    private boolean clickable = false;
    private ViewGroup container;
    private Activity activity;
    private String posId;
    /**
     * Stays at -1 until setPosIdAndDuration stores either a positive duration or its fallback.
     */
    private int maxDuration = -1;
    /**
     * Only setConfig assigns this, and the default is 0.
     */
    private int timeoutSeconds;
    private int layoutType;
    //是否可跳过
    private boolean skippable = true;
    //是否有图文
    private boolean hasTexts;
    private boolean interactive = true;
    /**
     * Defaults to 2 until setPriority replaces it.
     */
    private int priority = 2;
    private boolean muted;
    private boolean fullScreen;
    private int width;
    private int height;
    /**
     * Only setFullScreen(false) sets this, and no method here sets it back to false.
     */
    private boolean windowed;
    private boolean closable = true;

    private String tag;

    private boolean showCloseButton;

    /**
     * -1 means no orientation was chosen, and getOrientation then derives one from fullScreen.
     */
    private int orientation = -1;

    /**
     * The two other constructors leave container null, so callers of getContainer must allow for
     * null.
     */
    public AdSlotBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public AdSlotBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets title without setting hasTexts; only setTitleAndSubtitle turns that flag on.
     */
    public AdSlotBuilder(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getWidth() {
        return width;
    }

    public AdSlotBuilder setInteractive(boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isUrlSet() {
        return hasUrl;
    }

    /**
     * Sets kind to 2, replacing the 1 that setConfig would have stored.
     */
    public AdSlotBuilder setIds(String primaryId, String secondaryId) {
        this.kind = 2;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdSlotBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdSlotBuilder setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean hasTexts() {
        return hasTexts;
    }

    public AdSlotBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * An explicit orientation is returned as stored; for -1 the result depends on fullScreen. For
     * example, with nothing set and setFullScreen(true) called the result is 5, with fullScreen
     * false it is 4, and after setOrientation(3) it is 3. Calling setOrientation(-1) brings back
     * the derived value.
     */
    public int getOrientation() {
        int i = orientation;
        if (i == -1) {
            if (fullScreen) {
                return 5;
            } else {
                return 4;
            }
        } else {
            return i;
        }
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * hasTexts becomes true even when both arguments are null.
     */
    public AdSlotBuilder setTitleAndSubtitle(String title, String subtitle) {
        this.hasTexts = true;
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDestroyedOrFinishing() {
        // The null test comes first, so short-circuit evaluation keeps the two activity calls from
        // running on null.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public AdSlotBuilder setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    public AdSlotBuilder setLoaded(boolean loaded) {
        this.loaded = loaded;
        return this;
    }

    public AdSlotBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Sets kind to 1, replacing the 2 from an earlier setIds.
     */
    public AdSlotBuilder setConfig(String label, int timeoutSeconds, String buttonText) {
        this.kind = 1;
        this.label = label;
        this.timeoutSeconds = timeoutSeconds;
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Routes through setUrls, so it clears both URLs but also sets interactive to false and hasUrl
     * to true.
     */
    public AdSlotBuilder reset() {
        return setUrls(null, null);
    }

    public String getUrl() {
        return url;
    }

    public AdSlotBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public int getKind() {
        return kind;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public AdSlotBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdSlotBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdSlotBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public AdSlotBuilder setUrls(String url, String fallbackUrl) {
        // Clearing interactive here overrides an earlier setInteractive(true); call setInteractive
        // after this method if the slot must stay interactive.
        this.interactive = false;
        this.hasUrl = true;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    /** A feed ad that is clicked is taken out of its container. */
    public AdSlotBuilder setRemoveIfClicked(boolean removeIfClicked) {
        // Writes the same clickable field that setClickable uses.
        this.clickable = removeIfClicked;
        return this;
    }

    public AdSlotBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdSlotBuilder setFullScreen(boolean fullScreen) {
        // true sets fullScreen and false sets windowed, and neither flag is ever cleared, so
        // calling true and then false leaves both true.
        if (fullScreen) {
            this.fullScreen = true;
        } else {
            this.windowed = true;
        }
        return this;
    }

    public AdSlotBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    /**
     * Unlike setUrls, this leaves hasUrl as it was, so isUrlSet does not report URLs stored
     * through this method.
     */
    @Deprecated
    public AdSlotBuilder setUrlsLegacy(String url, String fallbackUrl) {
        this.interactive = false;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public AdSlotBuilder setPosIdAndDuration(String posId, int duration) {
        this.posId = posId;
        // A duration of zero or less falls back to 1022, so 0 or -5 stores 1022 and 30 stores 30.
        if (duration <= 0) {
            this.maxDuration = 1022;
        } else {
            this.maxDuration = duration;
        }
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getPosId() {
        return posId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdSlotBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdSlotBuilder setCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }
}
