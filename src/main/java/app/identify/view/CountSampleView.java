/*
 * A floating sample card that, once visible, plays a single 750 ms linear intro animation. The
 * animation slides the card right by a computed offset, shrinks the sample image from 123dp to
 * 67dp wide, fades the try text out and the description text in, and pulls the close button's top
 * and right margins down to zero. The layout is inflated in the constructor and the children are
 * looked up once, so every later method expects them to exist. Clicks on the close button and on
 * the card are passed to the Callback, and the end of the animation hides the triangle and calls
 * onGuideEnd. resetViews cancels the animation and writes fixed start values back, so the intro
 * can play again.
 */
package app.identify.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.counter.main.R;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {

    /**
     * Receives close, picture-click and guide-end events; while null, those events are dropped.
     */
    private Callback listener;
    private AnimatorSet animatorSet;
    /**
     * Horizontal slide distance in pixels; stays 0 until playIntroAnimation gets past its guards.
     */
    private int diff;
    private ImageView sampleImage, closeButton, triangleImage;
    private TextView tryText, descText;
    private LinearLayout imgLayout;
    /**
     * Set by the animation end listener and cleared only by resetViews; while set,
     * playIntroAnimation returns at once.
     */
    private boolean finished = false;
    /**
     * Starts at the rebar sample drawable and changes only through setSampleImg with a non-zero
     * id.
     */
    private int resId = R.drawable.pub_identify_4_sample_rebar;

    public CountSampleView(@NonNull @Keep Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull @Keep Context context, @Nullable @ParamNullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull @Keep Context context, @Nullable @ParamNullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout as children of this FrameLayout; init must come after, because it
        // finds those children by id.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void init() {
        initViews();
        initListeners();
    }

    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        // A click on the card is reported through QfqStatistics before the listener hears it.
        QfqFunctionUtil.setClickEvent(this, () -> {
            reportPicClick();
        });
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    private void reportPicClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "clickPic").send();
        if (listener != null) {
            listener.onPicClick();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * An id of 0 is ignored and keeps the current image and resId; an exception from
     * setImageResource is printed and swallowed after resId has already changed.
     */
    public void setSampleImg(int resId) {
        try {
            if (resId != 0) {
                this.resId = resId;
                sampleImage.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playIntroAnimation() {
        // A view that is not visible returns without starting anything or setting finished, so a
        // later call can still play the intro.
        int visibility = getVisibility();
        if (visibility != View.VISIBLE) {
            return;
        }

        // 1.skip if already running or finished
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (finished) {
            return;
        }

        // 2.init animator
        // 2.1 translationX + hideAlpha + showAlpha
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        // Sums only the image row's horizontal margins and padding, not its content; the image's
        // final 67dp width is added below.
        int width = layoutParams.leftMargin + layoutParams.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        // Example: screen 1080px, width 60px, 67dp = 201px, 9dp = 27px gives (int)(540 - 130.5) =
        // 409, minus 27 = 382.
        diff = (int) (ScreenUtils.getScreenWidth() / 2F - (width + SizeUtils.dp2px(67)) / 2F) - SizeUtils.dp2px(9);
        // Slides from 0, so the card is expected to start untranslated; resetViews puts it back to
        // 0.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);

        // 2.2 size
        ValueAnimator sizeAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (sampleImage.getLayoutParams());
                    layoutParams.width = animatedValue;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });

        // 2.3 margin
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (closeButton.getLayoutParams());
        // The original margins are captured once, so each update scales from them and not from
        // already shrunk values; at fraction 0.5 a 20dp margin becomes 10dp.
        int topMargin = params.topMargin;
        int rightMargin = params.rightMargin;
        ValueAnimator marginAnimator = ValueAnimator.ofFloat(1, 0);
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float animatorPercent = (float) valueAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (closeButton.getLayoutParams());
                params.topMargin = (int) (topMargin * animatorPercent);
                params.rightMargin = (int) (rightMargin * animatorPercent);
                closeButton.setLayoutParams(params);
            }
        });

        // 3.animator set
        animatorSet = new AnimatorSet();
        // The set's duration and interpolator apply to all five animators, which run together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(hideAlpha, showAlpha, sizeAnimator, translationXAnimator, marginAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs when the set is cancelled, so cancelling a running intro still
                // hides the triangle and calls onGuideEnd.
                finished = true;

                if (triangleImage != null) {
                    triangleImage.setVisibility(View.INVISIBLE);
                }

                if (listener != null) {
                    listener.onGuideEnd();
                }
            }
        });
        animatorSet.start();
    }

    public void resetViews() {
        clearAnimation();
        if (animatorSet != null) {
            // The cancel can fire the end listener, so the triangle and finished are restored
            // after this call, not before it.
            animatorSet.cancel();
        }
        tryText.setAlpha(1F);
        descText.setAlpha(0F);
        ConstraintLayout.LayoutParams sizeParams = (ConstraintLayout.LayoutParams) (sampleImage.getLayoutParams());
        // These are fixed start values: 123dp matches the size animator's start, and both close
        // margins become 20dp whatever the layout first had.
        sizeParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(sizeParams);
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) (closeButton.getLayoutParams());
        marginParams.topMargin = SizeUtils.dp2px(20);
        marginParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(marginParams);
        setTranslationX(0F);
        triangleImage.setVisibility(View.VISIBLE);
        finished = false;
    }

    public interface Callback {
        void close();

        void onPicClick();

        void onGuideEnd();
    }

}
