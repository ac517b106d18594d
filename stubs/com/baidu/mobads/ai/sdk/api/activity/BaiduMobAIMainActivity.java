// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai.sdk), which no registry here serves: its AI service is not
// reached; its screen only asks the app for the reward ad that unlocks a use, as the SDK does.
package com.baidu.mobads.ai.sdk.api.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;

/** The SDK's screen: "Unlock" asks the app's reward listener for a reward ad and shows whether it was earned. */
public class BaiduMobAIMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        final TextView status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        Button unlock = new Button(this);
        unlock.setText("Unlock");
        unlock.setOnClickListener(v -> {
            RewardAdListener listener = BDAIManager.rewardListener();
            if (listener != null) {
                listener.showRewardAd(rewarded -> runOnUiThread(() -> status.setText(rewarded ? "Unlocked" : "Locked")));
            }
        });
        layout.addView(unlock);
        layout.addView(status);
        setContentView(layout);
    }
}
