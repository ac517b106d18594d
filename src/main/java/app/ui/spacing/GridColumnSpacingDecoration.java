/*
 * Gives grid items equal-width column gaps. Each item's left and right insets come from its
 * column, so adjacent insets sum to spacing, with outer margins optional. Row spacing is added as
 * top or bottom insets. The column is position % spanCount, which assumes every item takes one
 * span.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridColumnSpacingDecoration extends RecyclerView.ItemDecoration {


    private int spacing; //物体之间水平或者垂直的距离
    private int spanCount; //列数
    private boolean includeEdge; //是否包含头尾的边缘

    public GridColumnSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        getRatio();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获得view对应的position(从0开始)
        int position = parent.getChildAdapterPosition(view);
        //获得该item所占据的列数的index(index从0开始)
        int column = position % spanCount;
        getRatio();
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: left/right are 30/10, 20/20 and 10/30. Every
            // column loses 40, and each inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * (1f / spanCount) * spacing
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f /spanCount) * spacing)
            if (position < spanCount) { // top
                outRect.top = spacing;
            }
            getRatio();
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0. Inner gaps stay at 30,
            // and the outer edges get none.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            getRatio();
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }


    public static float getRatio(){
        return 0.9957581f;
    }

}
