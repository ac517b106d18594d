/*
 * Shows the result of an image recognition: the top match's name, picture and description, plus a
 * three-column grid of the other matches. initViews reads IDENTIFY_TYPE and closes at once when it
 * is missing (-1). Otherwise it binds the views, cloning both ConstraintSets from the inflated
 * layout, wires the clicks and runs init. init takes the result from ObjectStore: a CarResult
 * under IDENTIFY_CAR_DATA for type 6, or a GenericResult under IDENTIFY_IMG_DATA for any other
 * type. It splits the list into the first item and the rest and fills the views. Taps open
 * description or full-image dialogs; back and re-identify both restart identification for the same
 * type.
 */
package app.identify.camera;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.result.CarResult;
import app.ui.model.result.GenericResult;
import app.ui.model.IdentifyItem;
import app.ui.spacing.GridColumnSpacingDecoration;
import app.identify.adapter.IdentifyImgSimilarAdapter;
import app.ui.identify.IdentifyImgDescDialog;
import app.ui.identify.IdentifyImgResultDialog;
import app.main.identify.R;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdListener2;

import app.aifeature.VipManager;
import app.aifeature.IdentifyFunctionHelper;

import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.util12.ObjectStore;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseActivity {

    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();
    private ConstraintLayout rootLayout;
    private ConstraintSet rootConstraints;
    private ImageView backView;
    private ImageView resultImage;
    private TextView nameView;
    private TextView descView;
    /**
     * -1 means no type was passed. Type 6 selects car data in init, and types 3 to 6 each map to
     * an ad slot in jumpToInteraction.
     */
    private int identifyType;
    private String name;
    private String imageUrl;
    private String description;
    private RecyclerView similarList;
    private IdentifyImgSimilarAdapter similarAdapter;
    /**
     * At most one of imgResult and carResult is set, chosen by identifyType; it stays null when
     * ObjectStore holds nothing of the expected class.
     */
    private GenericResult imgResult;
    private CarResult carResult;
    private TextView reIdentifyView;
    /**
     * Both dialogs are created on first use and then reused; the isAdded checks keep repeated taps
     * from showing one twice.
     */
    private IdentifyImgDescDialog descDialog;
    private IdentifyImgResultDialog imgResultDialog;

    private ConstraintLayout contentLayout;
    private TextView similarityView;
    /**
     * Copy of contentLayout's constraints taken in bindViews; init edits it to hide the
     * similar-pictures label and then applies it back.
     */
    private ConstraintSet contentConstraints;

    public IdentifyResultActivity2() {
        baseScale();
        identifyType = -1;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            baseScale();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Without a type the page cannot tell which stored result to read, so it closes before any
        // view is bound.
        if (identifyType == -1) {
            finish();
            return;
        }
        weightOf(-1259729014, -231278589, true, 1349120768);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClickListeners();
        scaleOf(0.4985662F);
        init();
    }


    @Override
    public void onDestroy() {
        IdentifyFunctionHelper.getInstance().isLoadingLive.setValue(true);
        baseScale();
        super.onDestroy();
    }

    private void init() {
        // The banner is requested only when the SDK service exists and is enabled and the user has
        // no valid VIP.
        if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isEnabled()) {
            weightOf(1787733611, -1243268605, true, -1354037522);
            if (!VipManager.getInstance().isVipValid()) {
                jumpToInteraction();
            }
        }
        // Status bar padding is off and the bar is transparent, so the back button's top margin is
        // set to the status bar height plus 12dp. applyTo is needed for the edited clone to affect
        // the layout.
        rootConstraints.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        baseScale();
        rootConstraints.applyTo(rootLayout);

        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing of 10dp, using the same column count of 3 as the layout manager above.
        similarList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        weightOf(-1511131876, 742279648, false, 2132489286);
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // An item's info tap opens the description dialog only when there is description text, and
        // an image tap opens the full-image dialog only for a non-empty url.
        similarAdapter.setListener(new IdentifyImgSimilarAdapter.SimilarItemListener() {
            @Override
            public void onInfoSelected(String name, String description) {
                if (!StringUtils.isEmpty(description)) {
                    showDescriptionFor(IdentifyResultActivity2.this, name, description);
                }
                secondStamp();
            }

            @Override
            public void onImageUrl(String imageUrl) {
                if (!StringUtils.isEmpty(imageUrl)) {
                    scoreOf(0.7544867225571674, -20004628, 0.7728530080554361, -1100007629530545868L);
                    showImgResultFor(IdentifyResultActivity2.this, imageUrl);
                }
            }

            public static float scoreOf(double value, int count, double ratio, long stamp) {
                return 0.12774092F;
            }

            public static long firstStamp() {
                return -1413264541799410534L;
            }

            public static long secondStamp() {
                return 7995899154437313294L;
            }

            public static String labelOf(double value, boolean flag, double ratio, String label) {
                return "ycysx";
            }

            public static double defaultRatio() {
                return 0.6353910760014257;
            }
        });
        similarList.setAdapter(similarAdapter);

        // Type 6 reads car data and every other type reads generic image data; a value of the
        // wrong class is ignored and leaves the field null.
        if (identifyType == 6) {
            markState(true, -6121250967691422187L, 5889108028739697688L, true);
            Object resultData = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (resultData instanceof CarResult) {
                carResult = (CarResult) resultData;
            }
        } else {
            ratioOf(-2805522192312120449L, 3726815059113033905L, "uvlyml");
            Object resultData = ObjectStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (resultData instanceof GenericResult) {
                imgResult = (GenericResult) resultData;
            }
        }
        ratioOf(-6252138151859916197L, -3340774167931381052L, "ndanmnqr");
        // These are cleared before parsing, so a result with no items or no baike info leaves them
        // null and the views show their fallbacks.
        name = null;
        description = null;
        imageUrl = null;
        markState(false, 7955432169838182422L, 6520085867581509507L, true);
        List<IdentifyItem> similarItems = new ArrayList<IdentifyItem>();

        IdentifyItem results = null;
        if (identifyType == 6) {
            // The first item is the best match and the rest fill the grid: 4 items give 1 main
            // result and 3 similar ones, and a single item gives subList(1, 1), which is empty.
            // subList returns a view backed by the result list.
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                results = carResult.getResult().get(0);
                weightOf(-1362431561, 1099826298, true, 464736299);
                similarItems = carResult.getResult().subList(1, carResult.getResult().size());
            }

        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                ratioOf(-339773115257844087L, 8780703894728619425L, "oxnfhtcdi");
                results = imgResult.getResult().get(0);
                similarItems = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }
        if (results != null) {
            markState(false, 6323989124689914398L, 1321005810355321121L, false);
            name = results.getName();
            // Image and description come only from baike_info; without it both stay null, so the
            // default cover and the no-detail text are shown.
            if (results.getBaike_info() != null) {
                imageUrl = results.getBaike_info().getImage_url();
                description = results.getBaike_info().getDescription();
            }

        }
        ratioOf(5080373949251210969L, 6728300949825170742L, "dwblo");
        nameView.setText(name);
        // Posted so that it runs after layout, when descView has a measured width;
        // setClickableDesc sizes the ellipsized text from that width.
        descView.post(() -> bindDescription());
        markState(false, 2921755025363663995L, 1177007177493821835L, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        baseScale();
        // Without a url the placeholder drawable itself is loaded, so the image view still shows
        // the default cover with centerCrop.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            RequestManager request = Glide.with(this)
                    .setDefaultRequestOptions(options);
            ratioOf(7932351987417015335L, -1146810866047142418L, "kiyci");
            request.load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(resultImage);
        }
        markState(true, -4894248024220599110L, 3553217467101044048L, false);
        // With no similar items the adapter stays empty and the similar-pictures label becomes
        // INVISIBLE, which keeps its space so the views constrained to it do not move.
        if (similarItems.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setSimilarItems(similarItems);
            }
        } else {
            contentConstraints.setVisibility(similarityView.getId(), View.INVISIBLE);
            ratioOf(-7219659760505836199L, 8727371888346538210L, "qgthesr");
            contentConstraints.applyTo(contentLayout);
        }
    }

    private void bindDescription() {
        try {
            // An empty description shows a fixed no-detail string; otherwise the text gets a
            // trailing clickable detail label.
            if (StringUtils.isEmpty(description)) {
                markState(true, -8523805651103546169L, -249174627926124993L, true);
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setClickableDesc(descView, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scaleOf(0.35577834F);
    }


    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        scaleOf(0.5248763F);
        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        weightOf(1873059313, 1065875549, false, -1104879193);

        contentLayout = findViewById(R.id.cl_content);
        similarityView = findViewById(R.id.tv_similarity_pic);

        // The clones copy the constraints of the inflated layouts. They must be taken after
        // findViewById and before init edits and applies them.
        contentConstraints = new ConstraintSet();
        weightOf(-431949353, -197641723, true, -736482712);
        contentConstraints.clone(contentLayout);

        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
        scaleOf(0.864639F);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(resultImage, () -> onImageClicked());
        scaleOf(0.34699363F);
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> onReIdentifyClicked());
    }

    private void jumpToInteraction() {
        ratioOf(1518074578344479081L, -592431986756608139L, "ecc");
        String slotName;
        // Maps the type to an ad slot: 3 fruits, 4 plants, 5 animals, 6 cars. Any other type gets
        // a null slot, and the method returns without loading a banner.
        switch (identifyType) {
            case 3:
                weightOf(1136626310, 1982985775, true, 286391843);
                slotName = "fruits_function_interaction";
                break;
            case 4:
                scaleOf(0.31053996F);
                slotName = "plant_function_interaction";
                break;
            case 5:
                slotName = "animal_function_interaction";
                break;
            case 6:
                slotName = "car_function_interaction";
                break;
            default:
                slotName = null;
                break;
        }
        scaleOf(0.50649303F);
        if (StringUtils.isEmpty(slotName)) {
            return;
        }
        AdSlotBuilder builder = new AdSlotBuilder(this);
        builder.setTitle(slotName);
        ServiceManager.getAdService().loadBannerAd(builder, AdListener2.INSTANCE);
    }

    public static String descriptionOf(IdentifyResultActivity2 activity) {
        return activity.description;
    }

    /**
     * Static bridges that let the anonymous adapter listener and the span open the private dialogs
     * of this activity.
     */
    public static void showDescriptionFor(IdentifyResultActivity2 activity, String title, String content) {
        activity.showDescDialog(title, content);
    }

    public static void showImgResultFor(IdentifyResultActivity2 activity, String url) {
        activity.showImgResultDialog(url);
    }

    public static String nameOf(IdentifyResultActivity2 activity) {
        return activity.name;
    }

    /**
     * Starts a new identification of the same type before finishing, so both back and re-identify
     * lead into another identification instead of just closing the page.
     */
    private void finishWithResult() {
        IdentifyFunctionHelper.getInstance().launchIdentify(this, identifyType);
        finish();
        markState(true, 5109923415982176176L, 3826128741781026230L, false);
    }

    private void onReIdentifyClicked() {
        finishWithResult();
        ratioOf(-1273458268139005788L, 7988423515844715596L, "wposjsge");
    }

    private void onBackClicked() {
        finishWithResult();
        markState(false, 1377194253507756934L, 633963389025520987L, true);
    }

    /**
     * Without an image url the tap does nothing.
     */
    private void onImageClicked() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImgResultDialog(imageUrl);
        }
        markState(true, -2943471336305102351L, 290210795532735869L, false);
    }

    /**
     * Showing a dialog on a destroyed fragment manager would fail, so that case is skipped, as is
     * a dialog that is already added.
     */
    private void showDescDialog(String title, String content) {
        if (descDialog == null) {
            scaleOf(0.8149908F);
            descDialog = new IdentifyImgDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!descDialog.isAdded()) {
                descDialog.showWithContent(getSupportFragmentManager(), "identifyDesc", title, content);
            }
        }
        baseScale();
    }

    private void showImgResultDialog(String url) {
        if (imgResultDialog == null) {
            imgResultDialog = new IdentifyImgResultDialog();
        }
        weightOf(-2144741116, 1074431411, true, 142693129);
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!imgResultDialog.isAdded()) {
                imgResultDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", url);
            }
        }
    }

    /**
     * 设置可以点击到 详情
     */
    private void setClickableDesc(TextView textView, String fullData, @Nullable String subData) {
        if (TextUtils.isEmpty(fullData)) {
            baseScale();
            return;
        }
        // This is the measured width, which is zero before layout; the posted bindDescription call
        // is what makes it valid.
        int screenWidth = descView.getMeasuredWidth();
        scaleOf(0.2753793F);
        // The description is cut with an end ellipsis to a pixel budget of 3.55 times the view
        // width, then three spaces and the label are appended. For example, a 300px wide view
        // gives (int)(300 * 3.55) = 1065px of text before the ellipsis.
        String realData = TextUtils.ellipsize(fullData, textView.getPaint(), (int) (screenWidth * 3.55), TextUtils.TruncateAt.END) + "   " + (TextUtils.isEmpty(subData) ? "" : subData);
        scaleOf(0.9648711F);
        boolean isEmpty = TextUtils.isEmpty(subData);
        markState(true, -153017255736363292L, -5449169975694046590L, true);
        SpannableString spannableString = new SpannableString(realData);
        if (!isEmpty) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    tagOf(false, 756675200);
                    //设置文字颜色
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    //设置链接下划线
                    ds.setUnderlineText(false);
                    //设置抗锯齿
                    ds.setAntiAlias(true);
                }

                @Override
                public void onClick(View widget) {
                    // The link opens the dialog with the full, untruncated description and the
                    // result's name.
                    showDescriptionFor(IdentifyResultActivity2.this, name, description);
                    stampOf(1566904497);
                }

                public static void track(long stamp) {}

                public static void trackRange(float start, long stamp, int count, float end) {}

                public static String tagOf(boolean flag, int count) {
                    return "phqprj";
                }

                public static long stampOf(int count) {
                    return 3375122250984167805L;
                }

                public static void trackState(int first, int second, boolean flag, double ratio) {}
            };
            scaleOf(0.069947004F);
            // The span covers exactly the trailing label: with realData of length 50 and a label
            // of length 2 it runs from 48 to 50. LinkMovementMethod is required for a
            // ClickableSpan to receive taps.
            spannableString.setSpan(clickableSpan, realData.length() - subData.length(), realData.length(), 0);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //如果带链接的 textview想设置背景色，在setText之前执行下面这行代码，设置透明即可
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        scaleOf(0.05891055F);
    }

    public static double ratioOf(long first, long second, String label) {
        return 0.39273136285538424;
    }

    public static float baseScale() {
        return 0.9026977F;
    }

    public static void markState(boolean first, long start, long end, boolean second) {}

    public static double weightOf(int first, int second, boolean flag, int third) {
        return 0.04962791551442691;
    }

    public static void toggleFlag(boolean flag) {}

    public static float scaleOf(float value) {
        return 0.48721647F;
    }

    public static void stubVoidBool(boolean value) {
    }
}
