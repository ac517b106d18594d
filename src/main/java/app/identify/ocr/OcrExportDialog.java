/*
 * Lets the user pick an export format for an OCR image or file, then turns that input into a
 * downloaded PDF, DOC or TXT file. A click on export logs a statistics event and may require a VIP
 * check or a rewarded video. It then checks storage permission and starts the export. The export
 * compresses a bitmap to a JPEG when needed, gets a request signature, uploads the file, polls the
 * conversion token and downloads the result into a timestamped file. Callers must use showDialog
 * so the bitmap, file mode and path are set before the view is built. A shared loading dialog and
 * selectedIndex carry state across these asynchronous steps.
 */
package app.identify.ocr;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.convert.FormatBean;
import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.SignBean;
import app.ui.spacing.LinearSpacingDecoration;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.identify.AdVipCommonTipDialog;
import com.app.identify.ui.ocr.adapter.OcrExportFormatAdapter;
import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

import app.aifeature.ConvertApi;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.PermissionSettingsHelper;
import app.aifeature.VipManager;

import app.http.ContentLoader;
import app.http.HttpClient;
import app.http.HttpHelper;

import app.net2.RequestService;
import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.ads7.AdCallbacks;

import app.util12.ImageCompressor;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ConvertCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Bottom-anchored dialog fragment that keeps its child dialogs (VIP tip, loading, success) in
 * fields so the same instances are reused across repeated exports.
 */
