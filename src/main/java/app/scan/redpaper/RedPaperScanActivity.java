/*
 * Runs a scan-for-reward screen. A photo is taken through the camera preview or picked from the
 * album, then compressed into the app's private tmpImg folder, and the result is kept in
 * compressedFile. That file waits while a countdown dialog, a reward box dialog and a full-screen
 * video ad run in turn. Only after the ad responds is the token checked and the image sent for
 * recognition; the score becomes a rarity decision that is saved as a history record and shown in
 * a rare or common dialog. MMKV holds the one-time flags and per-dialog show counters, and a timer
 * plus two animators keep the tip blinking and the scan button pulsing until onDestroy stops them.
 */
package app.scan.redpaper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.identify.module.AppResources;
import app.ui.model.result.GeneralData;
import app.ui.model.result.GeneralResult;
import app.user.model.CoinResult;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.rare.dialog.CountdownDialog;
import app.rare.dialog.BindAlipayDialog;
import app.rare.dialog.GetAwardSuccessDialog;
import app.rare.dialog.NoRareItemDialog;
import app.rare.dialog.RareItemDialog;
import app.rare.dialog.RareTipDialog;
import app.rare.dialog.RareBoxDialog;
import app.error.IdentifyException;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;
import app.home.BaseSdkApplication;
import app.login.LoginManager;

import app.camera.CameraController;
import app.aifeature.HistoryManager;
import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.ImagePicker;
import app.aifeature.TokenManager;
import app.ads7.AdCallbacks;
import ads.popup.AdSlotBuilder;
import app.annotations3.ParamNullable;
import app.db.RareBean;
import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.net2.RequestService;
import app.net2.ServiceManager;
import app.parse.ScoreSortedParser;
import app.util7.RequestBuilder;
import app.util10.ResourceStrings;
import app.util12.FileUtil;
import app.util12.ImageCompressor;
import callback.CheckCallback;
import listener.CloseListener;
import callback.ResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each dialog is created lazily and kept in a field so it is reused across scans. Every show call
 * checks isAdded and whether the fragment manager is destroyed, so a dialog is never added twice
 * or after teardown.
 */
