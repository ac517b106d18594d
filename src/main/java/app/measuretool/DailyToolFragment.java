/*
 * Shows a vertical list of five everyday tools and opens the screen for whichever one is tapped.
 * onCreateView binds the RecyclerView, attaches a DailyToolAdapter whose listener routes by
 * number, and then fills it from three parallel resource arrays. Numbers 1, 4 and 5 start their
 * activity at once, while 2 and 3 go through checkCameraPermission. That method either calls
 * handleToolClick directly or shows a reused PermissionTipDialog whose positive result calls it
 * later.
 */
package app.measuretool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.LazyFragment;
import com.toolkit.identify.R;
import app.ui.model.MenuItem;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.identify.tools.CounterActivity;
import app.identify.tools.MirrorActivity;
import app.identify.tools.ProtractorActivity2;
import app.identify.tools.RuleActivity;
import app.identify.tools.SosFlashlightActivity;
import app.tool.adapter.DailyToolAdapter;
import app.ui.spacing.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.BooleanCallback;

/**
 * 日常工具
 */
public class DailyToolFragment extends LazyFragment {


    /**
     * Created on the first tap that lacks permission and reused afterwards, so at most one
     * instance exists per fragment.
     */
    private PermissionTipDialog authorizationDialog;
    /**
     * Parallel to bgColorResIds and iconResIds: index i of each describes the item with id i + 1.
     * The loop runs over this array's length, so the other two must be no shorter.
     */
    private int[] titleResIds = {R.string.pub_identify_ruler, R.string.pub_identify_protractor, R.string.pub_identify_mirror,
            R.string.pub_identify_flashlight, R.string.pub_identify_counter};
    private int[] bgColorResIds = {R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg, R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg, R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg};
    private int[] iconResIds = {R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight, R.drawable.pub_identify_4_counter};
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private List<MenuItem> toolItems;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    /**
     * The adapter must exist before refreshToolList runs, since that method only hands over the
     * list when adapter is non-null.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        adapter = new DailyToolAdapter();
        // The numbers 1 to 5 match the ids refreshToolList gives the items (index + 1). For
        // example, the third row, the mirror, arrives as 3 and needs camera permission.
        adapter.setListener(position -> {
            if (position == 1) {
                Intent intent = new Intent(getContext(), RuleActivity.class);
                startActivity(intent);
            } else if (position == 2) {
                checkCameraPermission(position);
            } else if (position == 3) {
                checkCameraPermission(position);
            } else if (position == 4) {
                Intent intent = new Intent(getContext(), SosFlashlightActivity.class);
                startActivity(intent);
            } else if (position == 5) {
                Intent intent = new Intent(getContext(), CounterActivity.class);
                startActivity(intent);
            }
        });
        // 纵向线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        // 设置Adapter
        recyclerView.setAdapter(adapter);

        refreshToolList();
    }

    /**
     * Keeps one list: it is created on the first call and cleared each time after, so calling
     * again replaces the five items instead of appending five more.
     */
    private void refreshToolList() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItem tool = new MenuItem(i + 1);
            tool.setTitle(getString(titleResIds[i]));
            tool.setBgColorResId(bgColorResIds[i]);
            tool.setIconResId(iconResIds[i]);
            toolItems.add(tool);
        }
        if (adapter != null) {
            adapter.setTools(toolItems);
        }
    }

    private void showPermissionTip(int position) {
        if (authorizationDialog == null) {
            authorizationDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // Re-registered on each call so the reused dialog reports the latest tapped number, not
        // the first one; a false result does nothing.
        authorizationDialog.setResultListener(new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    handleToolClick(position);
                }
            }
        });
        // Skipped when the fragment is detached, its child manager is destroyed or the dialog is
        // already showing, so quick repeated taps cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authorizationDialog.isAdded()) {
            authorizationDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    // 相机权限检查 1.有权限 2.申请权限
    private void checkCameraPermission(int position) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 有权限，根据位置进行相应操作
            handleToolClick(position);
        } else {
            // 没有权限，显示权限引导弹窗
            showPermissionTip(position);
        }
    }

    /**
     * Only 2 (protractor) and 3 (mirror) reach here; any other number starts nothing.
     */
    private void handleToolClick(int position) {
        if (position == 2) {
            Intent intent = new Intent(getContext(), ProtractorActivity2.class);
            startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(getContext(), MirrorActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The argument Bundle is left empty.
     */
    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
