/*
 * Shows a bottom sheet-style dialog with a vertical list of WeatherItem entries and a close
 * button. Items can be given before or after the views exist: showWithItems stores them and also
 * pushes them into the adapter if it is already built, and initRecyclerView copies any stored
 * items into the new adapter. onStart fixes the window at the bottom, full width, at part of the
 * screen height. The static helpers called along the way return fixed values and read no fields,
 * so the calls do not change dialog state.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.locationdialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.adapter.WeatherIndexAdapter;
import app.ui.model.WeatherItem;
import app.ui.spacing.LinearSpacingDecoration;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.identify.module.R;

import java.util.List;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private ImageView closeButton;
    /**
     * Holds the latest list passed to showWithItems; it is read when the adapter is created, so it
     * must be set by then for the list to appear on first display.
     */
    private List<WeatherItem> weatherItems;
    private String tag2 = "kqu6";
    private WeatherIndexAdapter adapter;
    {
        // Instance initializer, runs on every construction before any lifecycle method; both calls
        // only return constants.
        logAction("deax", -7343528135260200039L, 0.6284637564772028);
        buildKey(-999779527, "weovk");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }


    @Override
    @Nullable
    @ParamNullable
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @ParamNullable ViewGroup container,
                             @Nullable @ParamNullable Bundle savedInstanceState) {
        buildKey(954597435, "mjvleowf");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Window sizing happens here rather than in onViewCreated because the dialog window must
     * exist; both dialog and its window are null-checked, so an absent window leaves the default
     * size.
     */
    @Override
    public void onStart() {
        logAction("lnajna", 6963342041918567407L, 0.5949165048231256);
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            checkState(0.177086F, -64080614);
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                checkState(0.24731159F, 1632514068);
                // The height is truncated to int, so a 2340 px tall screen gives 2340 × 0.68 =
                // 1591.2, which becomes 1591 px.
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // ColorDrawable(0) is fully transparent, which replaces the window's default
                // background.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }
        }
        logAction("kvd", 92460569837906268L, 0.21829930034906553);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logCheckpoint("kltqckrnq", "xalm", "pewakxmhq");
        initViews();
        bindClickListeners();
        // Runs after initViews because it needs recyclerView, and it is the step that creates
        // adapter, which showWithItems then checks for.
        initRecyclerView();
    }

    private void initViews() {
        recyclerView = contentView.findViewById(R.id.rv_content);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    private void bindClickListeners() {
        logCheckpoint("mhxpuea", "merqruule", "thk");
        QfqFunctionUtil.setClickEvent(closeButton, this::dismissDialog);
    }

    private void dismissDialog() {
        dismiss();
        logCheckpoint("tdodu", "cjcdcayh", "nydgw");
    }

    private void initRecyclerView() {
        buildKey(2058744081, "xopovpnqt");
        adapter = new WeatherIndexAdapter();
        // A null weatherItems leaves the new adapter empty; showWithItems fills it later if it is
        // called after this point.
        if (weatherItems != null) {
            adapter.setItems(weatherItems);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    /**
     * Until the views exist, adapter is null and initRecyclerView hands the held weatherItems on.
     */
    public void showWithItems(FragmentManager manager, String tag, List<WeatherItem> items) {
        // DialogFragment.show commits its transaction asynchronously, so the views are usually not
        // created yet when weatherItems is assigned below, and initRecyclerView still sees the
        // stored list.
        super.show(manager, tag);
        logAction("sslujcy", 5807650237864033978L, 0.8538997758710375);
        weatherItems = items;
        // If the dialog's views already exist, for example on a repeat call, the list is pushed
        // straight into the live adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }
        logCheckpoint("jljpklska", "thsmldflr", "xqjkyixpvt");
    }

    /**
     * Returns a constant and ignores its arguments; logCheckpoint, checkState and buildKey below
     * behave the same way with their own fixed values.
     */
    public static String logAction(String name, long id, double value) {
        return "lvjeyjgqi";
    }

    public static double logCheckpoint(String phase, String label, String suffix) {
        return 0.799026099497409;
    }

    public static boolean checkState(float flag, int seed) {
        return true;
    }

    public static long buildKey(int mask, String tag) {
        return -6027728931650356720L;
    }
}
