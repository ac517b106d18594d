/*
 * Hosts the second settings screen in its own layout. It adds the fragment from createFragment to
 * the container under the same tag the first screen uses, and overrides the status bar colour and
 * navigation icon.
 */
package app.usersetting.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.lib.common.AppResources;
import app.lib.pubmain.R;

public class UserSettingActivityV2 extends BaseActivity {

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment composeFragment = createFragment();
        if (composeFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    composeFragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        // The default instance carries no withdraw URL, so the fragment falls back to the
        // service's withdraw page; a subclass returning null adds no fragment.
        return UserSettingFragmentV2.newDefaultInstance();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getNavIconRes() {
        return AppResources.mipmap.default_btn_back_dark;
    }
}
