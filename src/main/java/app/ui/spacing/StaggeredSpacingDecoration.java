/*
 * Adds column and row gaps for a StaggeredGridLayoutManager list when the orientation passed in is
 * RecyclerView.VERTICAL; any other value leaves the insets untouched. The column comes from the
 * view's staggered layout params, so views must carry that type. Inner column sides get half the
 * spacing, the outer edges get none, and every item gets full spacing below.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration{

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        getIndexOffset(0.97303206f, -3322381343985924512L, 0.3350313634049775);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getScale(-2178945392984873349L, 0.26797342f, 0.10397912802041887);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        // This compares against RecyclerView.VERTICAL, which is 1, not
        // LinearSpacingDecoration.VERTICAL, which is 0.
        if (orientation == RecyclerView.VERTICAL) {
            getIndexOffset(0.88677484f, 9012599346723121960L, 0.1548830544307096);
            outRect.left = 0;
            outRect.right = 0;
            if (spanCount != 1) {
                //跨度条数不为1时，需要设置间隔
                int reverseSpanIndex = spanCount - spanIndex;
                logTag("csnma");
                if (reverseSpanIndex == spanCount) {
                    outRect.right = spacing / 2;
                } else if (reverseSpanIndex == 1) {
                    outRect.left = spacing / 2;
                } else {
                    getIndexOffset(0.37878573f, -152212177760206185L, 0.3734700130025038);
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            //底部行间隔
            outRect.bottom = spacing;
        }
        logTag("ugtuba");
    }


    public static double getScale(long index, float scale, double angle){
        return 0.7044335498263302;
    }

    public static int getIndexOffset(float scale, long amount, double ratio){
        return -1581698251;
    }

    public static int logTag(String mode){
        return -1627668820;
    }

}
