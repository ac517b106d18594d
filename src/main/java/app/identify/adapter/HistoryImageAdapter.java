/*
 * Shows GroupItem entries as rows of rounded cover images decoded from the file path held in each
 * item's description. A tap puts the item in ObjectStore under its key and then starts
 * HistoryDetailActivity. The list reference is kept as passed, and a null list shows no rows.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.db.GroupItem;
import app.identify.camera.HistoryDetailActivity;
import app.identify.guide.RoundImageView;
import app.util12.ObjectStore;
import app.identify.pub.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<GroupItem> items;

    public HistoryImageAdapter(Context context, List<GroupItem> items) {
        this.context = context;
        this.items = items;
    }


    private void openDetail(GroupItem item) {
        // Storing comes before startActivity, so the item is in place before the detail screen
        // starts.
        ObjectStore.getInstance().put("HISTORY_DETAIL_DATA",item);
        Intent intent = new Intent(context,HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int position) {
        GroupItem item = items.get(position);
        if (item!=null){
            try {
                // An empty description clears the cover, so a recycled row does not keep another
                // item's image.
                if (StringUtils.isEmpty(item.getDescription())){
                    holder.cover.setImageDrawable(null);
                }else {
                    // decodeFile returns null instead of throwing when the file is missing or not
                    // an image, so the check below decides whether the cover is replaced.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getDescription());
                    if (bitmap!=null){
                        holder.cover.setImageBitmap(bitmap);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The tap handler is attached whether or not decoding succeeded, and it captures this
            // item rather than the position.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->openDetail(item));
        }
    }

    @NonNull @Keep
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img,parent,false);
        return new HistoryCoverItemViewHolder(view);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind reuses the same view.
            cover = itemView.findViewById(AppResources.id.iv_cover);
        }
    }
}