public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    private TextView timeView;
    private RecyclerView recyclerView;
    private TextView exportButton;
    private ImageView closeButton;
    /**
     * Rebuilt from the three parallel arrays in setupFormats; selectedIndex must stay a valid
     * position in this list because convertFile reads it without a bounds check.
     */
    private List<FormatBean> formatBeans;
    /**
     * Used only while isFileMode is false; compressBitmap flips isFileMode to true and stores the
     * compressed path, so later exports reuse that file instead of compressing again.
     */
    private Bitmap bitmap;
    private String filePath;
    private boolean isFileMode;
    private OcrExportFormatAdapter adapter;
    private AdVipCommonTipDialog vipDialog;
    private LoadingDialog loadingDialog;
    private OcrExportSuccessDialog successDialog;
    /**
     * Parallel arrays indexed together: position 0 is id 1 with the PDF name and icon, 1 is id 2
     * (DOC), 2 is id 3 (TXT); the id later selects the server, request type and file suffix.
     */
    private int[] formatIds = {1, 2, 3};
    private int[] formatNameRes = {
            AppResources.string.pub_identify_pdf_format,
            AppResources.string.pub_identify_doc_format,
            AppResources.string.pub_identify_txt_format
    };
    private int[] formatIconRes = {
            AppResources.drawable.pub_identify_4_pdf_icon,
            AppResources.drawable.pub_identify_4_docx_icon,
            AppResources.drawable.pub_identify_4_txt_icon
    };
    /**
     * Starts at 0 to match setupFormats preselecting id 1, which sits at position 0.
     */
    private int selectedIndex = 0;

    /**
     * Moves the single selection: the old item is cleared and the new one set, and both positions
     * are notified with a payload so the adapter can rebind just the state; e.g. tapping position
     * 2 from 0 refreshes positions 0 and 2 only.
     */
    private OcrExportFormatAdapter.OnFormatSelectListener formatSelectListener = new OcrExportFormatAdapter.OnFormatSelectListener() {
        @Override
        public void onFormatSelected(FormatBean format, int position) {
            try {
                // An out-of-range index here throws inside the try, leaving selectedIndex
                // unchanged.
                FormatBean oldFormat = formatBeans.get(selectedIndex);
                oldFormat.setSelect(false);
                adapter.notifyItemChanged(selectedIndex,"更新状态");
                selectedIndex = position;
                FormatBean newFormat = formatBeans.get(selectedIndex);
                newFormat.setSelect(true);
                adapter.notifyItemChanged(selectedIndex,"更新状态");
            }catch (Exception e){
               e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    /**
     * Window attributes are changed after super.onStart, when the dialog's window exists, to make
     * the sheet full width, content height, pinned to the bottom, with a transparent background so
     * the layout's own shape shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                //宽度占满
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * Order matters: initViews must assign the views before bindClicks and setupFormats
     * dereference them.
     */
    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        setupFormats();
    }

    private void initViews() {
        timeView = contentView.findViewById(AppResources.id.tv_time);
        recyclerView = contentView.findViewById(AppResources.id.rv_content);
        exportButton = contentView.findViewById(AppResources.id.tv_export);
        closeButton = contentView.findViewById(AppResources.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(exportButton, () -> onExportClick());
    }

    /**
     * Stamps today's date after the title text, fills formatBeans with id 1 preselected, and
     * attaches a horizontal list with 40dp spacing between items.
     */
    private void setupFormats() {
        String dateStr = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(AppResources.string.pub_identify_word_identify) + dateStr);
        if (formatBeans == null) {
            formatBeans = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly three entries if the view is created again on
        // the same instance.
        formatBeans.clear();
        for (int i = 0; i < formatIds.length; i++){
            FormatBean bean = new FormatBean();
            bean.setId(formatIds[i]);
            if(formatIds[i] == 1){
                bean.setSelect(true);
            }
            bean.setFormatName(getString(formatNameRes[i]));
            bean.setIconResId(formatIconRes[i]);
            formatBeans.add(bean);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new OcrExportFormatAdapter(formatSelectListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatBeans);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The statistics event is sent only when the selection points to a bean with a non-empty name;
     * the export flow below runs regardless.
     */
    private void onExportClick() {
        if(formatBeans != null && selectedIndex >= 0 && selectedIndex < formatBeans.size()) {
            FormatBean data = formatBeans.get(selectedIndex);
            if(data != null && !StringUtils.isEmpty(data.getFormatName())){
                QfqStatistics.create("export_function")
                        .params("filetype",data.getFormatName())
                        .params("operate","export")
                        .send();
            }
        }
        // With the SDK service enabled, export is gated on VIP status; otherwise it goes straight
        // to the permission check.
        if(ServiceManager.getSdkService().isEnabled()){
            VipManager.getInstance().checkVip(this::onVipCheck);
        }else{
            checkStoragePermission();
        }
    }

    /**
     * Non-VIP users get the tip dialog, whose callbacks can still lead to checkStoragePermission.
     */
    private void onVipCheck(boolean isVip){
        if(isVip){
            checkStoragePermission();
        }else{
            showVipDialog();
        }
    }


    /**
     * Shows loading while ad slot 99 loads; any response, successful or not, dismisses loading and
     * continues to the permission check, so export is not blocked by an ad failure.
     */
    private void loadRewardVideo() {
        showLoading();
        IdentifyFunctionHelper.getInstance().loadAndShowAd(99, getActivity(), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                dismissLoading();
                checkStoragePermission();
            }

            @Override
            public void onVideoShow(String message) {
                dismissLoading();
                // Fires when the video appears, replacing the loading dialog with a toast about
                // watching to unlock.
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    /**
     * The callback is reassigned on every call so a reused dialog always targets this fragment:
     * confirm plays a rewarded video, close shows an interaction ad, and becoming VIP resumes
     * export.
     */
    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new AdVipCommonTipDialog();
        }
        vipDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void onConfirm() {
                loadRewardVideo();
            }

            @Override
            public void close() {
                showBannerAd();
            }

            @Override
            public void onVipStateChanged(boolean isVip) {
                if (isVip) {
                    checkStoragePermission();
                }
            }
        });
        // Showing only when this fragment is attached, its child manager is alive and the dialog
        // is not already added avoids adding the same fragment twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    /**
     * Fire-and-forget: returns when no ad service exists, and the load callback ignores the loaded
     * state.
     */
    private void showBannerAd() {
        if (ServiceManager.getAdService() == null) {
            return;
        }
        AdSlotBuilder adSlotBuilder = new AdSlotBuilder(getActivity(), "wordcancel_interaction");
        ServiceManager.getAdService().loadBannerAd(adSlotBuilder, new AdCallbacks.BannerAdCallback() {

            @Override
            public void onStateChanged(boolean isLoaded) {
            }
        });
    }

    /**
     * Loading stays visible until a terminal callback in the chain calls dismissLoading.
     */
    private void startExport() {
        showLoading();
        if (isFileMode) {
            convertFile(FileUtils.getFileByPath(filePath));
        } else {
            compressBitmap(bitmap);
        }
    }

    /**
     * Writes the bitmap to a fixed cache file, overwritten on each export, then compresses it into
     * a cache subdirectory; a null bitmap just hides the loading dialog.
     */
    private void compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            dismissLoading();
            return;
        }
        File file = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        String dir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(dir);
        ImageCompressor.compress(getContext(), file, dir, new ImageCompressor.CompressResultListener() {
            @Override
            public void onSuccess(File compressedFile) {
                // Only a non-null compressed file continues; switching to file mode here makes a
                // later retry skip compression.
                if (compressedFile != null) {
                    isFileMode = true;
                    filePath = compressedFile.getAbsolutePath();
                    convertFile(compressedFile);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, null);

    }

    /**
     * Chooses the endpoint and form fields from the selected id. Id 1 posts to the OCR server with
     * type img and imageocr 1. Ids 2 and 3 post to the other server with type docx or txt. Any
     * other id leaves server null and returns. The upload happens only after a signature for the
     * API path arrives.
     */
    private void convertFile(File sourceFile) {
        if (!FileUtils.isFileExists(sourceFile)) {
            dismissLoading();
            return;
        }
        FormatBean format=  formatBeans.get(selectedIndex);
        int formatId = format.getId();
        String server = null;
        String apiPath = null;
        HashMap<String, String> convertParams = new HashMap<>();
        if (formatId == 1) {
            server = "https://ocr.convert-service.example/v1/convert_post";
            apiPath = "/v1/convert_post";
            convertParams.put("type", "img");
            convertParams.put("imageocr", "1");
        }
        if (formatId == 2 || formatId == 3) {
            if (formatId == 2) {
                convertParams.put("type", "docx");
            } else {
                convertParams.put("type", "txt");
            }
            server = "https://img2doc.convert-service.example/v1/convert_post";
            apiPath = "/v1/convert_post";
        }
        if (StringUtils.isEmpty(server)) {
            return;
        }
        // The multipart content type carries the boundary taken from HttpClient, which is what the
        // signature is requested for.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        // server is reassigned above, so it is copied into a never-reassigned local that the
        // anonymous callback can capture.
        String convertServer = server;
        ConvertApi.getInstance().requestWithSign(contentType, "YOUR_APP_ID", apiPath, "POST", new RequestService.RequestCallback<SignBean>() {
            @Override
            public Class<SignBean> getClazz() {
                return SignBean.class;
            }

            @Override
            public void onSuccess(SignBean response) {
                // Only a response with a non-empty sign proceeds to upload; any other result ends
                // the flow by dismissing loading.
                if (response != null) {
                    if(!StringUtils.isEmpty(response.getSign())){
                        uploadAndConvert(formatId, convertServer,sourceFile, convertParams, response.getSign());
                        return;
                    }
                }
                dismissLoading();
            }
        });
    }

    /**
     * The upload returns a token that identifies the conversion job; a missing or empty token is
     * reported as a conversion failure.
     */
    private void uploadAndConvert(int formatId, String server,File file, HashMap<String, String> params, String signStr) {
        ConvertApi.getInstance().uploadFile(server, file, params, signStr, new ConvertCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean tokenBean) {
                if (tokenBean != null && !StringUtils.isEmpty(tokenBean.getToken())) {
                    pollConvertResult(tokenBean.getToken(), formatId);
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * Queries the job by token, passing 1000L. On success it switches the loading text to a saving
     * message, reads the PDF URL for id 1 or the generic file URL for ids 2 and 3, and hands that
     * to downloadConverted.
     */
    private void pollConvertResult(String token, int formatId) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        ConvertApi.getInstance().query(token, 1000L, new ConvertCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean progressBean) {
                if (progressBean == null) {
                    return;
                }
                String json = "data--->" + progressBean.toString();
                if (loadingDialog != null && loadingDialog.isAdded()) {
                    loadingDialog.updateMessage(getResources().getString(AppResources.string.pub_identify_saving_file));
                }
                String fileUrl = null;
                if (formatId == 1) {
                    fileUrl = progressBean.getPdfurl();
                } else {
                    fileUrl = progressBean.getFileUrl();
                }
                downloadConverted(fileUrl, formatId);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                // For code -2 the server message is shown only when non-empty; every other code
                // shows the numeric code with a generic retry message.
                if (code == -2) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort("转换失败:" + msg);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * An empty URL ends the flow with a toast, and the loading dialog is dismissed.
     */
    private void downloadConverted(String url, int formatId) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }

        String savePath = null;
        // Below Android 10 the file goes into the public Downloads folder under a directory named
        // after the package, created if absent; on newer versions savePath stays null and the
        // download task decides the location.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if(!FileUtils.isFileExists(savePath)){
                FileUtils.createOrExistsDir(savePath);
            }
        }

        String suffix = null;
        // Maps id 1 to .pdf, 2 to .doc and 3 to .txt; an unknown id leaves the suffix null and
        // aborts with a toast.
        switch (formatId) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".doc";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        // The name is the current time down to seconds plus the suffix, so two exports finishing
        // in the same second get the same name.
        String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss"));
        String fileName = time + suffix;
        HttpHelper.get(url, new ContentLoader.DownloadTask(getContext(), savePath, fileName) {
            @Override
            public void onProgress(float progress, long bytesCanRead) {
                super.onProgress(progress, bytesCanRead);
            }

            // The response string is treated as the saved file's path and passed to the success
            // dialog; an empty one counts as a download failure.
            @Override
            public void onSuccess(String response) {
                dismissLoading();
                if(StringUtils.isEmpty(response)){
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_download_fail));
                }else{
                    showExportSuccess(response);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }
        });

    }

    /**
     * The rationale flag is read before requesting. If it was false and the permission comes back
     * denied forever, the app settings screen opens with request code 3000, handled in
     * onActivityResult.
     */
    private void requestStoragePermission(){
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        startExport();
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                        if(!shouldShowRequestPermissionRationale && permissionsDeniedForever.size() > 0){
                            PermissionSettingsHelper.getInstance().openPermissionSettings(OcrExportDialog.this,3000);
                        }
                    }
                }).request();
    }

    /**
     * On API 29 and above export starts without asking for write permission; below that it starts
     * immediately only if already granted.
     */
    private void checkStoragePermission(){
        //Android 10 及以上不申请存储权限
        if(Build.VERSION.SDK_INT >= 29){
            startExport();
        }else{
            if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                startExport();
            }else{
                requestStoragePermission();
            }
        }
    }

    /**
     * Reuses one success dialog and shows it only when this fragment is attached and the dialog is
     * not already added.
     */
    private void showExportSuccess(String realFilePath) {
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !successDialog.isAdded()) {
            successDialog.showWithFileName(getChildFragmentManager(), "exportSuccess",realFilePath);
        }
    }
  

    /**
     * Sets the export inputs before showing, and resets selectedIndex to 0 so it matches the
     * preselected first format built in setupFormats.
     */
    public void showDialog(FragmentManager manager, String tag, Bitmap bitmap, boolean isFileMode, String path){
        this.bitmap = bitmap;
        this.isFileMode = isFileMode;
        this.filePath = path;
        this.selectedIndex = 0;
        super.show(manager,tag);
    }


    /**
     * Code 3000 is the settings screen opened by requestStoragePermission; export resumes only if
     * the user granted the permission there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3000){
            if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                startExport();
            }
        }
    }

    /**
     * Returns the text after the last slash, e.g. "a/b/c.pdf" gives "c.pdf"; an empty URL or one
     * without a slash gives null, and a trailing slash gives an empty string.
     */
    private String extractFileName(String url) {
        if (!StringUtils.isEmpty(url)) {
            int lastSlash = url.lastIndexOf("/");
            if (lastSlash != -1) {
                return url.substring(lastSlash + 1, url.length());
            }
        }
        return null;
    }


    /**
     * Created lazily and shown only when the fragment is attached and it is not already showing,
     * so repeated calls during one export display a single loader.
     */
    private void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                loadingDialog.updateMessage(getResources().getString(AppResources.string.pub_identify_loading));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the loader was never created or is not showing, so several failure paths
     * can call it without checks.
     */
    private void dismissLoading() {
        if(loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
