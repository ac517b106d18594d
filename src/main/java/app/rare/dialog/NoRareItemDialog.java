/*
 * Shows a dialog for a scan result that holds no rare item: the layout's views are looked up,
 * wired to click handlers and cleared once the view exists, and showItem later binds a GeneralData
 * to the name, the rare-index bar and the cover image. Each of the three clickable areas first
 * sends a statistics event tagged with the same type string and its own button label. The close
 * and keep-search buttons only dismiss. The item area opens an IdentifyResultDialog for the held
 * item as a child dialog.
 */
package app.rare.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class NoRareItemDialog extends BaseDialogFragment {
    private final static String TAG = NoRareItemDialog.class.getSimpleName();

    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    private ImageView closeView;
    private TextView keepSearchView;
    private GeneralData item;
    /**
     * Created lazily on the first details click and reused afterwards, so repeated clicks never
     * stack several copies.
     */
    private IdentifyResultDialog itemInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Every view field is null until this runs from onViewCreated, so the other view methods
     * depend on it having run.
     */
    private void findViews() {
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        keepSearchView = (TextView) contentView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_item_info);
        coverView = (ImageView) contentView.findViewById(R.id.iv_cover);
        nameView = (TextView) contentView.findViewById(R.id.tv_name);
        rareIndexBar = (ProgressBar) contentView.findViewById(R.id.pb_rare_index);
    }

    private void clearViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // Fixes the bar's range at 0 to 100, which matches the percent-style value that
        // updateContent computes from the curious index.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(keepSearchView, () -> onKeepSearchClicked());
        // The whole item-info block acts as the details button, not just the image or the name.
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> onGoodsDetailsClicked());
    }

    private void resetViews() {
        clearViews();

    }

    private void onCloseClicked() {

        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();

        dismiss();
    }

    private void onKeepSearchClicked() {


        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
    }

    private void onGoodsDetailsClicked() {

        // The event is sent even when no item is held and nothing else happens.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        if (item == null) {
            return;
        }
        if (itemInfoDialog == null) {
            itemInfoDialog = new IdentifyResultDialog();
        }
        // Skips the show when the details dialog is already added, when this dialog is detached,
        // or when its child manager is destroyed, since a fragment transaction in those states
        // would throw.
        if (itemInfoDialog.isAdded() || !isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", item);
    }

    private void updateContent() {
        // Hides the item block entirely when no item is given, so neither the bar nor the cover is
        // shown.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // scale the curious index by 100 for the 0-100 bar
            BigDecimal idx = new BigDecimal(item.getCuriousIndex());
            // intValue drops the fraction after rounding to two places, so an index of 0.856
            // becomes 85.60 and then a progress of 85.
            int progress = idx.multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareIndexBar.setProgress(progress);
            // A remote encyclopedia image, if present, wins over the local scan file, which is
            // only decoded when no URL exists.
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

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindClickEvents();
        resetViews();
    }

    public void showItem(FragmentManager manager, String tag, GeneralData item) {
        super.show(manager, tag);
        // The item is stored before updateContent runs because that method reads only the field.
        this.item = item;
        updateContent();
    }
}
