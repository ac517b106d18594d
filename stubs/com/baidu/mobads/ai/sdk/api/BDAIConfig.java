// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai.sdk), which no registry here serves: its AI service is not
// reached; its screen only asks the app for the reward ad that unlocks a use, as the SDK does.
package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

public class BDAIConfig {
    /**
     * Empty here, whereas the SDK starts itself with the builder's settings.
     */
    public void init(Context context) {
    }

    public static class Builder {
        public Builder setAppSid(String appSid) {
            return this;
        }

        public Builder setUserAccountId(String userAccountId) {
            return this;
        }

        public Builder setInterstitialApId(String apId) {
            return this;
        }

        public BDAIConfig build() {
            return new BDAIConfig();
        }
    }
}
