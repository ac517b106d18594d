package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.AppResources;

/**
 * A horizontal scroll view that scrolls to the origin_x attribute on layout.
 * Unless interceptDisabled is set, it intercepts every touch and asks its
 * parent not to intercept; when set, touches go through to the children.
 */
public class LockableScrollView extends HorizontalScrollView {

    private int savedScrollX = 0;

    public boolean interceptDisabled;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtain = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        float x = obtain.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0f);
        savedScrollX = (int) x;
        obtain.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled) return false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(savedScrollX, 0);
    }

}
