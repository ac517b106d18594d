// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai.sdk), which no registry here serves: its AI service is not
// reached; its screen only asks the app for the reward ad that unlocks a use, as the SDK does.
package com.baidu.mobads.ai.sdk.api;

public interface RewardCallback {
    void onReward(boolean rewarded);
}
