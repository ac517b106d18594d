/*
 * Displays recognized text passed in through newInstance. The text travels in the fragment
 * arguments under "content", is read back in onCreateView and written to the TextView, and
 * getContent returns that same string to callers.
 */
package app.identify;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scanapp.identify.R;
import app.ui.base.LazyFragment;

/**
 * 文字识别结果显示
 */
public class WordResultFragment extends LazyFragment {
    private TextView contentView;
    private String content;

    /**
     * Keeping the text in the arguments bundle lets it be read again when the system recreates the
     * fragment.
     */
    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }




    /**
     * Null or empty text leaves the TextView showing whatever the layout provides.
     */
    private void showContent(String content) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        bindViews();
        showContent(content);

    }

    private void bindViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    /**
     * Null until onCreateView has read the arguments, even if newInstance was used.
     */
    public String getContent() {
        return content;
    }
}
