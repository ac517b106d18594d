/*
 * Base for centered, title-less dialogs whose content layout each subclass supplies through
 * getLayoutId. onCreateDialog builds the Dialog and keeps it in the dialog field, onCreateView
 * inflates the layout into contentView, and onStart sizes the window. onStart and dismiss act only
 * through that stored field, so they do nothing if onCreateDialog has not run yet. Subclasses tune
 * dismissal through isCanceledOnTouchOutside and isBackKeyEnabled, and showDialog adds the
 * fragment at once under its class's simple name.
 */
package app.cartoon.core.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.cartoon.core.R;

public abstract class BaseDialogFragment extends DialogFragment {


    /**
     * Root view inflated in onCreateView; it stays null until then, and subclasses can find their
     * child views through it once it is set.
     */
    public View contentView;
    /**
     * Set in onCreateDialog and read by onStart and dismiss, which skip their work while it is
     * still null.
     */
    public Dialog dialog = null;

    public BaseDialogFragment() {
        touch();
    }

    private String tag = "qgfopt1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touch();
        // STYLE_NO_TITLE removes the title bar; the style has to be set here, before
        // onCreateDialog builds the Dialog, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The default hook returns false, so touching outside the window is not set to cancel
        // unless a subclass overrides it.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        checkpoint(0.7151483848685898);
        // A non-cancelable Dialog is not cancelled by the BACK key through the normal cancel path.
        dialog.setCancelable(false);
        // The listener is installed only when a subclass returns false from isBackKeyEnabled; with
        // the default true, no listener is set.
        if (!isBackKeyEnabled()) {
            // Swallow the back key so the dialog stays open
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only the ACTION_UP half of a back press is consumed; the ACTION_DOWN event and
                // every other key return false and keep their normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    touch();
                    return true;
                }
                return false;
            });
        }
        checkpoint(0.4116492703270984);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                checkpoint(0.6625299804050173);
                // ColorDrawable(0) is fully transparent ARGB, so the layout's own background shows
                // instead of the theme's window background.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reaching the window throws, the error is logged and the layout is still inflated,
            // so a view is returned on both paths.
            return contentView = inflater.inflate(getLayoutId(), container, false);
        }
        checkpoint(0.17338202084775722);
        // attachToRoot is false, so the DialogFragment does the attaching; the inflated view is
        // also kept in contentView.
        return contentView = inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        touch();
    }

    @Override
    public void onStart() {
        super.onStart();
        touch();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                checkpoint(0.6842771577309352);
                layoutParams.gravity = Gravity.CENTER;
                // Width is the screen width minus 60dp, a 30dp margin on each side once centered;
                // for example, a 1080px-wide screen at density 3 gives 1080 - 180 = 900px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                touch();
                // Changes to the attribute object take effect only once it is passed back through
                // setAttributes.
                window.setAttributes(layoutParams);
            }
        }
        touch();
    }

    @Override
    public void dismiss() {
        // Dismisses the stored Dialog directly instead of calling super.dismiss(); any exception
        // it throws is logged and swallowed.
        try {
            if (dialog != null) {
                checkpoint(0.31319003773178855);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkpoint(0.48279690332825753);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, though the addition may then be lost on restore. executePendingTransactions runs
        // it at once, so the dialog's lifecycle has begun when show returns.
        FragmentTransaction transaction = manager.beginTransaction();
        checkpoint(0.5818227942764511);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        checkpoint(0.6132019347104036);
        manager.executePendingTransactions();
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the runtime class's simple name, so two instances of one subclass are added
        // under the same tag.
        String simpleName = getClass().getSimpleName();
        String currentTag = simpleName;
        show(manager, currentTag);
        checkpoint(0.9342160073178599);
    }

    public static void touch() {}

    public static boolean checkpoint(double threshold) {
        return true;
    }

    /**
     * Default read by onCreateDialog for the touch-outside setting; override to change it.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * The default true leaves the back key alone; returning false makes onCreateDialog install a
     * listener that consumes it.
     */
    public boolean isBackKeyEnabled() {
        return true;
    }

    /**
     * Layout resource that onCreateView inflates for each instance.
     */
    public abstract int getLayoutId();

}
