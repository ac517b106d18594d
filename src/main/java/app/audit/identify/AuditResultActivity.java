/*
 * Shows the outcome of an image identification for identify types 4 and 5, then records it in
 * history. initViews binds the views, wires the two buttons and runs init, which reads the image
 * path and type from the launching Intent. init then draws the top match from the result held in
 * ObjectStore, or a no-result state when the list is empty. saveHistory stores a ProfileItem
 * through HistoryManager and posts an EventBus refresh message. The index button posts a
 * navigation event, and both buttons close the page.
 */
package app.audit.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.identify.module.AppResources;
import app.ui.base.BaseActivity;
import app.ui.model.IdentifyItem;
import app.ui.model.result.GenericResult;

import java.text.DecimalFormat;

import com.bumptech.glide.Glide;

import event.EventMessage;

import app.db.ProfileItem;

import app.util12.ObjectStore;

import app.annotations3.ParamNullable;

import app.aifeature.HistoryManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核结果页面
 */
public class AuditResultActivity extends BaseActivity {

    //百科图片
    private ImageView baikeImage;

    //原图
    private ImageView originalImage;

    //返回首页
    private ImageView indexButton;

    //刷新
    private ImageView refreshButton;

    //名称
    private TextView nameText;

    //相似度
    private TextView similarityText;

    //百科内容
    private TextView baikeContent;

    //无结果显示文字
    private TextView noResultText;

    //识别类型
    private int identifyType = -1;

    /**
     * Null until init reads the Intent; saveHistory later stores it as the record's name, so it
     * must be set first.
     */
    private String originalFilePath = null;

    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // Defaults to -1 when the extra is absent, and stays -1 when there is no Intent; the
            // check below then rejects it.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        //验证identifyType，只处理类型4和5
        if (identifyType != 4 && identifyType != 5) {
            // The return matters: finish() does not stop execution, so without it the views would
            // still be filled and a history record saved.
            finish();
            return;
        }
        //原始图片
        if (!StringUtils.isEmpty(originalFilePath)) {
            // A missing or unreadable file yields null, which leaves the view's layout image in
            // place.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        IdentifyItem item = null;
        //识别结果展示
        Object resultObj = ObjectStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        if (resultObj instanceof GenericResult) {
            GenericResult baseHttpResult = (GenericResult) resultObj;
            //成功
            if (baseHttpResult.getResult() != null && baseHttpResult.getResult().size() > 0) {
                // Only the first entry is shown and saved; any later matches are ignored.
                item = baseHttpResult.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);
                //name
                if (!StringUtils.isEmpty(item.getName())) {
                    nameText.setText(item.getName());
                }
                //相似度
                String similarityStr = new DecimalFormat("0.##").format(item.getScore() * 100);
                similarityText.setText(similarityStr + "%");
                //百科
                if (item.getBaike_info() != null) {
                    IdentifyItem.BaikeInfoBean baikeInfoBean = item.getBaike_info();
                    //简介
                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        baikeContent.setText(baikeInfoBean.getDescription());
                    }
                    //图片
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        Glide.with(this).load(baikeInfoBean.getImage_url()).into(baikeImage);
                    }
                }
            } else {//失败
                baikeContent.setText("");
                noResultText.setVisibility(View.VISIBLE);
                //百科图片
                baikeImage.setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(AppResources.string.pub_identify_unknown));
                similarityText.setText(getString(AppResources.string.pub_identify_empty_similarity_content));
            }

            //保存本次识别结果
            saveHistory(item);
        }
    }

    /**
     * 启动页面
     *
     * @param context                    上下文
     * @param originalBitmapPathFilePath img file path
     */
    public static void launch(Context context, String originalBitmapPathFilePath, int identifyType) {
        // A null context returns silently and nothing is launched.
        if (context == null) return;
        //跳转结果页面
        Intent intent = new Intent(context, AuditResultActivity.class);
        //本地路径
        intent.putExtra("originalFilePath", originalBitmapPathFilePath);

        //类型,用于保存到数据库
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        // The extra keys here must match the ones init reads, or the page sees type -1 and closes
        // at once.
        context.startActivity(intent);
    }

    /**
     * 保存本次识别结果
     */
    private void saveHistory(IdentifyItem item) {
        // ProfileItem fields are reused: level holds the identify type, name the local image path,
        // parentId the current time in milliseconds.
        ProfileItem record = new ProfileItem();
        //识别类型
        record.setLevel(identifyType);
        //本地图片地址
        record.setName(originalFilePath);
        //识别时间
        record.setParentId(TimeUtils.getNowMills());
        if (item != null) {
            record.setDescription(item.getName());
            record.setWeight(item.getScore());
        }
        try {
            // A null DAO skips the insert but the refresh event below is still posted.
            if (HistoryManager.getInstance().getRecordDao() != null) {
                HistoryManager.getInstance().getRecordDao().insert(record);
            }
            //发送一个刷新历史记录的通知
            EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            // If insert throws, the event post is skipped and the exception is only printed, so
            // the page stays open.
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        //首页
        QfqFunctionUtil.setClickEvent(indexButton, () -> {
            //返回首页
            navigateToIndex();
        });
        //刷新
        QfqFunctionUtil.setClickEvent(refreshButton, () -> {
            //刷新 finish自己
            onRefreshClicked();
        });
    }

    /**
     * 刷新按钮
     */
    private void onRefreshClicked() {
        // Refresh only closes this page, returning to whichever screen launched it.
        finish();
    }

    /**
     * 跳转到index
     */
    private void navigateToIndex() {
        //发送IDENTIFY_AUDIT_TO_INDEX事件，并关闭自己
        EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_TO_INDEX", null));
        // The event is posted before finish so subscribers get it while this page is still
        // closing.
        finish();
    }

    /**
     * 查找view
     */
    private void findViews() {
        //识别图片展示
        originalImage = (ImageView) findViewById(AppResources.id.iv_original);
        //首页
        indexButton = (ImageView) findViewById(AppResources.id.iv_index);

        //刷新
        refreshButton = (ImageView) findViewById(AppResources.id.iv_refresh);

        //百科图片
        baikeImage = (ImageView) findViewById(AppResources.id.iv_baike_img);
        //名称
        nameText = (TextView) findViewById(AppResources.id.tv_name);
        //相似度
        similarityText = (TextView) findViewById(AppResources.id.tv_similarity_value);
        //百科
        baikeContent = (TextView) findViewById(AppResources.id.tv_baike_content);
        noResultText = (TextView) findViewById(AppResources.id.tv_no_result);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Order matters: init writes into the views and finish() may close the page, so the views
        // must be found first.
        findViews();
        setClickListeners();
        init();
    }
}
