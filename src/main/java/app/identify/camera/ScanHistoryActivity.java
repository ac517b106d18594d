/*
 * Lists scan and photo-identification history grouped into ItemGroups. initViews binds the
 * RecyclerView and adapter, then loads the groups on an IO thread from
 * HistoryManager.listDistinctCreateDates. On the main thread it shows either the list or the empty
 * text. The activity is registered with EventBus from onCreate to onDestroy and receives
 * ItemRecord events, which it uses to remove matching records from the cached historyGroups and
 * refresh the adapter. Deletion handling depends on that cache, so events that arrive before a
 * non-empty load are ignored.
 */
package app.identify.camera;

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

import app.ui.spacing.LinearSpacingDecoration;
import app.identify.adapter.SearchHistoryAdapter;
import app.feature.identify.R;
import app.ui.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.aifeature.HistoryManager;
import app.aifeature.IdentifyFunctionHelper;

import app.model3.ItemRecord;
import app.model3.ItemGroup;

import org.greenrobot.eventbus.Subscribe;

import app.db.GroupItem;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫一扫、拍照识物 历史列表页面
 */
public class ScanHistoryActivity extends BaseActivity {
    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private SearchHistoryAdapter historyAdapter;
    private List<ItemGroup> historyGroups;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0 及以上显示黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable @ParamNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared loading flag is set to TRUE every time this page is destroyed, before
        // unregistering.
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(Boolean.TRUE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SearchHistoryAdapter(this);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(historyAdapter);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
    }

    private void init() {
        loadHistoryData();
    }

    private void loadHistoryData() {
        // doInBackground runs on ThreadUtils' IO pool and onSuccess on the main thread, so views
        // are touched only in onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemGroup>>() {

            @Override
            public List<ItemGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listDistinctCreateDates();
            }

            @Override
            public void onSuccess(List<ItemGroup> itemGroups) {
                // A null or empty result shows the empty text and leaves historyGroups null.
                if (itemGroups != null && itemGroups.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyGroups = itemGroups;
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyGroups);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void exitPage() {
        finish();
    }

    /**
     * MAIN delivery keeps edits to historyGroups on the same thread as onSuccess, so the list is
     * not changed concurrently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(ItemRecord itemRecord) {
        // Only records with a title, a lastSeen value and type 1 are handled; anything else leaves
        // the list unchanged.
        if (itemRecord == null || StringUtils.isEmpty(itemRecord.getTitle()))
            return;
        if (itemRecord.getLastSeen() == null || (itemRecord.getType() != 1))
            return;
        if (historyGroups == null)
            return;
        // A group matches when its label equals the record's title; inside it, items whose id
        // equals lastSeen are removed. Example: a group labelled X with ids 5 and 7, hit by an
        // event with title X and lastSeen 7, keeps only id 5; if 7 was the only item, the group
        // itself is dropped.
        Iterator<ItemGroup> iterator = historyGroups.iterator();
        while (iterator.hasNext()) {
            ItemGroup itemGroup = iterator.next();
            if (itemGroup != null && !StringUtils.isEmpty(itemGroup.getLabel())) {
                if (itemGroup.getLabel().equals(itemRecord.getTitle())) {
                    List<GroupItem> publics = itemGroup.getItems();
                    if (publics != null) {
                        // Iterator removal lets items and groups be dropped mid-loop without a
                        // ConcurrentModificationException.
                        Iterator<GroupItem> recordsIterator = publics.iterator();
                        while (recordsIterator.hasNext()) {
                            GroupItem record = recordsIterator.next();
                            if (record != null && record.getId() != null && record.getId().longValue() == itemRecord.getLastSeen().longValue()) {
                                recordsIterator.remove();
                            }
                        }
                        if (publics.size() <= 0) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // The empty text is shown once the last group is gone, but it is never hidden here.
        if (historyAdapter != null) {
            historyAdapter.setItems(historyGroups);
            if (historyGroups.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
