/*
 * Shows the pictures held by ItemHolder in a pager and runs in one of two modes chosen by the
 * "isCrop" extra. Normal mode offers replace, crop, export, rotate and delete tools plus a
 * recognize button. Crop mode is opened for result by a normal-mode instance; it crops every
 * picture to its frame on an IO thread and reports the page to return to. Recognition runs from
 * the button through an optional VIP or ad gate, then JPEG compression, a token check and an async
 * upload; a hit is stored in ObjectStore and OcrResultActivity is opened. The activity registers
 * with EventBus in initViews, unregisters in onDestroy, and closes on the "OCR_RESULT_PAGE_EXIT"
 * message.
 */
package welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.model.result.WordsResult;
import app.convert.PicBean;
import app.ui.spacing.LinearSpacingDecoration;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.identify.AdVipCommonTipDialog;
import com.app.identify.ui.ocr.adapter.OcrToolAdapter;
import com.app.identify.ui.ocr.adapter.OcrPicAdapter;
import app.identify.ocr.OcrExportDialog;
import app.scanner.identify.ui.ocr.album.OcrResultActivity;
import app.scanner.identify.AppResources;
import app.error.IdentifyException;
import app.ui.base.BaseActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import callback.ResultCallback;
import callback.CheckCallback;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.TokenManager;
import app.aifeature.VipManager;

import app.parse.WordsResultParser;

import app.net2.ServiceManager;

import org.greenrobot.eventbus.Subscribe;

import app.ui.model.MenuItem;

import event.EventMessage;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;
import app.ads7.VideoEventDispatcher;

import app.util12.ObjectStore;
import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.ImageCompressor;

import ads.popup.AdSlotBuilder;

import app.model2.ItemHolder;

import org.greenrobot.eventbus.EventBus;

import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 识别界面
 */
public class OcrIdentifyActivity extends BaseActivity {

    private static final String TAG = OcrIdentifyActivity.class.getSimpleName();

    private TextView titleText;
    private ViewPager2 viewPager;
    private ImageView lastButton;
    private ImageView nextButton;
    private TextView countText;
    private RecyclerView toolList;// 工具列表
    private ImageView backButton;
    private TextView operationText;// 截取（返回）/开始识别

    /**
     * Chooses the tool set, the operation button text, whether the saved page is restored on
     * start, and whether closing or emptying the list hands back a result before finishing.
     */
    private boolean isCrop = false;// 是否为裁剪状态
    /**
     * Carried through to OcrResultActivity as the inverse "showSaveFunction" flag, so entries from
     * the daily tool get a result page without the save function.
     */
    private boolean isFromDailyTool = false;// 是否从每日一点工具进入
    /**
     * Index of the page on screen. It is kept in sync by onPageSelected and read by the tools, the
     * upload, paging and returnResult. It starts from the "position" extra, but only crop mode
     * moves the pager there.
     */
    private int currentIndex;
    private LoadingDialog loadingDialog;
    private OcrExportDialog exportDialog;// 导出文件
    /**
     * Created once and reused; showUnlockDialog replaces its callback on every call.
     */
    private AdVipCommonTipDialog unlockDialog;

