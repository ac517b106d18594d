/*
 * Shared string constants: a base server address and, in ExtraKeys, the intent extra names that
 * the launching code and the receiving activities must agree on.
 */
package app.junk;

public interface ServerConfig {

    String BASE_URL = "http://webapp.example/";

    /**
     * Keys must match exactly on both sides of an intent; JunkManager's launch methods write four
     * of them.
     */
    interface ExtraKeys {
        String totalJunkFileSize = "TOTAL_JUNK_FILE_SIZE";
        String backgroundStartColor = "BACKGROUND_START_COLOR";
        String feedCode = "FEED_CODE";
        String videoCode = "VIDEO_CODE";
        String videoType = "VIDEO_TYPE";
        String rewardCoin = "REWARD_COIN";
        String rewardType = "REWARD_TYPE";
        String backgroundEndColor = "BACKGROUND_END_COLOR";
        String fakeMemory = "FAKE_MEMORY";
        String title = "TITLE";
        String statusText = "STATUS_TEXT";
        String selectedJunkPath = "SELECTED_JUNK_PATH";
    }
}
