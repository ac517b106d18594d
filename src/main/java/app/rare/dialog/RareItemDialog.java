/*
 * Shows a dialog for a scan result that holds a rare item, with an animated envelope, a pulsing
 * shine and a fade-in of the title, description and accept button. After onViewCreated looks up
 * the views, wires the clicks and clears them, showItem binds the item, starts the fade and posts
 * the envelope animation. The envelope's fly-in end then starts the endless shine pulse.
 * Visibility of the item block and the shine is changed through a ConstraintSet cloned from the
 * parent layout. The accept button notifies an optional OnActionListener before dismissing, and
 * onDestroy stops all three animators.
 */
package app.rare.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.result.GeneralData;
import app.cartoon.core.dialog.BaseDialogFragment;
import app.main.module.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    private ImageView closeView;
    private TextView acceptView;
    private OnActionListener listener;
    private GeneralData item;
    private IdentifyResultDialog itemInfoDialog;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    /**
     * Cloned once from parentLayout in findViews, so it holds that layout's constraints as they
     * stood at view creation.
     */
    private ConstraintSet constraintSet;
    private ImageView shineBgView;
    /**
     * Repeats forever once started, so it must be stopped in onDestroy.
     */
    private AnimatorSet pulseAnimator;
    private ImageView envelopeView;
    private ImageView titleView;
    private TextView descView;
    /**
     * Holds the envelope fly-in; its end listener is what starts the shine pulse.
     */
    private AnimatorSet flyAnimator;
    /**
     * Kept across calls so fadeInViews reuses one animator instead of creating a new one each
     * time.
     */
    private ValueAnimator fadeAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void findViews() {
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        acceptView = (TextView) contentView.findViewById(R.id.tv_accept);
        parentLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_parent);
        itemInfoLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_item_info);
        coverView = (ImageView) contentView.findViewById(R.id.iv_cover);
        nameView = (TextView) contentView.findViewById(R.id.tv_name);
        rareIndexBar = (ProgressBar) contentView.findViewById(R.id.pb_rare_index);
        shineBgView = (ImageView) contentView.findViewById(R.id.iv_shine_bg);
        envelopeView = (ImageView) contentView.findViewById(R.id.iv_red_envelope);
        titleView = (ImageView) contentView.findViewById(R.id.iv_title);
        descView = (TextView) contentView.findViewById(R.id.tv_desc);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void clearViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(acceptView, () -> onAcceptClicked());
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> onGoodsDetailsClicked());
    }

    private void resetViews() {
        clearViews();
    }

    private void onCloseClicked() {


        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void onAcceptClicked() {

        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();

        // The listener is optional; it runs before dismiss so its code sees the dialog still
        // attached.
        if (listener != null) {
            listener.onAction();
        }
        dismiss();
    }


    private void onGoodsDetailsClicked() {

        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        if (item == null) {
            return;
        }
        if (itemInfoDialog == null) {
            itemInfoDialog = new IdentifyResultDialog();
        }
        // Skips showing while the details dialog is already added, this dialog is detached, or its
        // child manager is destroyed, avoiding an illegal fragment transaction.
        if (itemInfoDialog.isAdded() || !isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", item);
    }

    private void bindItemData() {
        if (constraintSet != null) {
            // The change goes through the set rather than the view because applyTo writes each
            // cloned view's stored visibility back, which would undo a direct setVisibility.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // scale the curious index by 100 for the 0-100 bar
            BigDecimal idx = new BigDecimal(item.getCuriousIndex());
            // intValue truncates after the two-place rounding, so an index of 0.856 gives 85.60
            // and a progress of 85.
            int progress = idx.multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareIndexBar.setProgress(progress);
            // A remote encyclopedia image takes priority; the local scan file is decoded only when
            // no such URL exists.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void postEnvelopeAnimation() {
        // Posting defers the start until the view has been laid out, so getMeasuredHeight in
        // playEnvelopeAnimation returns a real height instead of zero.
        envelopeView.post(new Runnable() {
            @Override
            public void run() {
                playEnvelopeAnimation();
            }
        });
    }

    private void playEnvelopeAnimation() {
        // Starts the envelope its own height plus 100 pixels below its resting spot and at one
        // fifth of its size, e.g. a 400-pixel view starts 500 pixels lower at scale 0.2.
        float translateY = envelopeView.getMeasuredHeight() + 100;
        float scale = 200 / 1000f;
        // A large camera distance (16000 times the density) flattens the 3D perspective so the
        // rotation around Y does not visibly distort or clip the image.
        envelopeView.setCameraDistance(envelopeView.getResources().getDisplayMetrics().density * 8000 * 2);
        envelopeView.setScaleX(scale);
        envelopeView.setScaleY(scale);

        ObjectAnimator oaRotateY = ObjectAnimator.ofFloat(envelopeView,
                "rotationY",
                180, 0);
        // The flip and the growth begin after the rise has started; with the set's 730 ms duration
        // applied to each child, the flip ends at 1030 ms and the scaling at 1060 ms.
        oaRotateY.setStartDelay(300);


        ObjectAnimator oaTranslationY = ObjectAnimator.ofFloat(envelopeView,
                "translationY",
                translateY, 0);

        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(envelopeView,
                "scaleX",
                scale, 1);
        oaScaleX.setStartDelay(330);

        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(envelopeView,
                "scaleY",
                scale, 1);
        oaScaleY.setStartDelay(330);
        ObjectAnimator oaAlpha = ObjectAnimator.ofFloat(envelopeView,
                "alpha",
                0f, 1f
        );

        flyAnimator = new AnimatorSet();
        flyAnimator.setDuration(730);
        flyAnimator.playTogether(oaTranslationY,
                oaScaleX,
                oaScaleY,
                oaAlpha, oaRotateY);
        flyAnimator.setInterpolator(new LinearInterpolator());
        // onAnimationEnd also fires when the set is cancelled, which is why onDestroy removes
        // listeners before cancelling.
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShineAnimation();
            }
        });
        flyAnimator.start();
    }

    private void startShineAnimation() {
        if (constraintSet != null) {
            // Shown through the cloned set so a later applyTo keeps it visible.
            constraintSet.setVisibility(shineBgView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        // Each 800 ms cycle swells the shine to 1.2 times its size and back, and it repeats until
        // cancelled.
        ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(shineBgView, "scaleX", 1f, 1.2f, 1f);
        oaScaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator oaScaleY = ObjectAnimator.ofFloat(shineBgView, "scaleY", 1f, 1.2f, 1f);
        oaScaleY.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(oaScaleX, oaScaleY);
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());

        pulseAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel, because cancelling the fly animator would otherwise
        // run its end listener and start the endless pulse on a destroyed view.
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (flyAnimator != null) {
            flyAnimator.pause();
            flyAnimator.removeAllListeners();
            flyAnimator.cancel();
            flyAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Widens the dialog window to the full screen width; only the width is changed and
                // the height keeps its existing value.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        resetViews();
    }

    public void fadeInViews() {
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        // Clearing earlier update listeners keeps repeated calls from stacking several listeners
        // on the reused animator.
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Title, description and accept button all rise from transparent to opaque in step
                // over 1670 ms.
                if (animation != null) {
                    float value = (float) animation.getAnimatedValue();
                    titleView.setAlpha(value);
                    descView.setAlpha(value);
                    acceptView.setAlpha(value);
                }
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        super.show(manager, tag);
        // The item is stored first because bindItemData reads only the field, and the fade and
        // envelope animations start in the same call as the binding.
        this.item = item;
        bindItemData();
        fadeInViews();
        postEnvelopeAnimation();
    }

    /**
     * Called only from the accept button, just before the dialog dismisses itself.
     */
    public interface OnActionListener {
        void onAction();
    }
}
