/*
 * Shows the shared settings list with its default row layout under the launcher icon, which also
 * serves as a hidden entry to a test page.
 */
package app.usersetting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.lib.pubmain.R;

import app.sdk.component.debug.TestActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragmentV1 extends BaseUserSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // The icon is looked up by resource name at runtime rather than through a generated id.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // 连续点击七次打开测试页
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View view) {
                TestActivity.start(getActivity());
            }

            // Left empty, so taps before the seventh have no visible effect.
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }
        });
    }

    public static UserSettingFragmentV1 newInstance() {
        // The arguments are an empty Bundle; nothing in this screen reads them.
        Bundle args = new Bundle();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }
}
