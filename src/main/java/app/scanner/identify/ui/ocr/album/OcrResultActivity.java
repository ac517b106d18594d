/*
 * Shows the text recognized from a picture next to that picture, and lets the user copy it, switch
 * proofreading mode, export it, or save it as a history record. On creation it reads the picture
 * path and a save-button flag from the intent, binds views and clicks, builds a horizontal tool
 * bar, and renders a WordsResult taken from ObjectStore under "IDENTIFY_WORD_DATA". Saving first
 * copies the picture into private storage, then inserts a GroupItem on an IO thread and posts a
 * refresh event. The recordSaved and saving flags are shared between the click handlers and the IO
 * callback and stop duplicate writes. A separate path checks a token, sends the base64-encoded
 * picture to a remote recognition endpoint under a loading dialog, and renders the parsed result
 * through the same showResult.
 */
package app.scanner.identify.ui.ocr.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.model.result.WordsResult;
import app.ui.spacing.LinearSpacingDecoration;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import com.app.identify.ui.ocr.adapter.OcrToolAdapter;
import app.identify.ocr.OcrExportDialog;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;
import app.scanner.identify.AppResources;
import app.error.IdentifyException;
import app.ui.base.BaseActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import callback.CheckCallback;
import callback.ResultCallback;

import app.aifeature.HistoryManager;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.TokenManager;

import app.net2.ServiceManager;

import org.greenrobot.eventbus.EventBus;

import app.ui.model.MenuItem;

import app.ads7.AdCallbacks;
import app.ads7.BannerAdEventHandler;

import app.db.GroupItem;

import app.util12.Base64Util;
import app.util12.FileUtil;
import app.util12.ObjectStore;

import ads.popup.AdSlotBuilder;

import app.annotations3.ParamNullable;

import app.parse.WordsResultParser;

import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR识别结果页面
 * 展示识别出来的文字，支持保存和退出
 */
public class OcrResultActivity extends BaseActivity {
    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private TextView contentText;
    private TextView saveButton;
    private TextView exitButton;
    private RecyclerView recyclerView;
    private View divider;

    /**
     * Taken from the "showSaveFunction" extra with a default of true; when there is no intent the
     * field keeps its Java default of false, which hides the save button.
     */
    private boolean showSaveButton;
    /**
     * Newline-joined recognized text, null until showResult receives a non-empty word list; copy
     * and save both read it.
     */
    private String resultText;
    private LoadingDialog loadingDialog;
    private OcrExportDialog exportDialog;
    /**
     * Source picture path from the "picFilePath" extra, used for the preview, the copy made on
     * save, the export dialog and the recognition request.
     */
    private String picFilePath;

    // ==================== 工具栏功能 ====================
    private List<MenuItem> menuItems;
    /**
     * Parallel arrays: index i of actionTypes, actionTitleIds and actionIconIds together describe
     * one tool, so all three must keep the same length and order.
     */
    private int[] actionTypes;// 事件类型
    private int[] actionTitleIds;// 标题数据
    private int[] actionIconIds;// 图标
    private OcrToolAdapter adapter;

    // 校对模式
    private boolean proofreadMode = false;
    // 记录是否已经成功保存到历史记录
    private boolean recordSaved = false;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // The light status bar flag exists from API 23 on; it gives dark status bar icons over the
        // white color returned by getStatusBarColor.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras are read before bindViews because bindViews uses showSaveButton to set the
        // save button's visibility.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        // 根据ID查找控件
        bindViews();
        bindClicks();
        // Runs after bindViews, since init writes into titleText, recyclerView, originalImage and
        // contentText.
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        titleText = findViewById(AppResources.id.tv_title);
        originalImage = findViewById(AppResources.id.iv_original);
        contentLayout = findViewById(AppResources.id.ll_content);
        proofreadTitle = findViewById(AppResources.id.tv_proofread_title);
        divider = findViewById(AppResources.id.divider);
        contentText = findViewById(AppResources.id.tv_content);
        recyclerView = findViewById(AppResources.id.rv_content);

