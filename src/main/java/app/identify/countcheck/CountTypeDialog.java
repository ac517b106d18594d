/*
 * Shows a bottom sheet for choosing a count type, laid out as a two-column grid of three fixed
 * entries. The caller opens it with showWithType, which records the current type so the matching
 * entry is built as selected. When an item is chosen, the adapter's callback forwards that
 * CountItem to the external listener and closes the dialog. onStart sizes the window to full width
 * and 69% of screen height, anchored at the bottom.
 */
package app.identify.countcheck;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.counter.model.CountItem;
import app.identify.count.ui.CountTypeAdapter;
import app.model5.ModelCallback;
import app.ui.spacing.GridColumnSpacingDecoration;

import app.pub.identify.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数类型选择弹窗
 */
public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;
    private RecyclerView recyclerView;
    private CountTypeAdapter adapter;
    private List<CountItem> countTypes;
    /**
     * Set only by showWithType. Left at 0 when show is called directly, so no entry is marked
     * selected, because the entry codes are 1201 to 1203.
     */
    private int selectedType;
    private ModelCallback listener;

    public void setListener(ModelCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a no-title style with the custom theme, set in onCreate before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupClickListeners();
        setupRecyclerView();
    }

    private void findViews() {
        dropDownIcon = contentView.findViewById(R.id.tv_drop_down);
        recyclerView = contentView.findViewById(R.id.rv_count_type);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> {
            onDropDownClicked();
        });
    }

    private void onDropDownClicked() {
        dismiss();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog or getWindow can be null, for example when the fragment has no dialog, so the
        // layout change is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is a fixed share of the screen. On a 2000px-tall screen, this gives
                // (int)(2000 * 0.69) = 1380px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                // The window background is made transparent so that only the layout's own
                // background is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * selectedType must be set before show, because bindCountTypes reads it later in
     * onViewCreated.
     */
    public void showWithType(FragmentManager manager, String tag, int countType) {
        this.selectedType = countType;
        super.show(manager, tag);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        // 创建网格布局管理器 - 每行显示2个计数类型
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // 添加等距间距装饰器
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(
                SizeUtils.dp2px(12), // 间距12dp
                2,                   // 2列
                false
        ));

        // 创建适配器
        adapter = new CountTypeAdapter(getContext(), new ModelCallback() {
            public void dismissSelf() {
            }

            @Override
            public void onModelReady(CountItem type) {
                // The listener is optional. The choice is forwarded first, then the sheet is
                // dismissed whether or not a listener exists.
                if (listener != null) {
                    listener.onModelReady(type);
                }
                dismissSelf();
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        // 设置数据
        bindCountTypes();
    }

    private void bindCountTypes() {
        // The list is created lazily and cleared on every bind, so rebinding replaces the three
        // entries instead of appending duplicates.
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }

        countTypes.clear();

        // 钢筋
        CountItem count1 = new CountItem(1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201);
        // 竹杆
        CountItem count2 = new CountItem(1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202);
        // 豆类
        CountItem count3 = new CountItem(1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203);

         countTypes.add(count1);
         countTypes.add(count2);
         countTypes.add(count3);

        // Passes the list to the adapter. The list object is the one kept in countTypes.
        adapter.setItems(countTypes);

    }

}
