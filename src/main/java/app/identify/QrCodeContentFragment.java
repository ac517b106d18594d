/*
 * Provides the text box for content to encode in a QR code, plus a delete icon that empties it.
 * Each change is forwarded through afterTextChanged to the hosting activity when it is a
 * CreateQrCodeActivity, while getInputText lets a caller pull the current text trimmed. bindViews
 * must run before bindListeners, since the listeners attach to the views it looks up.
 */
package app.identify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.qrcode.ui.CreateQrCodeActivity;
import com.scanapp.identify.R;
import app.ui.base.LazyFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 输入 扫一扫 内容片段
 */
public class QrCodeContentFragment extends LazyFragment {

    private EditText inputView;
    private ImageView deleteView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        initState();

    }

    private void initState() {

    }


    private void bindViews() {
        inputView = (EditText) findViewById(R.id.et_content);
        deleteView = (ImageView) findViewById(R.id.iv_delete);
    }

    /**
     * Every edit, including the clear from the delete icon, is pushed untrimmed to CreateQrCodeActivity.
     * Other hosts receive nothing.
     */
    private void bindListeners() {
        // Clearing goes through setText(""), which fires afterTextChanged as well, so the host
        // receives an empty string instead of a separate clear event.
        QfqFunctionUtil.setClickEvent(deleteView, this::clearInput);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The instanceof test also covers a detached fragment, where getActivity() is
                    // null and nothing is forwarded.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextInput(s.toString());
                    }
                }

            }
        });

    }

    private void clearInput() {
        inputView.setText("");
    }

    /**
     * Declares the onTextInput(String) callback shape; the watcher above casts to
     * CreateQrCodeActivity instead of looking up this type.
     */
    public interface TextInputListener {
        void onTextInput(String content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    /**
     * Returns null while the views are not bound yet, otherwise the current text with outer
     * whitespace removed, e.g. "  abc " becomes "abc".
     */
    public String getInputText() {
        String text = null;
        if (inputView != null) {
            text = inputView.getText().toString().trim();
        }
        return text;
    }
}
