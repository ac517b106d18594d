/*
 * Shows a row of measuring steps, with an arrow and a caption that point at the current step.
 * loadSteps chooses the chest or ground sequence of string resources, builds highlighted captions
 * and gives them to the adapter, with one grid column per step. setFinishStep marks a step done
 * and advances currentStep. setCurrentStep then shows the caption and, once the RecyclerView has
 * laid out, centers the arrow over that step's child. A second post places the caption next to the
 * arrow. Nothing is shown until loadSteps has filled steps.
 */
package app.ui.measure.step;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.model.TextBean;
import identify.measure.MeasureStepAdapter;
import com.app.identify.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    private Context context;

    private RecyclerView stepRecycler;

    private ImageView arrowView;

    private TextView contentText;

    private LinearLayout parentLayout;

    private List<TextBean> steps;

    /**
     * Index into steps of the step being shown; a value at or past steps.size() means every step
     * is done and hides the arrow and caption.
     */
    private int currentStep;

    /**
     * Each text array pairs index by index with its highlight-key array, so each pair must keep
     * the same length and order or loadSteps reads a mismatched or out-of-range key.
     */
    private int[] stepTextIds;

    private int[] stepHighlightKeyIds;

    private int[] groundStepTextIds;

    private int[] groundStepHighlightKeyIds;


    private MeasureStepAdapter adapter;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stepTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top
        };
        stepHighlightKeyIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key
        };
        groundStepTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top
        };
        groundStepHighlightKeyIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key
        };
        currentStep = 0;
        init(context);
    }

    /**
     * 初始化view
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        //将layout布局文件解析生成对应的View对象，设置到自定义View中
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        // arrowView and contentText must sit in a LinearLayout in this layout, because their
        // params are later cast to LinearLayout.LayoutParams.
        stepRecycler = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        //创建适配器
        adapter = new MeasureStepAdapter(this.context);
        stepRecycler.setAdapter(adapter);
    }

    /**
     * 设置数据到recycler
     *
     * @param list
     */
    private void setData(List<TextBean> list) {
        // Returns quietly if init has not set up the view.
        if (stepRecycler == null || context == null) {
            return;
        }
        //设置布局管理器
        stepRecycler.setLayoutManager(new GridLayoutManager(context, list.size()));
        //刷新适配器
        if (adapter != null) {
            adapter.setSteps(list);
        }
    }

    /**
     * 返回一个高亮数据的CharSequence
     */
    private CharSequence buildHighlightedText(int textId, int highlightId) {
        Context context = getContext();
        // 如果context为空，则返回null
        if (context == null) {
            // Returns null when there is no context, when either resource string is empty, or when
            // the key is not found in the text.
            return null;
        }
        // 获取textId对应的资源文本
        String text = getContext().getResources().getString(textId);
        // 获取highlightId对应的资源文本
        String highlight = getContext().getResources().getString(highlightId);
        // 如果text或highlight为空，则返回null
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(highlight)) {
            return null;
        }
        // 获取highlight在text中的位置
        int start = text.indexOf(highlight);
        // 如果highlight不在text中，则返回null
        if (start == -1) {
            return null;
        }
        // 创建一个SpannableString对象
        SpannableString spannableText = new SpannableString(text);
        // 设置前景色为颜色为R.color.pub_identify_ff4387ff的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
        // 将colorSpan应用到spannableText中
        spannableText.setSpan(colorSpan, start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * 获取当前recycler的指定子view的坐标，把箭头放到中间，然后文本显示
     */
    private void alignArrow() {
        try {
            // getChildAt counts attached children, not adapter positions, so it matches
            // currentStep only while every step's child is laid out in order from position 0.
            View child = stepRecycler.getChildAt(currentStep);
            if (child == null) {
                return;
            }

            int childLeft = child.getLeft();
            int childTop = child.getTop();
            int childRight = child.getRight();
            int childBottom = child.getBottom();

            int arrowWidth = arrowView.getMeasuredWidth();
            //使用箭头view的宽，计算箭头最终显示的位置
            int arrowLeft = (int) (childLeft + (childRight - childLeft) / 2f);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            params.leftMargin = (int) (arrowLeft - arrowWidth / 2f);
            arrowView.setLayoutParams(params);
            //计算文本view显示的位置需要确保文本view宽度，所以放到post里
            contentText.post(() -> adjustContentPosition(arrowLeft));
        } catch (Exception e) {
            // Any failure, such as params of another type, is printed and the arrow keeps its old
            // position.
            e.printStackTrace();
        }
    }

    /**
     * 根据箭头左边坐标作为参考依据，确定文本view的布局左边边距
     *
     * @param arrowLeft
     */
    private void adjustContentPosition(int arrowLeft) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int leftSpace = arrowLeft;
        int rightSpace = parentMeasureWidth - arrowLeft;
        int tvContentLeftMargin;
        // Centers the caption under the arrow unless half its width would run past an edge. With a
        // parent 1000 wide and a caption 400 wide: arrowLeft 100 pins the caption to the left
        // (margin 0), arrowLeft 500 gives margin 300, and arrowLeft 900 aligns it to the right
        // (margin 600).
        if (leftSpace <= halfTvWidth || rightSpace <= halfTvWidth) {
            if (leftSpace <= halfTvWidth) {
                tvContentLeftMargin = 0;
            } else {
                // This holds when leftSpace + rightSpace, that is the parent width, is no larger
                // than the caption. A caption wider than the parent then starts at margin 0,
                // through the max clamp.
                if (leftSpace <= (tvContentWidth - rightSpace)) {
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                } else {
                    // This equals parentMeasureWidth - tvContentWidth, which lines the caption's
                    // right edge up with the parent's right edge.
                    tvContentLeftMargin = arrowLeft - (tvContentWidth - rightSpace);
                }
            }
        } else {
            tvContentLeftMargin = arrowLeft - halfTvWidth;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        params.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(params);
    }

    /**
     * 显示当前文本的步骤
     */
    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        // Reached after the last step is finished, because setFinishStep leaves currentStep equal
        // to steps.size().
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(steps.get(currentStep).getContent());
            //重点，需要等布局加载完成后，然后再计算坐标，所以放到post里
            stepRecycler.post(() -> alignArrow());
        }
    }

    /**
     * 完成当前步骤，recycler改变，箭头和文本重新定位
     *
     * @param currentStep
     */
    public void setFinishStep(int currentStep) {
        // An out-of-range index marks nothing, but currentStep still moves to index + 1 and
        // setCurrentStep runs.
        if (steps != null && currentStep < steps.size()) {
            steps.get(currentStep).setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        this.currentStep = currentStep + 1;
        setCurrentStep();
    }

    /**
     * 加载步骤
     *
     * @param isMeasureChest
     */
    public void loadSteps(boolean isMeasureChest) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The same list object is emptied and refilled, so the adapter is told at once in order
        // not to show the old items while the list is rebuilt.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // true selects three steps (chest, bottom, top); false selects four, with the ground step
        // placed second.
        int[] step = isMeasureChest ? stepTextIds : groundStepTextIds;
        if (step != null) {
            setVisibility(View.VISIBLE);
            for (int i = 0; i < step.length; i++) {
                steps.add(new TextBean(
                        isMeasureChest ? buildHighlightedText(stepTextIds[i], stepHighlightKeyIds[i])
                                : buildHighlightedText(groundStepTextIds[i], groundStepHighlightKeyIds[i])));
            }
            setData(steps);
        } else {
            setVisibility(View.INVISIBLE);
        }
        // Set back to the first step after the rebuild, so setCurrentStep points the arrow at
        // position 0.
        currentStep = 0;
        setCurrentStep();
    }

    /**
     * Returns a constant whatever the arguments, as do the other fixed and constant static methods
     * below.
     */
    public static long fixedLong(boolean flag, String tag, int id, boolean enabled) {
        return -3298816363460202571L;
    }

    public static long constantLong() {
        return -4493361938566571520L;
    }

    public static double fixedDouble(float value, boolean flag, int id) {
        return 0.9857084551718369;
    }

    public static boolean fixedFlag(long id, int offset, double ratio) {
        return false;
    }

    public static double constantDouble() {
        return 0.9176145758795575;
    }
}
