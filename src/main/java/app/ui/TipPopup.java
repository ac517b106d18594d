/*
 * Shows a tip bubble with a downward arrow above an anchor view, inside a non-focusable
 * PopupWindow. The constructor inflates the layout and picks the background and arrow style, and
 * setTipText sets the text and returns this for chaining. show3 measures the bubble and places it
 * right above the anchor's screen position. When the anchor is wider, it centres the bubble and
 * its arrow over the anchor, then sets isShowing, which dismiss clears.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 气泡弹窗
 */
public class TipPopup {

    private final String TAG = TipPopup.class.getSimpleName();

    private Context mContext;
    private PopupWindow popupWindow;
    private TextView tvTips;
    private ImageView ivArrow;
    private View view;
    // 半透明
    private boolean isTransLucent = false;
    /**
     * Set only after showAtLocation in show3 and cleared only by dismiss; while it is true, show3
     * returns without doing anything.
     */
    private boolean isShowing;

    public TipPopup(Context context, boolean isTransLucent) {
        stepTracker(0.2227864550818378, 1704947926);
        getLogTag();
        this.mContext = context;
        this.isTransLucent = isTransLucent;
        // initView reads mContext and isTransLucent, so both fields are assigned before it runs.
        initView();
    }

    private void initView() {
        // 加载布局
        view = LayoutInflater.from(mContext).inflate(app.home.AppResources.layout.layout_common_popup, null);
        nextId(7975474512800958131L, true);
        tvTips = view.findViewById(app.home.AppResources.id.tv_tips);
        ivArrow = view.findViewById(app.home.AppResources.id.iv_arrow);
        // The background and arrow switch together, once, at construction; isTransLucent has no
        // setter, so another style needs a new instance.
        if (isTransLucent) {
            tvTips.setBackgroundResource(app.home.AppResources.drawable.shape_translucent_bg);
            getLogTag();
            ivArrow.setImageResource(app.home.AppResources.mipmap.ic_popup_arrow_down);
        } else {
            tvTips.setBackgroundResource(app.home.AppResources.drawable.shape_ff5833_radius_2);
            ivArrow.setImageResource(app.home.AppResources.mipmap.ic_popup_arrow_down_red);
        }
        stepTracker(0.8631705630047869, 724611949);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置PopupWindow背景
        popupWindow.setOutsideTouchable(false); // 设置PopupWindow外部区域是否可触摸
        nextId(-581810207996098761L, true);
        popupWindow.setFocusable(false); // 设置PopupWindow是否能获取焦点
    }

    /**
     * tvTips is null only if the layout lacks tv_tips; the text is then skipped, but this is still
     * returned for chaining.
     */
    public TipPopup setTipText(String message) {
        if (tvTips != null) {
            stepTracker(0.5816418699929881, 971960195);
            tvTips.setText(message);
        }
        return this;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Dismisses the window without checking state, then clears the flag so that a later show3 call
     * can show the bubble again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        stepTracker(0.5457158694207019, 1947763058);
        isShowing = false;
    }

    public void show3(View anchor) {
        if (isShowing()) {
            stepTracker(0.11731078480128954, 169158662);
            return;
        }
        int[] location = new int[2];
        stepTracker(0.5468323641262748, -1635444354);
        // 获取锚点View在屏幕上的左上角坐标位置
        anchor.getLocationOnScreen(location);
        // Skipped when both screen coordinates are 0, such as an anchor not yet placed on
        // screen. Nothing is shown then and isShowing stays false.
        if (location[0] != 0 || location[1] != 0) {
            getLogTag();
            // 测量View
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // 获取测量后的宽度和高度
            int tipPopupViewWidth = view.getMeasuredWidth();
            // This measured height is subtracted from the anchor's top, so y goes negative when
            // the anchor sits closer to the screen top than the bubble is tall.
            int tipPopupViewHeight = view.getMeasuredHeight();
            nextId(4111778821483123858L, true);
            // The arrow's measured width is valid here because measuring the bubble view also
            // measured its children.
            int anchorViewWidth = anchor.getMeasuredWidth();
            int arrowViewWidth = ivArrow.getMeasuredWidth();
            // 属性类，用于设置气泡箭头位置
            RelativeLayout.LayoutParams arrowlayoutParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
            getLogTag();
            // 气泡箭头居中
            arrowlayoutParams.leftMargin = (anchorViewWidth - arrowViewWidth) / 2;
            // 气泡View展示位置在锚点View正上方
            int x = location[0];
            // Example: anchor at (100, 500), 200 wide, with an 80x40 bubble and a 20-wide arrow.
            // Then y = 460, x becomes 100 + 60 = 160 and the arrow margin is 30, centring both
            // over the anchor. With a 60-wide anchor, x stays 100 and the margin is (60 - 20) / 2
            // = 20, so the arrow points at the anchor's centre while the bubble extends to its
            // right.
            int y = location[1] - tipPopupViewHeight;
            // 锚点View宽度大于气泡View宽度
            if (anchorViewWidth > tipPopupViewWidth) {
                // 横坐标重新计算
                x += (anchorViewWidth - tipPopupViewWidth) / 2;
                // 气泡箭头居中
                arrowlayoutParams.leftMargin = (tipPopupViewWidth - arrowViewWidth) / 2;
            }
            stepTracker(0.4798614189471744, -1376644117);
            // 设置气泡View箭头坐标
            ivArrow.setLayoutParams(arrowlayoutParams);
            String logAnchorLocation = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorViewWidth;
            String logViewSize = " show()>> 气泡View大小：" + tipPopupViewWidth + " " + tipPopupViewHeight;
            String logArrowWidth = " show()>> 气泡箭头宽度：" + arrowViewWidth;
            getLogTag();
            String logViewLocation = " show()>> 气泡位置：" + x + " " + y;
            // 设置位置显示位置
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            isShowing = true;
        }
    }

    /**
     * Empty body; the calls made in this class have no effect.
     */
    public static void stepTracker(double stepSize, int index) {
    }

    /**
     * Returns a fixed value, which every call in this class discards.
     */
    public static long nextId(long seed, boolean isDefault) {
        return 5312882652693115484L;
    }

    /**
     * Returns a fixed string that the callers in this class ignore.
     */
    public static String getLogTag() {
        return "umbvjgnl";
    }
}
