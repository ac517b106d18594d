/*
 * Shows one identification result passed in through fragment arguments. newInstance packs the
 * type, result and colour into a Bundle. onCreateView then finds the views, wires the clicks, and
 * reads those arguments back. A single ConstraintSet cloned from the content layout is edited
 * twice, first by type in readArgumentsAndLayout and then by result data in bindResult, and is
 * applied after each pass. Visibility changes therefore build on each other rather than reset.
 * bindResult stores the encyclopedia link in baikeUrl, which both encyclopedia click handlers read
 * later.
 */
package app.identify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import app.ui.model.IdentifyItem;
import app.ui.identify.SimilarityTipDialog;
import com.obmeren.identify.AppResources;
import app.ui.base.LazyFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */

public class IdentifyResultFragment extends LazyFragment {

    private ImageView smallIcon, similarityIcon, baikeIcon;
    private TextView nameText, similarityValue, colorValue, yearValue, contentText, baikeContent;
    private Group carGroup;
    public static IdentifyResultFragment newInstance(int type, IdentifyItem result, String color) {
        Bundle bundle = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", type);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", result);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int identifyType;
    private IdentifyItem result;
    private String color;

    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private String baikeUrl;

    private SimilarityTipDialog similarityTipDialog;
    /**
     * The dialog is created once and reused; the guard skips showing it when the child manager is
     * destroyed or the dialog is already attached, which avoids adding the same fragment twice.
     */
    private void showSimilarityTip(){
        if(similarityTipDialog==null){
            similarityTipDialog = new SimilarityTipDialog();
        }
        if(!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()){
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }


    /**格式化百分比**/
    private String formatPercent(double p){
        // p is a fraction, so 0.5 becomes 50 and, with scale 2, "50.00%". Rounding uses the exact
        // binary value of p*100 because the double constructor is used.
        BigDecimal bigDecimal = new BigDecimal(p*100d);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toPlainString()+"%";
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setClickListeners();
        readArgumentsAndLayout();
    }

    private void findViews() {
        smallIcon = (ImageView) findViewById(AppResources.id.iv_small_icon);
        nameText = (TextView) findViewById(AppResources.id.tv_name);
        similarityValue = (TextView) findViewById(AppResources.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(AppResources.id.iv_similarity_icon);
        colorValue = (TextView) findViewById(AppResources.id.tv_color_value);
        yearValue = (TextView) findViewById(AppResources.id.tv_year_value);
        carGroup = (Group) findViewById(AppResources.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_content);
        baikeIcon = (ImageView) findViewById(AppResources.id.iv_baike_icon);
        contentText = (TextView) findViewById(AppResources.id.tv_content);
        baikeContent = (TextView) findViewById(AppResources.id.tv_baike_content);
        // Cloning must follow the lookup of contentLayout: every later setVisibility edits this
        // snapshot, and applyTo writes it back onto the same layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    /**设置点击事件**/
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContent, () -> onBaikeContentClick());
    }

    // 从页面传入的参数
    private void readArgumentsAndLayout() {
        // Without arguments, identifyType stays 0 and result stays null, so the car group is
        // hidden and bindResult changes nothing.
        if(getArguments()!=null){
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            result = (IdentifyItem) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }

        // 只有类型6显示car_group
        if(identifyType!=6){
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // bindResult also checks identifyType!=3 before re-showing these views, so type 3 keeps
        // them hidden even when encyclopedia data is present.
        if(identifyType==3){
            // 类型3不展示百科信息
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);

        bindResult();
    }

    // 填充识别结果
    private void bindResult() {
        if(result!=null){
            if(!StringUtils.isEmpty(result.getName())){
                nameText.setText(result.getName());
            }
            // The score is treated as a fraction in 0..1; for example 0.87654 shows as "87.65%".
            String sim = formatPercent(result.getScore());
            if(!StringUtils.isEmpty(sim)){
                similarityValue.setText(sim);
            }

            // 年份
            if(!StringUtils.isEmpty(result.getYear())){
                yearValue.setText(result.getYear());
            }else{
                yearValue.setText(getResources().getString(AppResources.string.pub_identify_no_year_info));
            }
            // 颜色
            if(!StringUtils.isEmpty(color)){
                colorValue.setText(color);
            }else{
                colorValue.setText(getResources().getString(AppResources.string.pub_identify_no_color_info));
            }

            // 百科信息，图片及简介
            if(result.getBaike_info()!=null){
                if(!StringUtils.isEmpty(result.getBaike_info().getBaike_url()) && identifyType!=3){
                    baikeUrl = result.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContent.getId(), View.VISIBLE);

                }else{
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContent.getId(), View.GONE);
                }

                if(!StringUtils.isEmpty(result.getBaike_info().getImage_url()) && identifyType!=3){
                    // Glide loads the image asynchronously into smallIcon; the view is made
                    // visible right away, before the image arrives.
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                }else{
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                if(!StringUtils.isEmpty(result.getBaike_info().getDescription())){
                    contentText.setText(result.getBaike_info().getDescription());
                }

            }else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);
            }
            // This second applyTo also carries the car_group change from readArgumentsAndLayout,
            // because the same ConstraintSet object is reused.
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * The icon and the text both open the same link.
     */
    private void onBaikeIconClick(){
        openBaikeUrl();
    }

    private void onBaikeContentClick(){
        openBaikeUrl();
    }

    // 打开百科链接
    private void openBaikeUrl(){
        // The link opens in whichever app handles ACTION_VIEW for that URI.
        if(!StringUtils.isEmpty(baikeUrl)){
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
