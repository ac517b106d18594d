/*
 * Shows the loading layout's progress bar over a container. After a 250 ms delay it switches the
 * bar to a success or failure status. display adds the view at once on the UI thread and schedules
 * the status change. dismiss cancels that change and removes the view. attach must come first so
 * that view, activity and progressBar are set.
 */
package ui.overlay;

import android.view.ViewGroup;

import com.sdk.core.R;
import com.sdk.core.ui.widget.progress.ProgressBarView;

public class ProgressOverlay extends BaseOverlay {
    private ProgressBarView progressBar;

    @Override
    public void display(int value) {
        int state = value;
        // 延迟后按状态更新进度视图
        this.scheduler.postDelayed(this.pendingRunnable = new Runnable() {
            public void run() {
                // State 1 (STATE_LOADING) leaves the bar as it is. States 2 and 3 switch it, and
                // any other value does nothing.
                switch(state) {
                    case 1:
                        break;
                    case 2:

                        // View changes go through runOnUiThread, which runs them at once when the
                        // caller is already on the UI thread and posts them otherwise.
                        ProgressOverlay.this.activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means a second display(2) does not call
                                // showSuccess again once the bar already reports LoadSuccess.
                                if (ProgressOverlay.this.progressBar.getStatus() != ProgressBarView.Status.LoadSuccess) {
                                    ProgressOverlay.this.progressBar.setStatus(ProgressBarView.Status.LoadSuccess);
                                    ProgressOverlay.this.progressBar.showSuccess();
                                }
                            }
                        });
                        break;

                    case 3:
                        ProgressOverlay.this.activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (ProgressOverlay.this.progressBar.getStatus() != ProgressBarView.Status.LoadFail) {
                                    ProgressOverlay.this.progressBar.setStatus(ProgressBarView.Status.LoadFail);
                                    ProgressOverlay.this.progressBar.showFailure();
                                }
                            }
                        });
                        break;
                    default:

                }

            }
        }, 250L);
        if(this.container != null && this.container.get() != null) {
            this.activity.get().runOnUiThread(new Runnable() {
                public void run() {


                    if (ProgressOverlay.this.view.getParent() == null) {
                        // The view is added only when it has no parent, because adding a child
                        // that already has one throws. Index 1 places it second among the
                        // container's children, so the container needs at least one child already.
                        // -1 by -1 is MATCH_PARENT in both directions.
                        ProgressOverlay.this.container.get().addView(ProgressOverlay.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                }
            });
        }

    }

    @Override
    public void dismiss() {
        // Removing pendingRunnable stops a status change that has not fired yet.
        if(this.pendingRunnable != null && this.scheduler != null) {
            this.scheduler.removeCallbacks(this.pendingRunnable);
        }

        // progressBar stays null until attach has run.
        if(this.progressBar != null) {

            this.progressBar.clearAnimation();
        }

        if(this.container != null && this.container.get() != null) {
            this.activity.get().runOnUiThread(new Runnable() {
                public void run() {
                    ProgressOverlay.this.container.get().removeView(ProgressOverlay.this.view);
                }
            });
        }

    }

    @Override
    public void attach(ViewGroup pa) {
        super.attach(pa);

        // The lookup needs the view inflated by super.attach, so the super call must come first.
        this.progressBar = this.view.findViewById(R.id.progress);


    }

}
