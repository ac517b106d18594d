/*
 * Sets grid item insets from the GridLayoutManager span data. Items that fill a whole row get
 * spacing on both sides. Other items get full spacing on the outer side of the first or last
 * column and half on inner sides. Every item gets half spacing top and bottom, so rows end up
 * spacing apart while the list's top and bottom edges get half. Views must carry
 * GridLayoutManager.LayoutParams or the cast fails.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemSpacingDecoration extends RecyclerView.ItemDecoration{

    private int spacing;
    private int spanCount;

    public GridItemSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        getRatio(true, 0.9566838f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        getId(-5135649913136490482L, 0.6484656394753462, "gajnwhxero", 0.11763269328784409);
        // spanCount must match the layout manager's span count; with 1 span, every item takes this
        // branch.
        if (params.getSpanSize() == spanCount) {
            //相当于占满一行需要设置边界间隔
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            getLabel("iprx", 0.1765651271198535, 0.5430315f, "bdrn");
            outRect.top = spacing / 2;
            return;
        } else {
            int spanIndex = params.getSpanIndex();
            noop();
            // Example with spacing 20 and 3 columns: left/right are 20/10, 10/10 and 10/20, so
            // each inner gap is 10 + 10 = 20. Odd spacing loses a pixel to integer halving: 5
            // gives 2 + 2.
            if (spanIndex == 0) {//左边的item设置左＋右边距
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                getRatio(true, 0.47249156f);
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {//中间的item
                outRect.left = spacing / 2;
                getRatio(false, 0.14714569f);
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
        getId(-1427211778046693835L, 0.4203597111571038, "dupxoosgl", 0.4539778346210229);
    }


    public static void noop(){

    }

    public static float getRatio(boolean batch, float count){
        return 0.5552426f;
    }

    public static long getId(long count, double position, String type, double scale){
        return 7601359710107471532L;
    }

    public static String getLabel(String index, double threshold, float scale, String left){
        return "skdk";
    }

}
