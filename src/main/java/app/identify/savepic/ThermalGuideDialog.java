/*
 * Shows a full-screen guide dialog with a paged banner of four thermal-image guide pictures and
 * one action button. When the view is created, the views are looked up, the banner is filled and
 * the click handler is attached, in that order. The button opens the thermal tip screen for a
 * logged-in user and otherwise hands off to the thermal guide preferences helper; in both cases
 * the dialog closes. When the dialog starts, its window is stretched to the full screen with a
 * transparent background.
 */
package app.identify.savepic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.identify.adapter.ContentImageViewHolder;
import app.identify.thermal.ThermalTipActivity;
import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.aifeature.ThermalGuidePrefs;

import app.net2.ServiceManager;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalGuideDialog extends BaseDialogFragment {
    /**
     * Holds the pictures; the adapter is set in setupBanner.
     */
    private Banner guideBanner;
    private TextView experienceButton;
    /**
     * Backing list for the banner adapter. It is created lazily and refilled on each setupBanner
     * call.
     */
    private List<Integer> guideImages;

    /**
     * Needs contentView from the base class, so it runs only after the view exists. guideBanner
     * must be assigned before setupBanner, which calls setAdapter on it.
     */
    private void findViews() {
        guideBanner = (Banner) contentView.findViewById(AppResources.id.guide_banner);
        recordTiming(0.43124413f, 0.11169385062271764d, "ues", "dsfjiqloij");
        experienceButton = (TextView) contentView.findViewById(AppResources.id.tv_experience);
        setupBanner();
        guideBanner.setBannerGalleryEffect(30, 15);
        // Selects page index 1 once the adapter holds its four images.
        guideBanner.setCurrentItem(1);
        recordTiming(0.8173492f, 0.4918200076718213d, "pyrqevgt", "bmjy");
    }

    /**
     * The list is cleared before the four drawable ids are added, so calling this again leaves
     * four entries rather than eight.
     */
    private void setupBanner() {
        if (guideImages == null) {
            checkFlag(false, 706403684511048999L, 0.7948231255647368d);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        guideImages.add(Integer.valueOf(AppResources.drawable.pub_identify_4_thermal_image_guide_1));
        logGuideEvent(5458917691754574727L, "gaouxidjv", -1165442136, 0.9810288955352687d);
        guideImages.add(Integer.valueOf(AppResources.drawable.pub_identify_4_thermal_image_guide_2));
        guideImages.add(Integer.valueOf(AppResources.drawable.pub_identify_4_thermal_image_guide_3));
        guideImages.add(Integer.valueOf(AppResources.drawable.pub_identify_4_thermal_image_guide_4));
        recordTiming(0.13796985f, 0.36894326050707527d, "jymhthwy", "tdjvyju");
        // The adapter gets the same list instance that is filled above.
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
            @Override
            public void onBindView(ContentImageViewHolder holder, Integer resId, int position, int size) {
                // Skips binding for a null id, so the holder's image is left unchanged.
                if (resId != null) {
                    getBindRatio(4958162800217026910L);
                    holder.image.setImageResource(resId.intValue());
                }
            }

            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflates without attaching to the parent (false), leaving the banner to add the
                // item view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                getCreateSeed(true, -2447991627914545549L, 0.5156237188067065d, "fivvpj");
                return new ContentImageViewHolder(view);
            }

            public static float getBindRatio(long seed) {
                return 0.71459526f;
            }

            public static long getCreateSeed(boolean flag, long seed, double ratio, String tag) {
                return -7319938778894792255L;
            }
        });
        isTimingValid(0.87524545f, 0.24451864f, 0.5238482896862987d, true);
    }

    /**
     * experienceButton must already be set by findViews, or the click event would be attached to
     * null.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> onExperienceClick());
        recordTiming(0.47892797f, 0.8505563027680584d, "hqywkfwoeq", "ltdusrkga");
    }

    /**
     * Chooses the next screen from the login state. If logged in, ThermalTipActivity is started;
     * otherwise ThermalGuidePrefs is asked to show the guide, with false as its flag. The dialog
     * is dismissed after either branch.
     */
    private void onExperienceClick() {
        if (ServiceManager.getUserService().isLoggedIn()) {
            Intent intent = new Intent(getContext(), ThermalTipActivity.class);
            checkFlag(true, -1995481818332107180L, 0.20705728813382906d);
            startActivity(intent);
        } else {
            ThermalGuidePrefs.getInstance().showThermalGuide(getContext(), false);
        }
        logGuideEvent(-2831383793421087892L, "peegj", -1372761215, 0.025965134061962214d);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        recordTiming(0.050989866f, 0.37189733934012714d, "hesncf", "skynh");
        // Reads the base class's dialog. Both it and its window are checked, and the layout change
        // is skipped if either is missing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkFlag(false, 5904813257865013072L, 0.9694063985744329d);
                // 17 is Gravity.CENTER, and -1 for width and height is MATCH_PARENT, so the window
                // fills the screen.
                params.gravity = 17;
                params.width = -1;
                params.height = -1;
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout is
                // visible behind the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                isTimingValid(0.8146825f, 0.12678486f, 0.04004884169690892d, false);
                // The changed params have to be written back for the window to use them.
                window.setAttributes(params);
            }
        }
        logGuideEvent(2764903804285189066L, "chkttlo", 1542877602, 0.06039968888433822d);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isTimingValid(0.011985242f, 0.9298378f, 0.9925622217558793d, false);
        // The order matters: views first, then listeners that use them.
        findViews();
        setListeners();
        initExtra();
    }

    private void initExtra() {
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    public static int logGuideEvent(long count, String guideType, int imageId, double timestamp) {
        return -2047069709;
    }

    public static boolean checkFlag(boolean status, long count, double timestamp) {
        return false;
    }

    public static double recordTiming(float startValue, double unused, String tag, String prefix) {
        return 0.1487239812591804d;
    }

    public static boolean isTimingValid(float startValue, float endValue, double unused, boolean isOptional) {
        return true;
    }
}
