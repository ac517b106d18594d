/*
 * Hosts the first settings screen: initViews adds the fragment from createFragment into the
 * container under the tag "userSettingFragment", and the toolbar is set up on each start.
 */
package app.usersetting.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.lib.pubmain.R;
import app.ui.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the toolbar is set up again every time the activity starts.
        initToolbar();
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment composeFragment = createFragment();
        if (composeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    composeFragment, R.id.container, "userSettingFragment");
        }
    }


    /**
     * Override point for subclasses; returning null leaves the container empty.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
}