    private List<PicBean> items;
    private OcrPicAdapter pagerAdapter;
    private OcrToolAdapter toolAdapter;
    private List<MenuItem> toolItems;
    /**
     * Parallel arrays where the same index describes one tool, so all three must have the same
     * length because initToolItems walks them by toolIds.length.
     */
    private int[] toolIds, toolNames, toolIcons;
    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_ocr_identify;
    }

    /**
     * A null activity is ignored. Crop mode is started for result with request code 9020, which
     * this class's onActivityResult matches together with result code 9021 from returnResult;
     * normal mode is a plain start with no result expected.
     */
    public static void start(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Always opens normal mode at page 0; only the daily-tool flag varies.
     */
    public static void startFromDailyTool(Activity activity, boolean isFromDailyTool){
        start(activity, false,0,isFromDailyTool);
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // From API 23 on, content is laid out under the status bar with dark icons, which suits
        // the white status bar color returned above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras are read before init because init branches on isCrop and the crop-mode
        // restore uses currentIndex.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentIndex = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        // Order matters: views must be found before listeners are attached to them and before init
        // fills the pager and tool list.
        findViews();
        bindListeners();
        init();
    }

    private void findViews() {
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
        titleText = (TextView) findViewById(AppResources.id.tv_title);
        viewPager = (ViewPager2) findViewById(AppResources.id.vp_content);
        lastButton = (ImageView) findViewById(AppResources.id.iv_last);
        nextButton = (ImageView) findViewById(AppResources.id.iv_next);
        countText = (TextView) findViewById(AppResources.id.tv_count_number);
        toolList = (RecyclerView) findViewById(AppResources.id.rv_tool);
        operationText = (TextView) findViewById(AppResources.id.tv_operation);
    }

    private void init() {
        // 1. 从 ItemHolder 获取图片
        items = ItemHolder.getInstance().getItems();
        // In crop mode every picture's frame is reset so each crop starts without the selection
        // left from an earlier session.
        if (isCrop && items != null){
            // 清除旧的画框
            for (PicBean item : items) {
                item.resetRectF();
            }
        }

        titleText.setText(getResources().getString(AppResources.string.pub_identify_word_identify));

        // 2. 初始化 RecyclerView 工具列表
        toolList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10f), 0, false));
        // The adapter is created before initToolItems, which only pushes the built list when
        // toolAdapter is non-null.
        toolAdapter = new OcrToolAdapter(toolListener);
        toolList.setAdapter(toolAdapter);
        initToolItems();

        // 3. 初始化 ViewPager2 图片列表
        pagerAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(items);
        // The counter starts at "1/n"; later changes come from onPageSelected or are set directly
        // by the delete tool and onActivityResult.
        countText.setText("1/" + items.size());
        operationText.setText(getString(isCrop ? AppResources.string.pub_identify_sure : AppResources.string.pub_identify_identify_word));

        // 恢复页面
        if (isCrop){
            // Restores the page the caller was on, without animation, so crop mode opens on the
            // picture the crop tool was used for.
            viewPager.setCurrentItem(currentIndex, false);
        }

    }

    private void initToolItems() {
        // Crop mode leaves out crop (2) and export (5). In normal mode index 2 maps to id 5, the
        // export string and the export icon; the switch in toolListener dispatches by id, not
        // position.
        if (isCrop){
            toolIds = new int[]{1, 3, 4};
            toolNames = new int[]{AppResources.string.pub_identify_replace, AppResources.string.pub_identify_rotate, AppResources.string.pub_identify_delete};
            toolIcons = new int[]{AppResources.drawable.pub_identify_4_replace_icon,
                    AppResources.drawable.pub_identify_4_rotate_icon, AppResources.drawable.pub_identify_4_delete_icon_4};
        }else {
            toolIds = new int[]{1, 2, 5, 3, 4};
            toolNames = new int[]{AppResources.string.pub_identify_replace, AppResources.string.pub_identify_crop, AppResources.string.pub_identify_export, AppResources.string.pub_identify_rotate, AppResources.string.pub_identify_delete};
            toolIcons = new int[]{AppResources.drawable.pub_identify_4_replace_icon, AppResources.drawable.pub_identify_4_crop_icon, AppResources.drawable.pub_identify_4_export_icon, AppResources.drawable.pub_identify_4_rotate_icon, AppResources.drawable.pub_identify_4_delete_icon_4};
        }

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // The list is cleared first so calling this again rebuilds it instead of appending
        // duplicates.
        toolItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            MenuItem item = new MenuItem(toolIds[i]);
            item.setType(toolIds[i]);
            item.setTitle(getString(toolNames[i]));
            item.setIconResId(toolIcons[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    private void bindListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onCloseClick);

        // 上一张
        QfqFunctionUtil.setClickEvent(lastButton, this::goPreviousPage);

        // 下一张
        QfqFunctionUtil.setClickEvent(nextButton, this::nextPage);

        // 开始识别
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);

        // ViewPager2 翻页监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Other code reads currentIndex instead of asking the pager. Example: selecting
                // position 2 of 5 items stores 2 and shows "3/5".
                currentIndex = position;
                if (items != null) {
                    String text = (position + 1) + "/" + items.size();
                    countText.setText((position + 1) + "/" + items.size());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private final OcrToolAdapter.OnToolClickListener toolListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int toolId) {
            // Dispatches by tool id as built in initToolItems; an id with no case does nothing.
            switch (toolId) {
                case 1: // 替换
                    goTakePicPage();
                    break;
                case 2: // 裁剪
                    goCropPage();
                    break;
                case 3: // 旋转
                    if (!isCurrentValid()) {
                        return;
                    }
                    PicBean picBean = items.get(currentIndex);
                    Bitmap bitmap = picBean.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    // Rotates a quarter turn about the bitmap centre and keeps the returned bitmap
                    // in the PicBean.
                    bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    picBean.setBitmap(bitmap);
                    // The frame is reset because the old one was drawn for the unrotated width and
                    // height.
                    picBean.resetRectF();
                    // Only the current page is rebound, passing a payload with the change.
                    viewPager.getAdapter().notifyItemChanged(currentIndex, "更新图片");
                    break;
                case 5: // 导出
                    showExportDialog();
                    break;
                case 4: // 删除
                    if (!isCurrentValid()) {
                        return;
                    }
                    // The item is removed from the list before the adapter is told, so the adapter
                    // sees the shorter list when it reacts.
                    items.remove(currentIndex);
                    viewPager.getAdapter().notifyItemRemoved(currentIndex);
                    int position = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(position,true);
                    // The counter is written only when the pager's reported position differs from
                    // the new size, which skips text that would count past the last item;
                    // otherwise onPageSelected keeps it current.
                    if (position != items.size()) {
                        countText.setText((position + 1) + "/" + items.size());
                    }
                    // When the last picture is deleted the screen closes. In crop mode a result is
                    // set first, and the caller's onActivityResult finishes as well if its list is
                    // empty.
                    if (items.size() == 0) {
                        if (isCrop){
                            returnResult();
                        }
                        finish();
                    }
                    break;
            }
        }
    };

    private void goTakePicPage() {
        // Opens the capture page to replace the picture at the current index; that page's return
        // is handled by the 9010 branch of onActivityResult.
        OcrTakePhotoActivity.startReplace(OcrIdentifyActivity.this, currentIndex);
    }

    /**
     * 去裁剪
     */
    private void goCropPage() {
        // Opens another instance of this activity in crop mode at the current page, for result.
        start(this, true, currentIndex, false);
    }

    /**
     * 点击识别按钮
     */
    private void onOperationClick() {
        // In crop mode the button confirms the frames. In normal mode the upload is gated by VIP
        // only when the SDK service exists and reports VIP enabled; otherwise the loading dialog
        // is shown and the upload starts at once.
        if (isCrop) {
            cropImages();
        } else {
            // 检查：是否需要 VIP
            if (ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isVipEnabled()) {
                VipManager.getInstance().checkVip(this::onAuthResult);
                return;
            }
            showLoadingDialog();
            compressAndUpload();
        }
    }

    /**
     * Callback from checkVip: a VIP goes straight to recognition, anyone else gets the unlock
     * dialog.
     */
    private void onAuthResult(boolean isVip) {
        if (isVip) {
            showLoadingDialog();
            compressAndUpload();
        } else {
            showUnlockDialog();
        }
    }

    private void showUnlockDialog() {
        if (unlockDialog == null) {
            unlockDialog = new AdVipCommonTipDialog();
        }
        // Three exits: closing shows an interstitial ad, turning VIP on starts recognition, and
        // confirming plays a reward video that starts recognition from its callback.
        unlockDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void close() {
                showInterstitialAd();
            }

            @Override
            public void onVipStateChanged(boolean open) {
                if (open) {
                    showLoadingDialog();
                    compressAndUpload();
                }
            }

            @Override
            public void onConfirm() {
                // 广告解锁：激励视频
                showRewardAd();
            }
        });
        // Not shown after the fragment manager is destroyed or while it is already added, so
        // repeated taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showWithType(getSupportFragmentManager(), 2);
        }
    }

    private void showExportDialog() {
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        // Exports only the current picture, and only when currentIndex points inside the list.
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded() && isCurrentValid()) {
            Bitmap bitmap = items.get(currentIndex).getBitmap();
            exportDialog.showDialog(getSupportFragmentManager(), "ocrExport", bitmap, false, null);
        }
    }

    private void showInterstitialAd(){
        if (ServiceManager.getAdService() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this, "wordcancel_interaction");
            // Inside this anonymous class, this is the callback, so BannerAdEventHandler receives
            // the callback object, not the activity. No ad is shown when there is no ad service.
            ServiceManager.getAdService().showInteractionAd(builder, new AdCallbacks.BannerAdCallback() {
                @Override
                public void onResponse(boolean success, String type) {
                    BannerAdEventHandler.onResponse(this, success, type);
                }

                @Override
                public void onError(int status, String msg) {
                    BannerAdEventHandler.onError(this, status, msg);
                }

                @Override
                public void onAdShow() {
                    BannerAdEventHandler.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    BannerAdEventHandler.onAdClicked(this);
                }

                @Override
                public void onSkip() {
                    BannerAdEventHandler.onSkip(this);
                }

                @Override
                public void onStateChanged(boolean show) {

                }
            });
        }

    }

    private void showRewardAd() {
        // Recognition starts from onResponse; the other callbacks only show a toast or forward to
        // VideoEventDispatcher with the callback itself as this.
        IdentifyFunctionHelper.getInstance().loadAndShowAd(2, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String type) {
                // 回调后直接执行识别
                showLoadingDialog();
                compressAndUpload();
            }

            @Override
            public void onVideoShow(String type) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventDispatcher.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventDispatcher.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventDispatcher.onVideoSkip(this);
            }
        });

    }

    /**
     * 压缩和上传
     */
    private void compressAndUpload() {
        // 1. 判空
        if (!isCurrentValid()) {
            // The loading dialog was shown by the caller, so it is dismissed before bailing out on
            // an empty list or an index out of range.
            dismissLoadingDialog();
            return;
        }
        PicBean picBean = items.get(currentIndex);
        if (picBean == null || picBean.getBitmap() == null) {
            return;
        }

        // 压缩
        Bitmap bitmap = picBean.getBitmap();// 获取当前要上传的图片
        // Every call writes the same cache file, pic.jpg, so each upload overwrites the previous
        // source picture.
        File temp = new File(getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, temp, Bitmap.CompressFormat.JPEG);

        // The compressor's output directory under the cache is created first so the compressor has
        // a place to write its result.
        String cacheDir = getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(cacheDir);
        ImageCompressor.compress(this, temp, cacheDir, new ImageCompressor.CompressResultListener() {
            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    // The compressed file, not pic.jpg, is what gets uploaded and later passed to
                    // the result page as its picture path.
                    ensureLoginThenRecognize(result);
                }
            }

            @Override
            public void error(Throwable e) {
                // On compression failure the loading dialog is closed and a toast is shown, so the
                // user can tap again.
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);

    }

    private void ensureLoginThenRecognize(File file) {
        // If the token is expired it is fetched first and recognition runs from the success
        // callback; a failed fetch closes the loading dialog without a message. Otherwise
        // recognition runs at once.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new CheckCallback() {
                @Override
                public void error() {
                    dismissLoadingDialog();
                }

                @Override
                public void success() {
                    recognizeImage(file);
                }
            });
        } else {
            recognizeImage(file);
        }
    }

    private void recognizeImage(File file) {
        WordsResultParser parser = new WordsResultParser();
        IdentifyFunctionHelper.getInstance().resetGuideFlag(2);

        try {
            // The compressed bytes are Base64-encoded and then URL-encoded as UTF-8, because the
            // request body is form-encoded and Base64 output can contain "+", "/" and "=".
            byte[] imgData = FileUtil.readBytes(file.getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            // Concatenating the boolean literal gives "...&detect_direction=true" after the image
            // field.
            String param = "image=" + imgParam + "&detect_direction=" + true;
            IdentifyFunctionHelper.getInstance().recognizeAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, parser, new ResultCallback<WordsResult>() {
                @Override
                public void onError(IdentifyException e) {
                    dismissLoadingDialog();
                    // A server error with details shows its code and message; a null exception
                    // falls back to the generic request-failed string.
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                    }
                }

                @Override
                public void onSuccess(WordsResult result) {
                    dismissLoadingDialog();
                    if (result != null) {
                        // Only a result with at least one recognized line counts as usage and
                        // opens the result page; a count of zero shows a toast. A null result only
                        // closes the dialog.
                        if (result.getWords_result_num() > 0) {
                            reportUsage();
                            // The recognition result goes through ObjectStore under
                            // "IDENTIFY_WORD_DATA", while the intent carries only the flag and the
                            // picture path.
                            ObjectStore.getInstance().put("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions from reading or encoding the file are only printed.
            e.printStackTrace();
        }
    }

    private void reportUsage() {
        String name = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 2);
        // The usage event is sent only when the feature title is non-empty.
        if (!StringUtils.isEmpty(name) ){// 上报使用统计
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc",  "showResult")
                    .send();
        }
    }

    private void cropImages() {

        // The crop loop runs on an IO thread, and onSuccess returns the result and finishes.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {// 裁剪所有多余区域
                if (items != null && items.size() > 0) {
                    for (PicBean pic : items) {
                        // Pictures missing either rectangle or a bitmap keep their current bitmap
                        // unchanged.
                        if (pic.getOriginalRectF() == null || pic.getFrameRectF() == null || pic.getBitmap() == null) {
                            continue;
                        }
                        // 1. 原画布 top、left 坐标
                        float originalLeft = pic.getOriginalRectF().left;
                        float originalTop = pic.getOriginalRectF().top;

                        // 2. 图片到把图片截取为与选择框相同的大小
                        float left = (pic.getFrameRectF().left - originalLeft) * pic.getBitmap().getWidth() / pic.getOriginalRectF().width();
                        float top = (pic.getFrameRectF().top - originalTop) * pic.getBitmap().getHeight() / pic.getOriginalRectF().height();

                        // 3. 裁剪区域右、下边界
                        float right = (pic.getFrameRectF().right - originalLeft) * pic.getBitmap().getWidth() / pic.getOriginalRectF().width();
                        // Continuing the example: a frame of (150,300)-(350,700) maps to right
                        // (350-100)*2 = 500 and bottom (700-200)*2 = 1000, a 400x800 region at
                        // (100,200).
                        float bottom = (pic.getFrameRectF().bottom - originalTop) * pic.getBitmap().getHeight() / pic.getOriginalRectF().height();

                        // 4. 创建裁剪后的区域
                        RectF transformedRect = new RectF(left, top, right, bottom);

                        // 5.进行裁剪
                        Bitmap bitmap = Bitmap.createBitmap(pic.getBitmap(), (int) left, (int) top, (int) transformedRect.width(), (int) transformedRect.height());

                        if (bitmap != null) {
                            pic.setBitmap(bitmap);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The result carries currentIndex so the caller reopens on the same page.
                returnResult();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String throwMessage = "ThrowMessage--->" + t.getMessage();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage eventMessage) {
        // Only the exact message "OCR_RESULT_PAGE_EXIT" closes the screen; null events and empty
        // messages are ignored.
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.message)) {
            if (eventMessage.message.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    /**
     * 拍照页面返回
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 9010 with result 9011 rebinds only the current page.
        if (requestCode == 9010 && resultCode == 9011 && viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyItemChanged(currentIndex);
        }
        // 裁剪结果返回
        else if (requestCode == 9020 && resultCode == 9021) {
            if (items != null) {
                // After a crop session that emptied the list, this screen closes as well.
                if (items.size() == 0) {
                    finish();
                    return;
                }
                // Every picture may have been cropped, so the whole pager is refreshed, the
                // returned "currentPosition" (0 if the data is missing) is applied, and the
                // counter is set directly.
                if (viewPager != null && viewPager.getAdapter() != null) {
                    // 直接刷新整个列表
                    viewPager.getAdapter().notifyDataSetChanged();
                    // 获取要跳转的位置
                    if (data != null) {
                        currentIndex = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentIndex, false);
                    countText.setText((currentIndex + 1) + "/" + items.size());
                }
            }
        }
    }

    private void goPreviousPage() {
        // Uses currentIndex rather than asking the pager; on the first page nothing happens.
        int currentItem = currentIndex;
        if (currentItem > 0) {
            viewPager.setCurrentItem(currentItem - 1, true);
        }
    }

    private void nextPage() {
        if (items == null) {
            return;
        }
        int nextItem = currentIndex;
        // Stops at the last page. Example: with 5 items and currentIndex 4, 4 < 4 fails and the
        // pager stays.
        if (nextItem < items.size() - 1) {
            viewPager.setCurrentItem(nextItem + 1, true);
        }
    }

    private void showLoadingDialog() {
        // Built lazily once, then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_processing));
        }

        // Skipped when the fragment manager is destroyed or the dialog is already added; an
        // exception from show is caught and only printed.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
                String loadingMessage = "loadingMessage--->" + e.getMessage();
            }
        }
    }

    private void dismissLoadingDialog() {
        // Null-safe, so error paths can call it even if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onCloseClick() {
        // In crop mode closing still returns the current position, so the caller can restore the
        // page even without confirming a crop.
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentIndex);
        // The 9021 result code is the one onActivityResult checks together with request code 9020.
        setResult(9021, intent);
    }

    private boolean isCurrentValid() {
        // Guards every access by currentIndex: false for a null or empty list or an index outside
        // 0..size-1.
        if (items != null && items.size() > 0 && currentIndex >= 0 && currentIndex < items.size()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initViews so the destroyed activity no longer
        // receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
