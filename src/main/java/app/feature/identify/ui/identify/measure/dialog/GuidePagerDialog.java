/*
 * Deprecated full-screen, transparent dialog that pages horizontally between two MeasureHelpDialog
 * guides, built with newInstance(true) at index 0 and newInstance(false) at index 1. initView
 * fills a FragmentListAdapter with both pages and gives them one shared close listener, so closing
 * either guide dismisses this whole dialog. The pager's inner RecyclerView is padded and a
 * scale-plus-margin transformer is applied so neighbouring pages peek in at the sides.
 * showWithPage opens the dialog and selects the page matching the flag.
 */
package app.feature.identify.ui.identify.measure.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.identify.adapter.FragmentListAdapter;
import app.cartoon.core.dialog.BaseDialogFragment;
import app.measure.dialog.MeasureHelpDialog;
import app.feature.identify.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

/**
 * 拍照测量：引导使用说明
 */
@Deprecated()
public class GuidePagerDialog extends BaseDialogFragment {

    private ViewPager2 viewPager;
    private FragmentListAdapter adapter;

    private MeasureHelpDialog onPageItem;
    private MeasureHelpDialog offPageItem;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // 获取 window 的 属性
                final WindowManager.LayoutParams lp = window.getAttributes();
                // 对其设置宽高 direction ....
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A ColorDrawable of 0 is fully transparent, so only the pages themselves show
                // over the screen behind.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        initView();
    }

    private void bindViews() {
        viewPager = contentView.findViewById(R.id.vp2);
    }

    private void initView() {
        //设置适配器的方式：
        viewPager.setAdapter(adapter = new FragmentListAdapter(getActivity()));
        // Page order matters: showWithPage maps true to index 0 and false to index 1.
        onPageItem = MeasureHelpDialog.newInstance(true);
        offPageItem = MeasureHelpDialog.newInstance(false);
        MeasureHelpDialog.GuideCloseListener listener = new MeasureHelpDialog.GuideCloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        onPageItem.setCloseListener(listener);

        offPageItem.setCloseListener(listener);
        adapter.addFragment(onPageItem);
        adapter.addFragment(offPageItem);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 预加载条数
        viewPager.setOffscreenPageLimit(1);

        // 内部 RecyclerView 留出左右边距，让相邻页面露出一部分
        View childAt = viewPager.getChildAt(0);
        // Child 0 of ViewPager2 is its internal RecyclerView. 30dp of side padding with
        // clipToPadding off lets the adjacent page draw into the padding and show at the edges.
        if (null != childAt && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Transformers run in the order added: pages are scaled first, then spaced 15dp apart.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(transformer);
    }

    public void showWithPage(FragmentManager manager, String tag, boolean isNewGround) {
        super.show(manager, tag);
        // The page jump only happens when viewPager is already bound by an earlier view creation;
        // while it is null the pager keeps its starting page.
        if(viewPager!=null){
            viewPager.setCurrentItem(isNewGround?0:1);
        }
    }
}