public class RedPaperScanActivity extends BaseActivity {
    private static final String TAG = RedPaperScanActivity.class.getSimpleName();
    private ImageView closeView;
    private TextView tipView;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    /**
     * The timer and task toggle the tip's visibility every five seconds; onDestroy cancels both
     * and clears the fields.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Copy of rootLayout's constraints taken in bindViews. animateTip writes the tip alpha into it
     * before applying it back to rootLayout.
     */
    private ConstraintSet constraintSet;
    private File picFile;
    private ConstraintLayout rootLayout;
    private CameraPreviewView cameraPreview;
    private RareItemDialog rareItemDialog;
    private RareTipDialog rareTipDialog;
    private RareBoxDialog redBoxDialog;
    private CountdownDialog countdownDialog;
    private NoRareItemDialog noRareItemDialog;
    private ObjectAnimator scaleAnimator;
    private GetAwardSuccessDialog awardDialog;
    private ObjectAnimator alphaAnimator;
    private LoadingDialog loadingDialog;
    /**
     * Output of the latest successful compression, read later by recognizeImage. A failed
     * compression resets it to null.
     */
    private File compressedFile;
    private BindAlipayDialog bindAlipayDialog;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Views must be found before the listeners and init use them; init posts work on
        // scanLayout, which would still be null otherwise.
        bindViews();
        initClickListeners();
        init();
    }

    private void bindViews() {
        cameraPreview = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);
        closeView = findViewById(AppResources.id.iv_close);
        tipView = findViewById(AppResources.id.tv_tip);
        scanLayout = findViewById(AppResources.id.ll_scan);
        albumLayout = findViewById(AppResources.id.ll_album);
        constraintSet = new ConstraintSet();
        // clone copies rootLayout's current constraints, including the tip's alpha as it is at
        // this moment.
        constraintSet.clone(rootLayout);
    }

    private void init() {
        picFile = FileUtil.getPicFile(this);
        checkScanTip();
        startBlinkTimer();
        scheduleScaleAnimation();
    }

    private void setCameraCallback(){
        if(null != cameraPreview) {
            cameraPreview.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int degree) {
                    if (bitmap != null) {
                        boolean isSaveSuccess = ImageUtils.save(bitmap, FileUtil.getPicFile(RedPaperScanActivity.this), Bitmap.CompressFormat.JPEG);

                        if (isSaveSuccess) {
                            compressAndRecognize(FileUtil.getPicFile(RedPaperScanActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void recognizeImage() {
        try {
            // compressedFile is null when nothing has been compressed yet or the last compression
            // failed. The user gets a toast, and the loading dialog opened in showFullScreenAd is
            // closed.
            if(compressedFile == null){
                ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
                dismissLoading();
                return;
            }

            ScoreSortedParser parser = new ScoreSortedParser();
            // Both callback outcomes close the loading dialog before doing anything else.
            IdentifyFunctionHelper.getInstance().recognizeImage(
                    13,
                    compressedFile.getAbsolutePath(),
                    parser, new ResultCallback<GeneralResult>() {
                        @Override
                        public void onError(IdentifyException e) {
                            dismissLoading();
                            if (e != null) {
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }

                        @Override
                        public void onSuccess(GeneralResult result) {
                            dismissLoading();
                            if (result != null) {
                                // The compressed file's path is attached to the result so it stays
                                // linked to the image that was sent.
                                if(compressedFile != null){
                                    result.setOriginFilePath(compressedFile.getAbsolutePath());
                                }
                            }

                            // The first-scan flag reads true when never stored and is cleared on
                            // the first successful recognition, so only one result ever takes the
                            // first-scan branch.
                            boolean isFirstScanRareThing = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                            if(isFirstScanRareThing) MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                            onScanResult(isFirstScanRareThing, result);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether this scan counts as rare and sets the curious index to match. Later scans
     * are forced common once hasTenRareToday holds and forced rare when hasTwoConsecutiveRareDays
     * holds. Otherwise the first result entry's score decides, and a null or empty result list is
     * common.
     */
    private void onScanResult(boolean isFirstScanRareThing, GeneralResult result){
        // Starts true and is cleared only by the branches that judge the scan common.
        boolean isFirstScanRare = true;
        if(isFirstScanRareThing) {
            // The very first scan always yields a rare item
            result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
        }else{
            if(HistoryManager.getInstance().hasTenRareToday()){
                // Caps rare finds by drawing the index below the limit; for example, a limit of
                // 0.7 gives a value from 0.00 to 0.70.
                double curiousIndex = randomBetween(0.0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit());
                result.setCuriousIndex(curiousIndex);
                isFirstScanRare = false;
            }else if(HistoryManager.getInstance().hasTwoConsecutiveRareDays()){
                result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
            }else if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                final GeneralData data = result.getResult().get(0);
                long now = TimeUtils.getNowMills();
                RareBean bean = new RareBean();
                bean.setDateTime(now);
                BigDecimal bd1 = BigDecimal.ONE;
                // The index is 1 minus the first entry's score, stored rounded to two places. With
                // a limit of 0.7, a score of 0.2 gives 0.80, which is rare; a score of 0.35 gives
                // 0.65, which is common.
                BigDecimal bd2 = new BigDecimal(data.getScore());
                BigDecimal bd3 = bd1.subtract(bd2);
                data.setCuriousIndex(bd3.setScale(2, RoundingMode.HALF_UP).doubleValue());
                double limited = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                // The comparison uses the unrounded difference, and a value exactly equal to the
                // limit counts as common.
                if (bd3.compareTo(new BigDecimal(limited)) <= 0) {
                    isFirstScanRare = false;
                }
            }else {
                isFirstScanRare = false;
            }
        }
        // Every scan is stored with its rare flag and the current time, including the forced ones.
        saveScanRecord(isFirstScanRare);
        // The event is reported only for rare results that did not come from the forced first
        // scan.
        if(isFirstScanRare && !isFirstScanRareThing) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user","").send();
        }
        // getMaxData supplies the entry shown in the dialog; a null result passes null data to it.
        showResultDialog(result == null ? null : result.getMaxData(), isFirstScanRare);

    }

    private void saveScanRecord(boolean isRare){
        // Insert failures are printed and swallowed, so the result dialog is still shown.
        RareBean bean = new RareBean();
        bean.setRare(isRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDataDao().insert(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The show counters read 0 when never stored. Counts 0 to 4 pass the check and become 1 to 5,
     * so each popup's count is reported for its first five showings only, while the dialog itself
     * is shown every time.
     */
    private void showResultDialog(GeneralData data, boolean isRare){
        if(isRare){
            if(rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setListener(new RareItemDialog.OnActionListener() {
                    @Override
                    public void onAction() {
                        // Users whose info reports a bound account request the reward at once.
                        // Others go through the bind dialog, which requests the reward after a
                        // successful bind.
                        if(isLoggedIn()){
                            requestRedAward();
                        }else{
                            showBindZfbDialog();
                        }
                    }
                });
            }
            if(!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if(count <= 4) {
                    count += 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }
                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", data);
            }
        }else{
            if(noRareItemDialog == null) {
                // Common results have no follow-up action, so no listener is attached.
                noRareItemDialog = new NoRareItemDialog();
            }
            if(!noRareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if(count <= 4) {
                    count += 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }
                noRareItemDialog.showItem(getSupportFragmentManager(), "commonItem", data);
            }
        }
    }

    /**
     * Closing the box opens the full-screen ad, and only that ad starts recognition. Recognition
     * therefore never begins before this dialog is closed.
     */
    private void showRareBox(){
        if(redBoxDialog == null) {
            redBoxDialog = new RareBoxDialog();
            redBoxDialog.setResourceHandle(new CloseListener() {
                @Override
                public void close() {
                    showFullScreenAd();
                }
            });
        }
        if(!redBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if(count <= 4) {
                count += 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", count).send();
                MMKV.defaultMMKV().encode("boxShowCount", count);
            }
            redBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void showFullScreenAd() {
        if (ServiceManager.getInstance() != null) {
            AdSlotBuilder slotBuilder = new AdSlotBuilder(this);
            slotBuilder.setTitle("openbox_fullscreen");
            // The response is handled the same whatever its success flag, so recognition goes
            // ahead even when the ad fails. When ServiceManager has no instance, the flow stops
            // here.
            ServiceManager.getInstance().showFullScreenVideoAd(slotBuilder, new AdCallbacks.VideoAdListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    showLoading();
                    checkTokenAndRecognize();
                }
            });
        }
    }

    // Fetches a fresh recognition token first when the current one has expired
    private void checkTokenAndRecognize() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new CheckCallback() {
                @Override
                public void error() {
                    // A failed token fetch only closes the loading dialog; the image is not sent.
                    dismissLoading();
                }

                @Override
                public void success() {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * Shows an interaction ad for the given slot code. A null or empty code skips it, and the
     * enabled callback is ignored.
     */
    private void showAd(String code) {
        if (ServiceManager.getInstance() != null && !StringUtils.isEmpty(code)) {
            AdSlotBuilder slotBuilder = new AdSlotBuilder(this, code);
            ServiceManager.getInstance().showInteractionAd(slotBuilder, new AdCallbacks.InteractionAdListener() {
                @Override
                public void onCheckAd(boolean enabled) {
                }
            });
        }
    }

    /**
     * Returns a uniform value in [min, max) rounded to two decimals, so max itself can appear
     * after rounding. For example, min 0.7, max 1 and nextDouble 0.5 give 0.7 + 0.15 = 0.85, then
     * round(85.0) = 85 and 0.85.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        double value = (double) Math.round((min + random.nextDouble() * (max - min)) * 100d) / 100d;
        return value;
    }

    private void initClickListeners() {
        // Attached here so captures taken through the preview flow into compression.
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(closeView, ()->{
            QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
            finish();
        });
        QfqFunctionUtil.setClickEvent(albumLayout, ()->{
            QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
            // An image that comes back with request code 4000 is compressed in onActivityResult.
            ImagePicker.getInstance().requestStoragePermission(RedPaperScanActivity.this, null);
        });
        QfqFunctionUtil.setClickEvent(scanLayout, ()->{
            QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
            if(cameraPreview != null){
                // The scan button releases the preview and opens the countdown dialog. The image
                // recognized later is whatever compressedFile holds at that point.
                cameraPreview.release();
                showSearchLoading();
            }
        });
    }

    private void scheduleScaleAnimation(){
        // Posting waits until scanLayout has been laid out, so the measured size used for the
        // pivot is not zero.
        scanLayout.post(()->{
            playScaleAnimation();
        });
    }

    private void playScaleAnimation(){
        // The pivot sits at the bottom center, so the button shrinks toward its bottom edge.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth()/2.0F);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if(scaleAnimator == null){
            // One cycle goes 1, 0.9, 1 over 800 ms and plays twice because of the single repeat.
            // The end listener then waits 470 ms and starts it again, giving an endless pulse.
            scaleAnimator =  ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(handler == null){
                    handler = new Handler();
                }
                handler.postDelayed(()->{
                    // stopScaleAnimation clears the field, so a restart already posted to the
                    // handler does nothing once the animator is stopped.
                    if(scaleAnimator != null){
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    private void stopScaleAnimation(){
        // cancel still fires onAnimationEnd, which posts one more restart; clearing the field
        // makes that restart do nothing, and removing the listeners ends the loop.
        if(scaleAnimator != null){
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 carries a picked image URI. It is turned into a file and goes through
        // the same compression path as a camera capture; a cancelled pick or an unresolved URI is
        // ignored.
        if(requestCode == 4000) {
            if(resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                File file = UriUtils.uri2File(uri);
                if(file != null) {
                    compressAndRecognize(file);
                }
            }
        }else if(requestCode == 3000){
            // The picker opens only if the needed permission is granted: the media-images
            // permission on Android 13 and later, the storage group before that.
            int sdkVersion = Build.VERSION.SDK_INT;
            if(sdkVersion  >= Build.VERSION_CODES.TIRAMISU){
                if(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")){
                    ImagePicker.getInstance().pickImageFromActivity(RedPaperScanActivity.this);
                }
            }else{
                if(PermissionUtils.isGranted("STORAGE")){
                    ImagePicker.getInstance().pickImageFromActivity(RedPaperScanActivity.this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and task stops UI work being queued after destruction; stopping
        // both animators stops their listeners from restarting them.
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if(refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        stopScaleAnimation();
        stopAlphaAnimation();
    }

    private void requestRedAward(){
        // The loading dialog stays up until onFinish closes it on any outcome. The award dialog
        // appears only when the response reports success.
        showLoading();
        final BaseSdkApplication app = BaseSdkApplication.instance;
        // The environment flag picks the test or production key. A local override for the same key
        // replaces the result when present.
        String baseUrl = ResourceStrings.getLocalizedString(app, ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ApiUrls.isTestEnv());
        if (ApiUrls.localBase("QFQ_DM_DATA4_API") != null) baseUrl = ApiUrls.localBase("QFQ_DM_DATA4_API");
        RequestBuilder builder = RequestBuilder.insecureBuilderFor(baseUrl, "scan/scan-hong-bao-award").putPayload("type", 1);
        RequestService.RequestCallback<CoinResult> callback = new RequestService.RequestCallback<CoinResult>(){

            @Override
            public Class<CoinResult> getClazz() {
                return CoinResult.class;
            }

            @Override
            public void onSuccess(CoinResult result) {
                if(result != null && result.isResult()){
                    showAwardDialog(result.getCoin());
                }
            }

            @Override
            public void onFinish(boolean success) {
                dismissLoading();
            }
        };
        builder.send(callback);
    }

    private void showAwardDialog(long coin){
        if(awardDialog == null) {
            awardDialog = new GetAwardSuccessDialog();
            awardDialog.setCloseListener(new CloseListener() {
                @Override
                public void close() {
                    // Closing the award dialog shows the interaction ad for the award slot.
                    showAd("gethbao_interaction");
                }
            });
        }
        if(!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if(count <= 4) {
                count += 1;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", count).send();
                MMKV.defaultMMKV().encode("awardShowCount", count);
            }
            awardDialog.show(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraPreview != null){
            cameraPreview.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(cameraPreview != null){
            cameraPreview.startPreview();
        }
    }

    private void compressAndRecognize(File file){
        // Compression writes into a tmpImg folder under the app's private files directory, which
        // is created on first use.
        showLoading();
        // 压缩文件后再上传
        String fileDir = this.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageCompressor.compress(this, file, fileDir, new ImageCompressor.CompressResultListener() {
            @Override
            public void onSuccess(final File afterFile) {
                // A successful compression does not recognize at once. It stores the file and
                // opens the countdown dialog, and recognition follows only after the countdown,
                // box and ad. A null output leaves compressedFile unchanged.
                dismissLoading();

                if (afterFile != null) {
                    compressedFile = afterFile;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                // Clearing the file makes a later recognizeImage stop with a toast instead of
                // sending an older image.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);

    }

    private void checkScanTip(){
        // The guide dialog shows at most once. The flag reads false when never stored and is
        // written right after the first attempt, even if the dialog could not be added.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if(!isShowRareTip) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void startBlinkTimer() {
        // A second call returns early while a timer exists, so only one blink loop ever runs.
        if(refreshTimer != null){
            return;
        }
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view work is moved to the UI
                // thread.
                ThreadUtils.runOnUiThread(()->{
                    refreshTipAlpha();
                });
            }

            private void refreshTipAlpha(){
                // An alpha that is not exactly 1 means hidden or mid-fade, so the tip fades in;
                // otherwise it fades out. This alternates every five seconds after an initial
                // five-second wait.
                animateTip(tipView.getAlpha()!= 1.0);
            }

        };
        refreshTimer.scheduleAtFixedRate(refreshTask, 5*1000, 5*1000);
    }

    private void animateTip(boolean show){
        // Any running fade is stopped first, so two animators never fight over the tip's alpha.
        stopAlphaAnimation();
        alphaAnimator = ObjectAnimator.ofFloat(tipView, "alpha", show ? 0F : 1.0f, show ? 1.0F : 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final alpha goes into constraintSet before applyTo, because applying the set
                // would otherwise restore the alpha captured when it was cloned.
                if(constraintSet != null){
                    constraintSet.setAlpha(tipView.getId(), show ? 1.0F : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    private void stopAlphaAnimation(){
        if(alphaAnimator != null){
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    private void showLoading(){
        // One LoadingDialog is reused, and showing is skipped while it is already added, so
        // repeated calls along the flow do not stack.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog();
        }
        if(!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()){
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showSearchLoading() {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog();
            // Closing the countdown opens the reward box, the next step toward recognition.
            countdownDialog.setCloseListener(new CloseListener() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        if(!countdownDialog.isAdded() && !getSupportFragmentManager().isDestroyed()){
            countdownDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private void dismissLoading(){
        // Does nothing when the dialog was never created or is not currently added.
        if(loadingDialog != null && loadingDialog.isAdded()){
            loadingDialog.dismiss();
        }
    }

    private boolean isLoggedIn(){
        // Returns true only when user info exists and its isAlipayBound flag is set; missing user
        // info counts as false.
        boolean isLoggedIn = false;
        if(UserViewModel.getInstance().getUserInfo() != null){
            isLoggedIn = UserViewModel.getInstance().getUserInfo().isAlipayBound();
        }

        return isLoggedIn;
    }

    public void showBindZfbDialog(){
        if(bindAlipayDialog == null){
            bindAlipayDialog = new BindAlipayDialog();
            // After a successful bind, fresh user info is requested and the reward request is sent
            // right after. Closing the dialog instead shows the bind-slot interaction ad.
            bindAlipayDialog.setBindListener(new BindAlipayDialog.OnBindListener() {
                @Override
                public void onBindSuccess() {
                    LoginManager.getInstance().fetchUserInfo(RedPaperScanActivity.this);
                    requestRedAward();
                }

                @Override
                public void close() {
                    showAd("bindzfb_interaction");
                }
            });
        }
        if(!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()){
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }
}
