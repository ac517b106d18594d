/*
 * Shows saved history collections from HistoryManager.listCountDates in a vertical list, with a
 * text label for the empty case. initViews applies window flags, registers on the default
 * EventBus, binds the views, and then loads data. Loading runs on an IO thread, and the result
 * comes back to fill the adapter and the empty label. Deletion events received on the main thread
 * prune the cached historyList in place and refresh the adapter. A banner ad is requested only
 * when the SDK service exists and reports enabled, and the bus registration is dropped in
 * onDestroy.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;
import app.aifeature.HistoryManager;
import app.annotations3.ParamNullable;
import app.db.PhotoRecord;
import app.identify.adapter.HistoryAdapter;
import app.model3.ItemCollection;
import app.model3.ItemRecord;
import app.net2.ServiceManager;
import app.ui.base.BaseActivity;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.spacing.LinearSpacingDecoration;
import ads.popup.AdSlotBuilder;

import app.identify.module.R;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCountActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;

    private TextView emptyView;
    /**
     * Assigned only from a non-empty load result. It stays null until then, and deletion events
     * are ignored while it is null.
     */
    private List<ItemCollection> historyList;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 状态栏使用深色图标，内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views and the adapter must exist before init, because the load callback touches
        // emptyView and adapter.
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Acts only on events with a non-empty title, a non-null lastSeen and type 2. The title
     * selects collections by name, and lastSeen is matched against entry ids. Example: collection
     * "A" holds ids 5 and 7, and an event with title "A" and lastSeen 7 removes entry 7 and keeps
     * "A". If "A" held only 7, "A" itself would also be removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(ItemRecord event) {
        if (event == null) {
            return;
        }
        if (StringUtils.isEmpty(event.getTitle())) {
            return;
        }
        if (event.getLastSeen() == null) {
            return;
        }
        if (event.getType() == 2) {
            if (historyList == null) {
                return;
            }
            // An explicit Iterator is used so that elements can be removed while looping without a
            // ConcurrentModificationException.
            Iterator<ItemCollection> iterator = historyList.iterator();
            while (iterator.hasNext()) {
                ItemCollection bean = iterator.next();
                if (bean == null) {
                    continue;
                }
                if (StringUtils.isEmpty(bean.getName())) {
                    continue;
                }
                if (!bean.getName().equals(event.getTitle())) {
                    continue;
                }
                List<PhotoRecord> records = bean.getEntries();
                if (records == null) {
                    continue;
                }
                Iterator<PhotoRecord> itemIterator = records.iterator();
                while (itemIterator.hasNext()) {
                    PhotoRecord recordBean = itemIterator.next();
                    if (recordBean == null) {
                        continue;
                    }
                    if (recordBean.getId() == null) {
                        continue;
                    }
                    // Both ids are compared as primitive longs, because == on two Long objects
                    // would compare references.
                    if (recordBean.getId().longValue() == event.getLastSeen().longValue()) {
                        itemIterator.remove();
                    }
                }
                // A collection left with no entries is dropped from the list.
                if (records.size() <= 0) {
                    iterator.remove();
                }
            }
            // The adapter gets the same mutated list. The empty label is only ever shown here,
            // never hidden.
            if (adapter != null) {
                adapter.setItems(historyList);
                if (historyList.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void init() {
        loadHistory();
        if (ServiceManager.getSdkService() != null) {
            if (ServiceManager.getSdkService().isEnabled()) {
                showAd();
            }
        }
    }

    private void loadHistory() {
        // The dialog goes up before the background task starts, and both onSuccess and onFail
        // dismiss it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemCollection>>() {
            @Override
            public List<ItemCollection> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listCountDates();
            }

            @Override
            public void onSuccess(List<ItemCollection> result) {
                hideLoading();
                // A null or empty result shows the empty label and leaves historyList and the
                // adapter as they were.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
            }
        });
    }

    private void showLoading() {
        // One dialog instance is created lazily and reused across calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing once the fragment manager is destroyed, or while the dialog is already
        // added, so that the same fragment is not added twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void hideLoading() {
        // Dismisses only an added dialog, so calling this before showLoading or twice does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showAd() {
        if (ServiceManager.getAdService() == null) {
            return;
        }
        // The slot is tagged "historyCount_interaction". Each callback below forwards to
        // BannerAdEventHandler and passes the callback object itself.
        AdSlotBuilder slot = new AdSlotBuilder(this);
        slot.setTitle("historyCount_interaction");
        ServiceManager.getAdService().loadBannerAd(slot, new AdCallbacks.BannerAdCallback() {
            @Override
            public void onAdClicked() {
                BannerAdEventHandler.onBannerDisplay(this);
            }

            @Override
            public void onAdShow() {
                BannerAdEventHandler.onBannerLoaded(this);
            }


            @Override
            public void onStateChanged(boolean success) {

            }

            @Override
            public void onResponse(boolean success, String msg) {
                BannerAdEventHandler.notifyBanner(this, success, msg);
            }

            @Override
            public void onError(int code, String msg) {
                BannerAdEventHandler.onBannerError(this, code, msg);
            }

            @Override
            public void onSkip() {
                BannerAdEventHandler.onBannerClick(this);
            }
        });
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        emptyView = (TextView) findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Inserts 25dp, converted to pixels, as spacing between list items.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeScreen);
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this destroyed activity, so later events
        // no longer reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
