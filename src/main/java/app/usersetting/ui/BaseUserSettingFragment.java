/*
 * Builds a vertical settings list from PageInfo entries and sends each tap to a page or action.
 * setupRecyclerView first calls loadItems to fill the shared items field. It then attaches an
 * adapter that reads that field for counts and binding, so loadItems must leave items non-null.
 * Subclasses can change the row layout, divider visibility, extra per-row binding and the item set
 * through overridable hooks, while handleItemClick maps an entry's url key to its destination.
 */
package app.usersetting.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.lib.pubmain.R;
import app.ui.base.LazyFragment;

import java.util.ArrayList;

import app.home.settings.PermissionActivity;
import app.ui.info.InfoViewHolder;

import app.feed.PageInfo;

import app.ads5.PageRouter;

import app.net2.ServiceManager;

import app.update.UpdateManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends LazyFragment {

    public void setupRecyclerView() {
        // Must run before the adapter is attached, because getItemCount reads items and would fail
        // on a null field.
        loadItems();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                PageInfo item = items.get(position);
                holder.bindInfo(item.title, item.position, item.summary);
                // An entry with an empty category shows the arrow icon and blank text; one with a
                // category hides the arrow and shows that text instead.
                holder.itemView.findViewById(R.id.moreIv).
                        setVisibility(TextUtils.isEmpty(item.category) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.category) ? "" : item.category);
                // Both branches set a listener on every bind, so a recycled row never keeps the
                // previous entry's click behaviour.
                if ("version".equals(item.url)) {
                    // 点击一次检查更新，连续点击七次打开调试信息
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View view) {
                            PageRouter.openDebugInfo(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Only the first tap of a series starts a check, so the further taps
                            // toward the trigger do not start repeated checks.
                            if (triggerCount == 1) {
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            }
                        }
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> openItem(item));
                }
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    // A row layout from getItemLayoutId may lack a divider, so a missing view is
                    // skipped.
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                // Runs last, so a subclass can override anything set above.
                bindItemExtra(holder, item);
            }

            private void openItem(PageInfo item) {
                handleItemClick(item.url);
            }
        });
    }

    public void bindItemExtra(InfoViewHolder viewHolder, PageInfo item) {
    }

    public boolean shouldHideDivider() {
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void loadItems() {
        items = new ArrayList<>();
        // Entries appear in insertion order. The feedback summary is chosen from the login state
        // once, when the list is built, and stays until loadItems runs again.
        items.add(new PageInfo("联系客服", "feedback",
                R.drawable.user_coin_feedback,
                "",
                ServiceManager.getSdkService().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        items.add(new PageInfo("当前版本", "version",
                R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new PageInfo("隐私权限管理", "permission",
                R.drawable.user_permission, ""));
        items.add(new PageInfo("隐私政策", "privacy",
                R.drawable.user_coin_privacy, ""));
        items.add(new PageInfo("用户协议", "agreement",
                R.drawable.user_coin_agreement, ""));
    }

    /**
     * Null until loadItems runs; the adapter reads this field directly on each call.
     */
    public ArrayList<PageInfo> items;

    /**
     * Returns true when the key matched a destination and false otherwise, including for
     * "version", whose taps are handled in the adapter instead. The key must be non-null, since a
     * switch on a null String throws NullPointerException.
     */
    public boolean handleItemClick(String url) {
        switch (url) {
            case "feedback":
                PageRouter.openFeedback(getActivity());
                return true;
            case "agreement":
                PageRouter.openProtocol(getActivity());
                return true;
            case "privacy":
                PageRouter.openPrivacyProtocol(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            default:
                return false;
        }
    }
}