        saveButton = findViewById(AppResources.id.tv_save);
        exitButton = findViewById(AppResources.id.tv_exit);
        saveButton.setVisibility(this.showSaveButton ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });

        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            saveResult();
        });

        // Exit opens the photo page instead of just closing, unlike the back button.
        QfqFunctionUtil.setClickEvent(exitButton, () -> {
            goHome();
        });

    }

    private void init() {
        titleText.setText(getString(AppResources.string.pub_identify_word_identify));
        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter is created before initMenu runs, so initMenu's null check passes and the
        // tool list reaches it.
        adapter = new OcrToolAdapter(adapterListener);
        recyclerView.setAdapter(adapter);
        // 加载选择的图片
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        // 初始化该页面功能
        initMenu();
        // 从ObjectStore获取识别结果
        Object resultObj = ObjectStore.getInstance().get("IDENTIFY_WORD_DATA");
        // The instanceof check also covers a missing entry (null), in which case no text is shown.
        if (resultObj instanceof WordsResult) {
            showResult((WordsResult) resultObj);
        }
    }

    private void reportUsage() {
        // Statistics are sent only when the helper returns a non-empty title for type 2.
        String title = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 2);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private void initMenu() {
        // These type codes are the ones matched in adapterListener's switch; a new tool also needs
        // a case there.
        actionTypes = new int[]{6, 7, 8, 5};
        actionTitleIds = new int[]{AppResources.string.pub_identify_re_identify, AppResources.string.pub_identify_copy, AppResources.string.pub_identify_proofread,
                AppResources.string.pub_identify_export};
        actionIconIds = new int[]{AppResources.drawable.pub_identify_4_re_identify_icon, AppResources.drawable.pub_identify_4_copy_icon, AppResources.drawable.pub_identify_4_proofread_icon,
                AppResources.drawable.pub_identify_4_export_icon};
        // 顺序：RE_IDENTIFY(6), COPY(7), PROOFREAD(8), EXPORT(5)
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        for (int i = 0; i < actionTypes.length; i++) {
            MenuItem menuIcon = new MenuItem(actionTypes[i]);
            menuIcon.setType(actionTypes[i]);
            menuIcon.setTitle(getResources().getString(actionTitleIds[i]));
            menuIcon.setIconResId(actionIconIds[i]);
            menuItems.add(menuIcon);
        }
        if (adapter != null) {
            adapter.setTools(menuItems);
        }
    }


    private OcrToolAdapter.OnToolClickListener adapterListener = new OcrToolAdapter.OnToolClickListener() {
        /** item条目点击事件 */
        @Override
        public void onToolClick(int action) {
            switch (action) {
                // With no recognized text the copy tool does nothing and shows no toast.
                case 7:
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    // 校对
                    proofreadTitle.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    originalImage.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(proofreadMode ? getColor(AppResources.color.pub_identify_fff6f7fb) : getColor(AppResources.color.pub_identify_ffffffff));
                    proofreadMode = !proofreadMode;
                    break;
                // The re-identify tool just closes this page, returning to whatever screen started
                // it.
                case 6:
                    finish();
                    break;
                case 5:
                    // 导出
                    OcrResultActivity.this.showExportDialog();
                    break;
                default:
                    break;
            }
        }
    };
    // 显示导出对话框
    private void showExportDialog() {
        // Created lazily and reused on later export taps.
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        // Skips showing once the fragment manager is destroyed, or while the dialog is already
        // added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()) {
            exportDialog.showDialog(getSupportFragmentManager(), "ocrExport", null,  true, picFilePath);
        }
    }

    /**
     * 显示识别结果
     */
    private void showResult(WordsResult result) {
        // A null or empty word list leaves the current text and recordSaved untouched.
        if (result.getWords_result() != null && result.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            // 拼接所有识别到的文字，每行一条
            for (WordsResult.WordSimple word : result.getWords_result()) {
                // Every word is followed by a newline, so words "a" and "b" give "a\nb\n".
                sb.append(word.getWords()).append("\n");
            }
            // A fresh result clears recordSaved so the new text can be saved again.
            recordSaved = false;
            resultText = sb.toString();
            contentText.setText(resultText);
        }
    }

    /**
     * 保存结果
     */
    private void saveResult() {
        // 已保存则直接提示并返回
        if (recordSaved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        // A save still in progress makes further taps return silently.
        if (saving) return;
        saving = true;
        copyImageAndSave();
    }

    // 是否正在保存中，防止重复触发
    private boolean saving = false;

    /**
     * 将原图复制到 app 私有目录，同时保存识别记录到数据库
     * 创建时间使用保存时的实时时间
     */
    private void copyImageAndSave() {
        // app 私有目录下的 OCR 子目录，用于存放识别历史图片
        String dirPath = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(dirPath);

        // The millisecond timestamp gives each copy a distinct name; the .jpg extension is used
        // whatever the source format is.
        File targetFile = new File(dirPath, "ocr_" + System.currentTimeMillis() + ".jpg");
        // If the copy fails, for example because picFilePath is null or missing, saving is reset
        // and no record is written or toast shown.
        boolean copied = FileUtils.copy(picFilePath, targetFile.getAbsolutePath());

        if (copied) {
            buildAndSaveRecord(targetFile);
        } else {
            saving = false;
        }
    }

    /**
     * 构建实体并保存到数据库
     */
    private void buildAndSaveRecord(File targetFile) {
        GroupItem groupItem = new GroupItem();
        // 创建时间：保存时的实时时间
        groupItem.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        // description 存新图片的 AbsolutePath
        groupItem.setDescription(targetFile.getAbsolutePath());
        groupItem.setType(2);// 2表示OCR类型
        // code 直接存整体识别文字
        groupItem.setCode(resultText + "");

        saveRecord(groupItem);
    }

    private void saveRecord(GroupItem groupItem) {
        // The database write runs on an IO thread; onSuccess receives its Boolean and is where the
        // flags and toasts are handled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO is treated like a failed write and leads to the failure toast.
                    if (null == groupItem || null == HistoryManager.getInstance().getDateDao()) {
                        return false;
                    }
                    // insertOrReplace overwrites a row with the same key instead of failing on a
                    // duplicate.
                    HistoryManager.getInstance().getDateDao().insertOrReplace(groupItem);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the write is printed and reported as failure rather than
                    // escaping the task.
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // 标记已保存，避免重复点击重复写库
                    recordSaved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    // 发送一条EventMessage，通知其他页面刷新数据
                    EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
                // Cleared on both outcomes so a failed save can be retried.
                saving = false;
            }
        });
    }

    /**
     * 跳到拍照页
     */
    private void goHome() {
        // The photo page is started, then the exit event is posted, then this page finishes, so
        // listeners learn of the exit while the new page is opening.
        Intent intent = new Intent(this, OcrTakePhotoActivity.class);
        startActivity(intent);
        // 发送OCR页面退出的事件通知
        EventBus.getDefault().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void closePage() {
        finish();
    }

    private void loadAd(){
        // Banner slot keyed by "word_function_interaction".
        AdSlotBuilder slot = new AdSlotBuilder(this, "word_function_interaction");
        ServiceManager.getAdService().loadBannerAd(slot, new AdCallbacks.BannerAdCallback() {
            @Override
            public void onStateChanged(boolean ready) {
                // Every state change, whether ready is true or false, starts the token check and
                // recognition request.
                checkAndRecognize();
            }

            @Override
            public void onAdClicked() {
                // Each remaining callback is forwarded to BannerAdEventHandler, passing the
                // callback itself.
                BannerAdEventHandler.onBannerClick(this);
            }

            @Override
            public void onAdShow() {
                BannerAdEventHandler.onBannerShow(this);
            }

            @Override
            public void onError(int code, String msg) {
                BannerAdEventHandler.onBannerError(this, code, msg);
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                BannerAdEventHandler.notifyBanner(this, success, errorMsg);
            }

            @Override
            public void onSkip() {
                BannerAdEventHandler.onSkip(this);
            }
        });

    }

    // ==================== 网络请求核心逻辑 ====================

    /**
     * 检查Token，获取识别
     */
    private void checkAndRecognize() {
        // Loading is shown first; token failure, a missing file and both request outcomes hide it
        // again.
        showLoading();
        // 检查Token是否过期
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new CheckCallback() {
                @Override
                public void success() {
                    // Token获取成功，发送OCR识别请求
                    sendOcrRequest();
                }

                @Override
                public void error() {
                    // Token获取失败，隐藏loading
                    hideLoading();
                }
            });
        } else {
            // Token有效，直接发送请求
            sendOcrRequest();
        }
    }

    /**
     * 发送网络请求识别文本
     */
    private void sendOcrRequest() {
        // Without a readable picture there is nothing to send, so the loading dialog is closed
        // straight away.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            hideLoading();
            return;
        }
        WordsResultParser parser = new WordsResultParser();

        IdentifyFunctionHelper.getInstance().resetGuideFlag(2);
        try {
            // The file bytes are base64-encoded and then URL-encoded as the form field "image",
            // because base64 contains '+', '/' and '=' that would break a form body.
            byte[] byte1 = FileUtil.readBytes(picFilePath);
            String imgStr = Base64Util.encode(byte1);
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            // 可以根据需要添加其他参数
             param += "&detect_direction=true";
            // The parser turns the response body into a WordsResult, which is handed to the
            // callback below.
            IdentifyFunctionHelper.getInstance().recognizeAsync("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, parser,
                    new ResultCallback<WordsResult>() {
                        @Override
                        public void onSuccess(WordsResult result) {
                            hideLoading();
                            // A null result only closes the loading dialog, with no message.
                            if (result != null) {
                                // A zero word count keeps the text already on screen and only
                                // shows a toast.
                                if (result.getWords_result_num() > 0) {
                                    // 上报文字识别功能使用情况
                                    reportUsage();
                                    // 显示识别结果
                                    showResult(result);
                                } else {
                                    ToastUtils.showShort("未识别到任何文字");
                                }
                            }
                        }

                        @Override
                        public void onError(IdentifyException e) {
                            hideLoading();
                            if (e != null) {
                                // The toast shows the server's error code and message; without an
                                // exception object a generic failure string is used instead.
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                            }
                        }
                    });

        } catch (Exception e) {
            // Exceptions from reading, encoding or starting the request are printed here.
            e.printStackTrace();
        }
    }

    // ==================== Loading相关 ====================

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // Created lazily and reused for later requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Same guard as the export dialog: no show after the fragment manager is destroyed or
        // while already added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载对话框
     */
    private void hideLoading() {
        // Nothing is dismissed if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
