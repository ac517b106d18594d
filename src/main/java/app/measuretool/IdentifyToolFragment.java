/*
 * Lists five tools, two for measuring and three camera-based identifiers, and routes each tap to
 * the screen for that tool. onCreateView first runs initView, which sets up the RecyclerView and a
 * DailyToolAdapter. It then runs loadToolList, which refreshes expired tokens and hands the
 * adapter items built from three parallel resource arrays. Only number 1 opens directly; numbers 2
 * to 5 pass through checkCameraPermission. That method calls handleToolClick at once when
 * permission is granted, or after a positive result from the reused PermissionTipDialog.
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
import app.identify.camera.ImageIdentifyActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.identify.tools.ProtractorActivity2;
import app.identify.tools.RuleActivity;
import app.tool.adapter.DailyToolAdapter;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;
import app.ui.spacing.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.BooleanCallback;
import app.aifeature.TokenManager;

/**
 * 日常工具
 */
public class IdentifyToolFragment extends LazyFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    /**
     * Built on the first tap that lacks permission and reused afterwards; its result listener is
     * reset every time it is shown.
     */
    private PermissionTipDialog authorizationDialog;

    /**
     * Index i of this array, iconResIds and bgColorResIds together describe the item with id i +
     * 1. The loop uses this array's length, so the other two must be no shorter.
     */
    private int[] titleResIds = {R.string.pub_identify_ruler, R.string.pub_identify_protractor, R.string.pub_identify_plant_identify
            , R.string.pub_identify_animal_identify, R.string.pub_identify_word_identify};
    private int[] iconResIds = {R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor, R.drawable.pub_identify_4_plant_icon_daily_tool
            , R.drawable.pub_identify_4_animal_icon_daily_tool, R.drawable.pub_identify_4_word_icon_daily_tool};
    private int[] bgColorResIds = {R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg, R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg
            , R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg, R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg};

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        loadToolList();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // 纵向线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        adapter = new DailyToolAdapter();
        // Branches on values 1 to 5, the same ids loadToolList assigns; every value except 1 needs
        // camera permission first.
        adapter.setListener(position -> {
            if (position == 1) {
                Intent intent = new Intent(getContext(), RuleActivity.class);
                startActivity(intent);
            } else if (position == 2) {
                checkCameraPermission(position);
            } else if (position == 3
                    || position == 4
                    || position == 5) {
                checkCameraPermission(position);
            }
        });
        // 设置Adapter
        recyclerView.setAdapter(adapter);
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

    private void handleToolClick(int position) {
        if (position == 2) {
            Intent intent = new Intent(getContext(), ProtractorActivity2.class);
            startActivity(intent);
        } else if (position == 3
                || position == 4) {
            // Plant (3) and animal (4) share one screen and get the same typeIds array, while
            // IDENTIFY_TYPE picks one of its entries: a tap on 3 sends 4, and a tap on 4 sends 5.
            Intent intent = new Intent(getContext(), ImageIdentifyActivity.class);
            // 绿植、宠物
            intent.putExtra("typeIds", new int[]{4, 5});
            intent.putExtra("isFromDailyTool", true);
            intent.putExtra("IDENTIFY_TYPE", position == 3 ? 4 : 5);
            startActivity(intent);
        } else if (position == 5) {
            // Text recognition is started through a static helper instead of an Intent built here.
            OcrTakePhotoActivity.startFromDailyTool(getContext());
        }
    }

    /**
     * Expired tokens are fetched again first, with null as the second argument. The list is built
     * straight after and does not depend on the result of those calls.
     */
    private void loadToolList() {
        // token 过期则重新获取
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        List<MenuItem> tools = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItem tool = new MenuItem(i + 1);
            tool.setTitle(getString(titleResIds[i]));
            tool.setIconResId(iconResIds[i]);
            tool.setBgColorResId(bgColorResIds[i]);
            tools.add(tool);
        }
        // Always true when reached from onCreateView, because initView creates the adapter first;
        // calling this before initView would leave the list empty.
        if (adapter != null) {
            adapter.setTools(tools);
        }
    }

    private void showPermissionTip(int position) {
        if (authorizationDialog == null) {
            authorizationDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // Replaced on each call so the reused dialog answers with the latest tapped number; a
        // false result does nothing.
        authorizationDialog.setResultListener(new BooleanCallback() {

            @Override
            public void onResult(boolean granted) {
                if (granted) handleToolClick(position);
            }

        });
        // Skipped when the fragment is detached, its child manager is destroyed or the dialog is
        // already showing, so repeated taps cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authorizationDialog.isAdded()) {
            authorizationDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * The argument Bundle is left empty.
     */
    public static IdentifyToolFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
