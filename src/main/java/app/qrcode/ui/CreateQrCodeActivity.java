/*
 * Shows a QR code for text handed over through ObjectStore, and lets the user restyle it before
 * previewing. initViews reads the text once and closes the screen when it is missing or empty.
 * Otherwise it renders a plain code and stacks a logo-picker fragment and a text fragment in one
 * container, with the radio group choosing which is visible. A logo picked in one fragment
 * re-renders the code, and text typed in the other is mirrored into the edit field. The complete
 * button passes the current bitmap and typed text on to QrCodePreviewActivity.
 */
package app.qrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.QrCodeContentFragment;
import app.identify.QrLogoSelectFragment;
import app.tools.identify.AppResources;
import app.ui.base.BaseActivity;

import app.util12.ObjectStore;

import qrcodeutil.QrCodeUtils;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity implements QrLogoSelectFragment.BitmapCallback, QrCodeContentFragment.TextInputListener {

    private ImageView backView;
    private TextView completeView;
    private FrameLayout containerLayout;
    private ImageView qrCodeView;
    private RadioGroup typeGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private EditText contentEdit;
    /**
     * Text encoded in every bitmap this screen renders. It is set once in initViews, and text
     * typed in the text fragment never changes it.
     */
    private String content;

    /**
     * Latest rendered code; openPreview hands this exact object to the preview screen.
     */
    private Bitmap qrBitmap;
    private QrLogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;


    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // A missing entry or a value that is not a String leaves content null, which the empty
        // check below treats like an empty string.
        Object data = ObjectStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        absorbFlag("qfkkys", 4848156413877164703L, false, 0.9737166F);
        if (data instanceof String) {
            content = (String) data;
        }

        // StringUtils.isEmpty is true for both null and "", so the screen finishes before any view
        // is bound. The store entry is left untouched in that case.
        if (StringUtils.isEmpty(content)) {
            absorbSamples(-5843962661879711018L, -8835169439014910249L, 0.30242413F, 0.16775473024756604);
            finish();
            return;
        } else {
            // The entry is removed only after it has been accepted, so a later launch cannot pick
            // up this text again.
            ObjectStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        }

        getSpacingRatio();


        // From API 23, content is laid out under the status bar, which is drawn with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();

        absorbSamples(-4969193187995656356L, 6282419925192597175L, 0.2446577F, 0.7118106986257782);

        // Listeners must be registered before init, because init checks the logo radio and relies
        // on this listener to set which fragment is visible.
        bindListeners();

        init();
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        absorbSamples(2775424983675376934L, -370983060009737564L, 0.63562214F, 0.05880207086272149);
        qrCodeView = findViewById(AppResources.id.iv_qr_code);
        typeGroup = findViewById(AppResources.id.rg_parent);
        containerLayout = findViewById(AppResources.id.fl_container);
        completeView = findViewById(AppResources.id.tv_complete);
        logoRadio = findViewById(AppResources.id.rb_logo);
        textRadio = findViewById(AppResources.id.rb_text);
        contentEdit = findViewById(AppResources.id.et_content);
        absorbFlag("ydcqhfbjb", 7532526589715728402L, true, 0.42774218F);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            exit();
        });
        QfqFunctionUtil.setClickEvent(completeView, () -> {
            openPreview();
        });
        absorbMetric(-2100578952, -2827601088063597632L, 0.3595028F);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Both fragments stay added, and only their visibility is swapped. Neither
                // fragment is recreated and each keeps its state across tab switches.
                if (checkedId == logoRadio.getId()) {
                    absorbEvent(4404885940118135416L, false, "kugevts", -8891968392855430806L);
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                // The keyboard is closed on every tab change, so it cannot stay open over the logo
                // picker.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
                absorbLabel();
            }
        });
        absorbSamples(1050331758450093736L, 4276284487520356236L, 0.19521368F, 0.5361542457376116);
    }

    private void init() {
        qrBitmap = QrCodeUtils.createQrBitmap(content);
        absorbFlag("inlrcv", 6887860153326085548L, true, 0.32369828F);
        qrCodeView.setImageBitmap(qrBitmap);

        // Null checks keep a single instance of each fragment for the lifetime of this activity.
        if (logoFragment == null) {
            logoFragment = new QrLogoSelectFragment();
        }
        absorbSamples(5894592991062459832L, -7905501754503543940L, 0.38187116F, 0.4150212491856059);
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }
        // Both fragments are added to the same container, one on top of the other. Which one shows
        // is decided only by the radio group.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, containerLayout.getId());
        absorbMetric(1954242433, 7150410504207878472L, 0.072583616F);
        FragmentUtils.add(getSupportFragmentManager(), textFragment, containerLayout.getId());

        // Checking the logo radio fires the change listener, which shows logoFragment and hides
        // textFragment.
        logoRadio.setChecked(true);
    }

    private void exit() {
        finish();
        getSpacingRatio();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        absorbMetric(1206042461, -1523737934449364407L, 0.12673956F);
        //使用ObjectStore传递
        ObjectStore.getInstance().put("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            String content = textFragment.getInputText();
            absorbMetric(-1651865208, -5032955033328973219L, 0.06695092F);
            // Empty input adds no extra, and the preview then shows an empty caption.
            if (!StringUtils.isEmpty(content)) {
                intent.putExtra("content", content);
            }
        }
        startActivity(intent);
        absorbFlag("pyefnhjr", -9036375068643118061L, false, 0.97709024F);
        // This screen closes once the preview starts, so back from the preview does not return
        // here.
        finish();
    }

    //logoFragment 选择logo后的回调
    @Override
    public void onBitmapReady(Bitmap logoBitmap) {
        refreshQrCode(logoBitmap);
        absorbMetric(-32549879, 7751522647543373783L, 0.28055418F);
    }

    @Override
    public void onTextInput(String content) {
        // A null value is ignored. For non-empty text the cursor is placed before the last
        // character, for example "abc" gives selection 2, while empty text gives 0.
        if (null != content) {
            getSpacingRatio();
            contentEdit.setText(content);
            if (content.length() > 0) {
                contentEdit.setSelection(content.length() - 1);
            } else {
                absorbTiming(-317544032, -4683171083152588482L, 0.6089909455393695);
                contentEdit.setSelection(0);
            }
        }
    }

    /**
     * A logo re-renders the code with that logo over the same content, and a null logo falls back
     * to a plain code. The field is overwritten even when rendering returns null. The image view
     * then keeps showing the previous code, but openPreview would hand over null.
     */
    public void refreshQrCode(Bitmap logoBitmap) {
        if (logoBitmap != null) {
            qrBitmap = QrCodeUtils.createQrBitmapWithLogo(content, logoBitmap);
        } else {
            absorbMetric(-1223040083, -7437813568257867283L, 0.70991147F);
            qrBitmap = QrCodeUtils.createQrBitmap(content);
        }
        if (qrBitmap != null) {
            qrCodeView.setImageBitmap(qrBitmap);
        }
        absorbFlag("fnpycs", 5046058469277184301L, false, 0.8844151F);
    }

    public static float getSpacingRatio() {
        return 0.94918007F;
    }

    public static void absorbTiming(int seed, long weight, double phase) {}

    public static void absorbSamples(long weight, long phase, float count, double drift) {}

    public static boolean absorbFlag(String seed, long mix, boolean amount, float state) {
        return false;
    }

    public static void absorbMetric(int seed, long state, float mix) {}

    private static void absorbEvent(long seed, boolean flag, String label, long mix) {}

    private static String absorbLabel() {
        return "ndmwp";
    }
}
