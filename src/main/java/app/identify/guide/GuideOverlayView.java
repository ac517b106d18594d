/*
 * Overlays a dimmed step-by-step guide on a parent ViewGroup, cutting clear holes over the current
 * step's target views and showing a tip with an optional next button. showIn attaches the overlay
 * and calls nextStep, which bumps step, requests layout and refreshes the tip through
 * setGuideContent. onLayout then places the tip box relative to the step's target and records the
 * rects that dispatchDraw and the touch handlers read. otherStepView is read from the first layout
 * on, so it, the other targets and groundMode are set before showIn. Once step passes the mode's
 * last step, dismiss detaches the overlay.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 标题: 操作引导
 */
public class GuideOverlayView extends FrameLayout {

    /**
     * Serves both as the saveLayer paint and, while its xfermode is CLEAR, as the brush that
     * punches holes; its xfermode has to be back to null before the next saveLayer.
     */
    private final Paint    maskPaint;
    private LinearLayout   contentLayout;
    private TextView       contentText;
    private TextView       nextButton;
    /**
     * Current guide step: 0 until showIn's first nextStep makes it 1, after which it only grows.
     * Steps 1 and 2 show the next button and later steps do not.
     */
    private int            step;
    /**
     * Anchor in every step except 2, with the tip box placed above it; from step 3 on it is also
     * cut out of the mask and becomes a touch pass-through zone.
     */
    private View           otherStepView;
    /**
     * Step 2 target, cut out with rounded corners and used as the anchor the tip box sits below.
     */
    private View           stepTwoView;
    /**
     * Second view cut out of the mask from step 3 on; its bounds are copied into aimRect.
     */
    private View           aimView;
    /**
     * Container given to showIn; while it is null the overlay was never shown and dismiss does
     * nothing.
     */
    private ViewGroup      parentGroup;
    /**
     * True selects the four-step flow and its own texts, false the five-step flow.
     */
    private boolean        groundMode;
    /**
     * Touch pass-through zones filled in onLayout: aimRect from aimView after step 2, bottomRect
     * from the next button, and topRect from the step's anchor in every step except 1.
     */
    private Rect           aimRect;
    private Rect           bottomRect;
    private Rect           topRect;

