/*
 * Builds a two-column staggered grid of five daily-tool tiles and routes taps on them to the
 * matching tool screens. The constructor fills four parallel arrays, and loadItems turns each
 * index into one MenuItem for the adapter. onCreateView runs initViews before loadItems, so the
 * adapter already exists when the list is handed over. A tap with value 5 opens the flashlight
 * screen directly. Every other tap goes through the camera-permission check, and then either
 * straight to openTool or through the permission dialog, whose grant callback calls openTool. The
 * permission and limit dialogs are created lazily and reused across taps.
 */
package app.measuretool;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.model.MenuItem;
import app.ui.spacing.StaggeredSpacingDecoration;
import app.tool.adapter.DailyTool3Adapter;
import app.identify.tools.SosFlashlightActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.ui.identify.ReachedLimitDialog;
import app.citysearch.TemperatureMeasureActivity;
import app.ocr.certificate.CertificateScanActivity;
import app.identify.camera.ImageIdentifyActivity;
import app.identify.common.R;
import app.ui.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.BooleanCallback;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.TokenManager;

import listener.ItemClickListener;

public class DailyToolFragment2 extends LazyFragment {
    private PermissionTipDialog permissionDialog;
    private ReachedLimitDialog limitDialog;
    /**
     * Each entry is both the MenuItem constructor argument and the key that loadItems and openTool
     * switch on. The four arrays are read together by index, so they must keep the same length and
     * order.
     */
    private int[] viewTypes;
    private RecyclerView recyclerView;
    private DailyTool3Adapter adapter;
    private int[] titleResIds;
    private int[] bgColorResIds;
    private int[] iconResIds;

    public DailyToolFragment2() {
        // Index i of every array describes the same tile; for example, index 3 pairs the ID-card
        // title, the blue gradient background, the ID-card icon and type 100.
        titleResIds = new int[]{R.string.pub_identify_ar_measure, R.string.pub_identify_temperature_measurement, R.string.pub_identify_car_identify, R.string.pub_identify_id_card_identify, R.string.pub_identify_flashlight};
        bgColorResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg, R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg, R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg, R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg, R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg};
        iconResIds = new int[]{R.drawable.pub_identify_4_daily_tool_measure_icon, R.drawable.pub_identify_4_daily_tool_temperature_measure_icon, R.drawable.pub_identify_4_daily_tool_car_icon, R.drawable.pub_identify_4_daily_tool_id_card_icon, R.drawable.pub_identify_4_daily_tool_flash_icon};
        viewTypes = new int[]{7, 11, 6, 100, 5};
    }

    /**
     * Builds one MenuItem per viewTypes index, filling its title, background and icon from the
     * parallel arrays and picking its layout from the type.
     */
    private void loadItems() {
        // Fetch tokens 1 and 2 again if they have expired
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }

        List<MenuItem> list = new ArrayList<>();

        for (int i = 0; i < viewTypes.length; i++) {
            MenuItem menuItem = new MenuItem(viewTypes[i]);
            menuItem.setTitle(getString(titleResIds[i]));
            menuItem.setBgColorResId(bgColorResIds[i]);
            menuItem.setIconResId(iconResIds[i]);
            // For example, 7 gets the measure layout, 11 and 6 share the plain layout, and 100 and
            // 5 fall through to the v2 layout.
            switch (viewTypes[i]) {
                case 7:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                case 6:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            list.add(menuItem);
        }

        // If the adapter has not been created yet, the built list is dropped and nothing is shown.
        if (adapter != null) {
            adapter.setTools(list);
        }
    }

    /**
     * Creates the dialog once and reuses it. The isAdded check stops repeated taps from showing
     * the same instance twice, and the isDestroyed check skips showing once the child fragment
     * manager is torn down.
     */
    private void showLimitDialog() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }

        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    /**
     * The case values match entries of viewTypes, and any value not listed here, including 5, does
     * nothing. Value 100 is gated by the daily scan allowance and shows the limit dialog when that
     * allowance is used up.
     */
    private void openTool(int position) {
        switch (position) {
            case 6:
                Intent drugIntent = new Intent(getContext(), ImageIdentifyActivity.class);
                drugIntent.putExtra("typeIds", new int[]{6});
                drugIntent.putExtra("isFromDailyTool", true);
                drugIntent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(drugIntent);
                break;
            case 100:
                boolean canScanIdentity = IdentifyFunctionHelper.getInstance().canScanToday(100);
                if (canScanIdentity) {
                    Intent intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                } else {
                    showLimitDialog();
                }
                break;
            case 7:
                IdentifyFunctionHelper.getInstance().showMeasureSelectDialog(getActivity());
                break;
            case 11:
                Intent temperatureIntent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(temperatureIntent);
                break;
        }
    }

    private void showPermissionTip(int position) {
        if (permissionDialog == null) {
            String desc = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionDialog = new PermissionTipDialog(desc);
        }
        // The dialog instance is reused, but its listener is replaced on every call, so a grant
        // opens the tool tapped last.
        permissionDialog.setResultListener(new BooleanCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openTool(position);
                }
            }
        });
        // Shows the dialog only while the fragment is attached, its child manager is alive and
        // this instance is not already showing.
        if (this.isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * When camera permission is already held, the tool opens at once. Otherwise the tip dialog's
     * grant result opens the same tool later.
     */
    private void checkCameraPermissionAndOpen(int position) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(position);
        } else {
            showPermissionTip(position);
        }
    }

    /**
     * The arguments bundle is empty, so the fragment is configured entirely by its constructor
     * arrays.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // Two vertical columns; GAP_HANDLING_NONE keeps the layout manager from reshuffling items
        // to close gaps between unequal tile heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is 12dp converted to pixels, and its span count of 2 matches the layout
        // manager's column count.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, LinearLayout.VERTICAL));
        adapter = new DailyTool3Adapter();
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Value 5 skips the camera-permission path entirely and launches the flashlight
                // screen.
                if (position == 5) {
                    Intent intent = new Intent(getContext(), SosFlashlightActivity.class);
                    startActivity(intent);
                } else {
                    checkCameraPermissionAndOpen(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be set up first, because loadItems only passes the list on when the adapter
        // is non-null.
        initViews();
        loadItems();
    }
}
