// Stand-in for the MNMLKitScanner scan library (com.maning.mlkitscanner), which no registry here serves and whose
// camera scanning needs a device: its scan screen reads the codes in a picture the user picks, with ZXing.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scan screen: it shows the config's hint and lets the user pick a picture, reads every code in it and hands
 * the result to the callback it was started with: 0 with the texts under "INTENT_KEY_RESULT_SUCCESS", 1 with a
 * message under "INTENT_KEY_RESULT_ERROR" when the picture cannot be read, 2 when the user leaves.
 */
public class ScanActivity extends Activity {
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAIL = 1;
    private static final int RESULT_CANCEL = 2;
    private static final int PICK_IMAGE = 1;
    private static final int MAX_SIDE = 1600;
    private static MNScanConfig pendingConfig;
    private static ResultCallback pendingCallback;

    public interface ResultCallback {
        void onScanResult(int resultCode, Intent data);
    }

    public static void start(Activity activity, MNScanConfig config, ResultCallback callback) {
        pendingConfig = config;
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanConfig config = pendingConfig;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);
        if (config != null && config.getHintText() != null) {
            TextView hint = new TextView(this);
            hint.setText(config.getHintText());
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHintTextSize());
            hint.setTextColor(parseColor(config.getHintTextColor()));
            hint.setGravity(Gravity.CENTER);
            layout.addView(hint);
        }
        Button album = new Button(this);
        album.setText("Album");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        layout.addView(album);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = readPicture(data.getData());
        if (bitmap == null) {
            finishWith(RESULT_FAIL, new Intent().putExtra("INTENT_KEY_RESULT_ERROR", "The picture cannot be read"));
            return;
        }
        finishWith(RESULT_SUCCESS, new Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", decode(bitmap)));
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCEL, null);
    }

    private void finishWith(int resultCode, Intent data) {
        ResultCallback current = pendingCallback;
        pendingCallback = null;
        finish();
        if (current != null) {
            current.onScanResult(resultCode, data);
        }
    }

    private Bitmap readPicture(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize + 1) > MAX_SIDE) {
                options.inSampleSize++;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The texts of every code in the picture; none found gives an empty list. */
    static ArrayList<String> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ArrayList<String> texts = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints)) {
                texts.add(result.getText());
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return texts;
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }
}
