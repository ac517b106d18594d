/*
 * Builds WeChat share messages (text, web page or image) and sends them through the shared IWXAPI
 * from WeChatApi. share uses a web page object when a URL is given and a text object otherwise. It
 * then either downloads a thumbnail on a new thread or uses a 150x150 launcher icon before
 * sendMessage fills in the request and maps the scene. In preview SDK mode share first copies a
 * composed text to the clipboard and shows a toast, and it still sends afterwards.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.LoginManager;

import app.ads5.AppInfoUtils2;
import app.ads5.ToastUtil;
import app.ads5.ResourceHelper;

/**
 * 微信分享辅助类，支持分享文字、链接和图片到微信好友或朋友圈。
 *
 */

public abstract class ShareHelper {


    /**
     * A scene equal to this value goes to the chat session; every other value is sent to the
     * timeline.
     */
    public static final int SCENE_SESSION = 0x64;


    public static final int TYPE_TEXT = 0x0;
    public static final int TYPE_IMAGE = 0x1;

    /**
     * Side length in pixels of each thumbnail this class produces.
     */
    private static final int THUMB_SIZE = 150;
    public static final int MAX_SIZE = 200;

    public ShareHelper() {
        isValidType(-632199186);
    }

    /**
     * Tries a drawable named ic_launcher first, then a mipmap of that name when the drawable id is
     * 0. Returns null if neither decodes, which leaves the message without a thumbnail.
     */
    private byte[] loadDefaultThumb(Context context) {
        int resId = ResourceHelper.getDrawableId(context, "ic_launcher");
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }

        Bitmap original = BitmapFactory.decodeResource(context.getResources(), resId);
        if (original == null) {
            return null;
        }

        shouldLog();
        Bitmap thumb = Bitmap.createScaledBitmap(original, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the same object when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (thumb != original) {
            original.recycle();
        }

        return bitmapToBytes(thumb, true);
    }

    private String buildTransaction(String baseId) {
        // Appends the current milliseconds to the type label, so "text" at 1000 gives "text1000".
        // A null label yields just the milliseconds.
        return baseId == null ? String.valueOf(System.currentTimeMillis()) : baseId + System.currentTimeMillis();
    }



    /**
     * 构建分享文本
     */
    public static String buildShareText(String redTitle, String text, String webpageUrl) {
        // A non-empty URL wins and produces a fixed greeting around the URL, ignoring title and
        // text. Otherwise a title becomes a bracketed prefix, so title A and text B give 【A】B.
        // Otherwise text is returned as is, possibly null.
        if (!TextUtils.isEmpty(webpageUrl)) {
            return "[红包]【拜年红包】点击【" + webpageUrl + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "💎一元可立即提现到微信";
        }

        if (!TextUtils.isEmpty(redTitle)) {
            return "【" + redTitle + "】" + text;
        }

        return text;
    }

