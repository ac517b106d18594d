/*
 * Builds a four-page screen in which a TabLayout and a ViewPager2 stay in step. Each tab gets a
 * custom label view, and each page comes from a fixed array of child fragments. A swipe selects
 * the matching tab, and a tab tap moves the pager to the matching page. Each listener first checks
 * whether the other widget is already at that position, so they do not keep re-triggering each
 * other. Tabs are restyled through applyTabStyle as they gain or lose selection.
 */
package app.scan.manager;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.annotations3.Keep;
import app.ui.base.LazyFragment;
import app.audit.pub.module.AppResources;
import app.files.scanner.core.ui.manager.tabs.ImageListFragment;
import app.files.scanner.core.ui.manager.tabs.InstalledAppsFragment;
import app.files.scanner.core.ui.manager.tabs.MusicScanFragment;
import app.files.scanner.core.ui.manager.tabs.VideoTabFragment;

public class ManagerFragment extends LazyFragment {

    /**
     * The arguments Bundle is empty, so the fragment takes no parameters.
     */
    public static ManagerFragment newInstance() {
        Bundle args = new Bundle();
        ManagerFragment fragment = new ManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        final Fragment[] fragments;
        // These are the tab labels. Their order must match the fragments array below, because
        // label i and page i share an index and getItemCount uses this length.
        String[] className = new String[]{"图片", "视频", "软件", "音乐"};

        TabLayout tabLayout = (TabLayout) findViewById(AppResources.id.tab_layout);
        fragments = new Fragment[className.length];
        fragments[0] = ImageListFragment.newInstance();
        fragments[1] = VideoTabFragment.newInstance();
        fragments[2] = InstalledAppsFragment.newInstance();
        fragments[3] = MusicScanFragment.newInstance();

        final int tabCount = className.length;
        for (int i = 0; i < tabCount; i++) {
            // The indicator layout's root view is cast to TextView below, so that layout must have
            // a TextView as its root.
            TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
            TextView textView = (TextView) tab.getCustomView();
            textView.setText(className[i]);
            tabLayout.addTab(tab);
        }



        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        final ViewPager2 viewPager = (ViewPager2) findViewById(AppResources.id.viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Keep
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances created above rather than new ones. For example, position
                // 2 always gives the InstalledAppsFragment under the 软件 tab.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return className.length;
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                //自动选中TAB
                if (tabLayout.getSelectedTabPosition() != position) {
                    // Fires when the page changes by swiping, and moves the tab highlight to
                    // match.
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle((TextView) tab.getCustomView(), true);

                //同步切换页面
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    // The page switch has no animation, so tapping a distant tab does not scroll
                    // through the pages in between.
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 默认显示第一页，不使用平滑动画
        viewPager.setCurrentItem(0, false);
    }

    /**
     * The one-argument setTextSize works in sp, giving 17 for the selected tab and 15 otherwise.
     * Text colour switches between two ARGB literals.
     */
    private void applyTabStyle(TextView tabView, boolean selected) {
        //设置字体大小
        tabView.setTextSize(selected ? 17 : 15);
        //设置文字颜色
        tabView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }
}