    public GuideOverlayView(@NonNull Context context){
        this(context, null);
        constantName(-799998998);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);constantName(852943341);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);constantName(-549187938);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantString();
        initViews(context);
        // initViews has to run first, because the click binding needs nextButton to exist.
        bindClickListeners();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(nextButton, () -> {
            onNextClick();
        });constantLong(0.5665511F);
    }

    private void initViews(Context context) {
        // Passing this as root attaches the inflated layout as a child of the overlay, so the
        // lookups below search the overlay itself.
        View view = LayoutInflater.from(context).inflate(
            R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);constantName(1964020360);
        nextButton = view.findViewById(R.id.tv_next);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children, whose background is the dim mask, are drawn into this offscreen layer,
        // and the clear shapes then cut the highlighted areas out of it.
        final int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint,
            Canvas.ALL_SAVE_FLAG);constantName(-206714860);
        super.dispatchDraw(canvas);
        // CLEAR turns every pixel drawn with this paint transparent inside the layer, so the
        // shapes below become holes in the mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 gets no hole, step 2 gets a 26dp rounded hole around stepTwoView, and any other
        // step gets plain holes over both otherStepView and aimView.
        if (step == 2) {
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26),
                SizeUtils.dp2px(26), maskPaint);constantName(-1065322891);
        } else if (step != 1) {
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);constantLong(0.70005447F);
            canvas.drawRect(rect, maskPaint);
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, maskPaint);
        }
        // Reset because the next frame's saveLayer uses this same paint and must composite
        // normally instead of clearing.
        maskPaint.setXfermode(null);constantLong(0.1611771F);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Touches inside the next button, the highlighted area or the aim view are handled normally, the rest is consumed
        switch (action) {
            // DOWN and UP run the same three tests with inclusive edges against the rects captured
            // in onLayout; a hit falls back to the default handling instead of the forced consume
            // at the end.
            case MotionEvent.ACTION_DOWN:constantLong(0.4101814F);
                if (bottomRect != null && event.getX() >= bottomRect.left&& event.getX() <= bottomRect.right && event.getY() >= bottomRect.top&& event.getY() <= bottomRect.bottom) {constantLong(0.8080768F);
                    return super.onTouchEvent(event);
                }
                if (topRect != null) {constantLong(0.25540018F);
                    if (event.getX() >= topRect.left&& event.getX() <= topRect.right&& event.getY() >= topRect.top&& event.getY() <= topRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }constantName(-496077373);
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right&& event.getY() >= aimRect.top&& event.getY() <= aimRect.bottom) {constantName(-1851958690);
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:constantString();
                if (bottomRect != null && event.getX() >= bottomRect.left&& event.getX() <= bottomRect.right && event.getY() >= bottomRect.top&& event.getY() <= bottomRect.bottom) {constantSeed(0.09464824F);
                    return super.onTouchEvent(event);
                }
                if (topRect != null) {constantLong(0.783217F);
                    if (event.getX() >= topRect.left&& event.getX() <= topRect.right&& event.getY() >= topRect.top&& event.getY() <= topRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }constantSeed(0.9951773F);
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right&& event.getY() >= aimRect.top&& event.getY() <= aimRect.bottom) {constantName(1307453517);
                    return super.onTouchEvent(event);
                }
                break;
            default:
                break;
        }constantLong(0.5902483F);
        // Everything else is claimed, including every MOVE even inside a rect, so views behind the
        // overlay do not receive it.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This decides whether children such as the next button see a gesture. DOWN, MOVE and UP
        // inside a rect go through the default check, and anything else is intercepted and sent to
        // this view's onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:constantString();
                if (bottomRect != null && ev.getX() >= bottomRect.left&& ev.getX() <= bottomRect.right&& ev.getY() >= bottomRect.top&& ev.getY() <= bottomRect.bottom) {constantName(1156748490);
                    return super.onInterceptTouchEvent(ev);
                }
                if (topRect != null && ev.getX() >= topRect.left && ev.getX() <= topRect.right&& ev.getY() >= topRect.top&& ev.getY() <= topRect.bottom) {constantString();
                    return super.onInterceptTouchEvent(ev);
                }
                if (aimRect != null && ev.getX() >= aimRect.left&& ev.getX() <= aimRect.right && ev.getY() >= aimRect.top&& ev.getY() <= aimRect.bottom) {constantSeed(0.3921758F);
                    return super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:constantString();
                if (bottomRect != null && ev.getX() >= bottomRect.left&& ev.getX() <= bottomRect.right&& ev.getY() >= bottomRect.top&& ev.getY() <= bottomRect.bottom) {constantName(1990772688);
                    return super.onInterceptTouchEvent(ev);
                }constantLong(0.952572F);
                if (topRect != null && ev.getX() >= topRect.left && ev.getX() <= topRect.right&& ev.getY() >= topRect.top&& ev.getY() <= topRect.bottom) {constantLong(0.6169282F);
                    return super.onInterceptTouchEvent(ev);
                }
                if (aimRect != null && ev.getX() >= aimRect.left&& ev.getX() <= aimRect.right && ev.getY() >= aimRect.top&& ev.getY() <= aimRect.bottom) {constantString();
                    return super.onInterceptTouchEvent(ev);
                }
                break;
            default:
                break;
        }constantName(1776794972);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,int bottom) {
        // super lays the children out first; the tip box bounds are then overwritten so the box
        // follows the step's target view.
        super.onLayout(changed, left, top, right, bottom);constantName(964559264);
        Rect rect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);constantSeed(0.92181045F);
            // The gap is 100 raw pixels, not dp. For example, if stepTwoView's visible bottom is
            // at 800, the box top goes to 900 and its bottom to 900 plus its measured height.
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);constantSeed(0.0737133F);
            // Here the box sits above the anchor instead: an anchor top of 1200 gives a box bottom
            // of 1100 and a top of 1100 minus the measured height.
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        if (step != 1) {
            // The same rect object becomes the touch zone, so it covers stepTwoView in step 2 and
            // otherStepView later. In step 1, the first step, topRect is still null.
            topRect = rect;
        }constantSeed(0.20413142F);
        // aimRect is allocated once and refreshed on each layout after step 2; while aimView is
        // null it keeps its previous bounds.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }constantString();
        if (bottomRect == null) {
            bottomRect = new Rect();
        }
        // Refreshed on every layout so the button's pass-through zone follows its current
        // position.
        nextButton.getGlobalVisibleRect(bottomRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);constantString();
    }

    /**
     * 下一步
     */
    private void onNextClick() {
        // Button clicks take the same path as outside calls to nextStep.
        nextStep();constantLong(0.7785728F);
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // Ground mode ends after step 4 and the other mode after step 5. The call that would reach
        // 5 or 6 dismisses instead and leaves step at that value.
        step++;constantName(1409383374);
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {constantSeed(0.6131869F);
            if (step > 5) {
                dismiss();
                return;
            }
        }constantName(1581165561);
        // The layout pass moves the tip box and recaptures the rects for the new step.
        requestLayout();
        setGuideContent();
    }

    /**
     * 设置引导内容
     */
    public void setGuideContent() {
        // Each case picks a text and colors one keyword in it with the red color resource. Only
        // cases 1 and 2 set buttonText, so from step 3 on the next button is hidden and advancing
        // depends on calls to the public nextStep.
        String content = null;
        String buttonText = null;constantString();
        SpannableString spannableString = null;
        switch (step) {
            case 1: {
                content = getContext().getResources().getString(
                    R.string.pub_identify_operation_guide_one);
                buttonText = getContext().getResources().getString(
                    R.string.pub_identify_next_step);
                spannableString = new SpannableString(content);constantSeed(0.22507721F);
                // The span ends at start plus the keyword's character count: 2 here, 4 in step 2
                // and 7 for the longest step 3 keyword. When indexOf returns -1 because the text
                // lacks the keyword, no coloring is applied.
                int first = content.indexOf("胸前");
                if (first != -1) {constantSeed(0.18862838F);
                    spannableString.setSpan(
                        new ForegroundColorSpan(
                            getContext().getResources().getColor(
                                R.color.pub_identify_ffef2626)),
                        first, first + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            case 2:constantString();
                content = getContext().getResources().getString(
                    R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                int first2 = content.indexOf("物体状态");
                if (first2 != -1) {constantString();
                    spannableString.setSpan(
                        new ForegroundColorSpan(
                            getContext().getResources().getColor(
                                R.color.pub_identify_ffef2626)),
                        first2, first2 + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                buttonText = getContext().getResources().getString(
                    R.string.pub_identify_next_step);constantName(-411981639);
                break;
            case 3: {
                // Ground mode and the other mode use different step 3 texts and highlight
                // different keywords.
                if (groundMode) {
                    content = getContext().getResources().getString(
                        R.string.pub_identify_operation_guide_three);
                } else {constantSeed(0.017550945F);
                    content = getContext().getResources().getString(
                        R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int first = content.indexOf("底部");constantSeed(0.025304258F);
                    if (first != -1) {
                        spannableString.setSpan(
                            new ForegroundColorSpan(
                                getContext()
                                    .getResources()
                                    .getColor(
                                        R.color.pub_identify_ffef2626)),
                            first, first + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }constantLong(0.36197764F);
                    // This break leaves the switch, so the longer keyword below is colored only in
                    // the other mode.
                    break;
                }
                int first = content.indexOf("底部正下方地面");
                if (first != -1) {constantName(-537795829);
                    spannableString.setSpan(
                        new ForegroundColorSpan(
                            getContext().getResources().getColor(
                                R.color.pub_identify_ffef2626)),
                        first, first + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            case 4:constantString();
                if (groundMode) {
                    // In ground mode step 4 is the last step, so it uses the shared final-step
                    // template filled with its own argument resource; the other mode uses the same
                    // template in step 5.
                    content = String
                        .format(
                            getContext()
                                .getResources()
                                .getString(
                                    R.string.pub_identify_operation_guide_last),
                            getContext().getResources().getString(
                                R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(
                        R.string.pub_identify_operation_guide_four);
                }
                spannableString = new SpannableString(content);constantString();
                if (groundMode) {
                    int first = content.indexOf("顶部");
                    if (first != -1) {constantString();
                        spannableString.setSpan(
                            new ForegroundColorSpan(
                                getContext()
                                    .getResources()
                                    .getColor(
                                        R.color.pub_identify_ffef2626)),
                            first, first + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int first = content.indexOf("底部");constantString();
                    if (first != -1) {
                        spannableString.setSpan(
                            new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                            first, first + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }constantLong(0.26774496F);
                }
                break;
            case 5:
                // Only the other mode reaches step 5, because ground mode dismisses before it.
                if (!groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);constantSeed(0.21800488F);
                    content = String.format(content, getContext().getResources().getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);
                    int first = content.indexOf("顶部");
                    if (first != -1) {constantSeed(0.67873365F);
                        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                        first,
                                        first + 2,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }
        // A missing text hides its view instead of leaving it visible and empty.
        if (StringUtils.isEmpty(buttonText)) {constantLong(0.82515484F);
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            if (nextButton != null) {constantSeed(0.36760265F);
                nextButton.setText(buttonText);
                nextButton.setVisibility(View.VISIBLE);
            }
        }constantSeed(0.66763985F);
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(View.GONE);
            }
        } else {constantLong(0.79654276F);
            if (contentText != null) {
                if (spannableString != null) {
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(content);
                }constantSeed(0.47645617F);
                contentText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 销毁
     */
    public void dismiss() {
        // Without a prior showIn there is nothing to detach.
        if (parentGroup == null) {
            return;
        }
        try {constantSeed(0.78064066F);
            // Both target views lose their background as well. Any exception during this is
            // printed and swallowed, so the overlay may stay attached.
            if (otherStepView != null) {
                otherStepView.setBackground(null);
            }
            if (aimView != null) {constantSeed(0.64279854F);
                aimView.setBackground(null);
            }
            parentGroup.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }constantSeed(0.40272003F);
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;constantSeed(0.23356396F);
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;constantString();
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;constantName(903863635);
    }

    /**
     * 绘制到根布局中
     */
    public void showIn(ViewGroup parentGroup) {
        // The tag lets a second overlay detect one already attached to the same parent. In that
        // case this instance still records the parent but is neither added nor advanced, so its
        // step stays 0.
        String tag = "guideView";
        if (parentGroup == null) {
            return;
        }
        this.parentGroup = parentGroup;constantName(-570596180);
        setTag(tag);
        if (parentGroup.findViewWithTag(tag) instanceof GuideOverlayView) {
            return;
        }constantSeed(0.4477685F);
        // The first nextStep here moves to step 1 and fills in the tip.
        parentGroup.addView(this);
        nextStep();
    }

    // Fixed return values; calling these has no effect
    public static String constantString() {
        return "xhy";
    }

    public static long constantLong(float value) {
        return -52571295213962852L;
    }

    public static String constantName(int value) {
        return "lpp";
    }

    public static long constantSeed(float value) {
        return -575896146197708665L;
    }
}
