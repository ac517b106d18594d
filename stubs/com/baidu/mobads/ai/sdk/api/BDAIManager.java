// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai.sdk), which no registry here serves: its AI service is not
// reached; its screen only asks the app for the reward ad that unlocks a use, as the SDK does.
package com.baidu.mobads.ai.sdk.api;

/** Holds the app's reward listener, which the SDK's screen asks for a reward ad. */
public class BDAIManager {
    private static RewardAdListener rewardListener;

    public static RewardAdListener rewardListener() {
        return rewardListener;
    }

    public void setRewardListener(RewardAdListener listener) {
        rewardListener = listener;
    }
}
