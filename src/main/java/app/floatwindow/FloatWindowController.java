/*
 * Contract that FloatWindow implements: adding the floating view and its click listener, tracking
 * the feedback page, and attaching or detaching the view as activities start and stop.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 浮动图标的生命周期控制相关功能
 */
public interface FloatWindowController {


    void remove();

    void addFloatView(Context applicationContext);

    void setClickListener(View.OnClickListener onClickListener);

    void onFeedbackCreated(Activity activity);

    void onFeedbackDestroyed(Activity activity);

    void attach2(Activity currentActivity);

    void detach2(Activity currentActivity);


}
