/*
 * Displays one drawable in a dialog and resizes the image view to keep the picture's proportions;
 * the base dialog is told that outside touches cancel it and the back key is enabled.
 * showWithImage records the drawable id before showing, and onViewCreated reads it, so the id must
 * be set through that method rather than through a plain show.
 */
package app.measure.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.bmi.identify.R;

public class MeasureErrorPicDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private ImageView contentImage;

    private int imageId;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    private void findViews() {
        parentLayout = contentView.findViewById(R.id.cl_parent);
        contentImage = contentView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // The set is cloned from the inflated layout, so applying it later changes only the image
        // view's ratio and keeps every other constraint.
        constraintSet.clone(parentLayout);
    }

    private void showPicture() {
        Bitmap bitmap = ImageUtils.getBitmap(imageId);
        // Without a bitmap the layout is left unchanged and the image stays empty.
        if (bitmap == null) return;

        // keep the image view at the bitmap's aspect ratio
        String sb = "h," + bitmap.getWidth() + ":" + bitmap.getHeight();

        // A 600 by 400 bitmap gives "h,600:400", so the view's height is derived from its width at
        // 3:2.
        constraintSet.setDimensionRatio(contentImage.getId(), sb);
        constraintSet.applyTo(parentLayout);

        contentImage.setImageBitmap(bitmap);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        showPicture();
    }

    public void showWithImage(FragmentManager manager, String tag, int imageId) {
        this.imageId = imageId;
        super.show(manager, tag);
    }

}