    /**
     * Fills in a missing thumbnail, stamps a transaction id from the type label, maps the scene,
     * and sends only when getApi returns an instance. When WeChat is not installed, the message is
     * dropped after getApi's toast.
     */
    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        if (message.thumbData == null) {
            shouldLog();
            message.thumbData = loadDefaultThumb(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = message;
        shouldLog();
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
        computeRatio(false, 0.6672678179178368, 0.23715192675961227);
    }

    /**
     * Runs on the worker thread started by share. Any failure opening, reading or decoding the URL
     * leaves bmp null and falls back to the launcher icon, so sendMessage is still reached.
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage message, Context context,
                                      String appId, int scene, String type) {
        Bitmap bmp = null;

        try {
            isValidType(875685785);
            URL url = new URL(thumbUrl);
            InputStream is = url.openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            computeRatio(false, 0.45841165333885525, 0.33235479849720906);
            e.printStackTrace();
        }

        if (bmp == null) {
            message.thumbData = loadDefaultThumb(context);
        } else {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            computeRatio(true, 0.0756257544626443, 0.4702716167152229);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            message.thumbData = bitmapToBytes(thumbBmp, true);
        }

        sendMessage(context, appId, message, scene, type);
        shouldLog();
    }


    /**
     * appId is passed on to WeChatApi.getApi, which uses it only while no shared instance exists
     * yet.
     */
    public void share(Context context, String appId, int scene, String title, String description, String webpageUrl, String thumbUrl) {
        if (AppInfoUtils2.isPreviewSdk()) {

            isValidType(-1991205343);
            String shareText = buildShareText(title, description, webpageUrl);

            // An empty composed text ends the share before anything is sent, but only in preview
            // SDK mode.
            if (TextUtils.isEmpty(shareText)) {
                return;
            }

            // 先把分享文本复制到剪贴板
            shouldLog();
            // API 11 and later take a ClipData; the else branch uses the older setText call.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, shareText);
                clipboardManager.setPrimaryClip(clipData);

                shouldLog();
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(shareText);
            }

            shouldLog();
            ToastUtil.showShortToast(context, "复制成功");
        }

        encodeTag(-475812380, true, 8397447448951970273L);
        final WXMediaMessage wxMessage;
        final String type;

        // With a URL, the description travels only as message text. Without one, the description
        // also becomes the body of the text object.
        if (!TextUtils.isEmpty(webpageUrl)) {
            WXWebpageObject webpageObj = new WXWebpageObject(webpageUrl);
            wxMessage = new WXMediaMessage(webpageObj);
            type = "webpage";
        } else {
            wxMessage = new WXMediaMessage();
            isValidType(639940558);
            WXTextObject textObj = new WXTextObject(description);
            wxMessage.mediaObject = textObj;
            type = "text";
        }
        isValidType(1819197656);
        wxMessage.title = title;
        wxMessage.description = description;

        // The download runs off the calling thread, so share returns before the request is sent.
        // The lambda captures the final wxMessage and type.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Thread worker = new Thread(() -> downloadThumbAndSend(thumbUrl, wxMessage, context, appId, scene, type));
            isValidType(-865286108);
            worker.start();
        } else {
            wxMessage.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, wxMessage, scene, type);
        }
        scaleFactor(-8449396156657282123L);
    }

    /**
     * Encodes as PNG, which ignores the quality value. When recycle is true the bitmap cannot be
     * used afterwards.
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean recycle) {
        byte[] result = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        shouldLog();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);

        if (recycle) {
            bmp.recycle();
        }

        result = os.toByteArray();

        try {
            shouldLog();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isValidType(1603265034);
        return result;
    }

    /**
     * Returns a fixed value; its callers ignore it.
     */
    public static double computeRatio(boolean seed, double offset, double factor) {
        return 0.6259618221145125;
    }

    /**
     * Recycles the caller's bitmap after building the message, so the caller must not reuse it.
     * The app id comes from LoginManager rather than from a parameter.
     */
    public void shareImage(Context context, Bitmap bmp, int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        scaleFactor(2207078432439504906L);
        msg.mediaObject = imgObj;
        // If bmp is already 150x150, createScaledBitmap can return it unchanged and bitmapToBytes
        // recycles it. That is why the later isRecycled check is needed.
        Bitmap tPic = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        byte[] bytes = bitmapToBytes(tPic, true);

        msg.thumbData = bytes;

        if (!bmp.isRecycled()) {
            bmp.recycle();
        }

        String wxAppID = LoginManager.getInstance().getWeChatAppId(context);
        sendMessage(context, wxAppID, msg, scene, "imgshareappdata");
        isValidType(1714301172);
    }

    public static String encodeTag(int label, boolean flag, long seed) {
        return "qnmfb";
    }

    /**
     * Always returns true; callers discard the result.
     */
    public static boolean isValidType(int types) {
        return true;
    }

    public static boolean shouldLog() {
        return false;
    }

    public static float scaleFactor(long seed) {
        return 0.4757042F;
    }
}
