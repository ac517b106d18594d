/*
 * Shows PhotoRecord entries as a list of cover images, one inflated row per record. Binding loads
 * each record's image from the path held in its title into the row's rounded image view. A tap
 * stores that record in the shared ObjectStore and opens CountHistoryDetailActivity. The list is
 * kept by reference, so later changes to it show only after the owner notifies the adapter.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.db.PhotoRecord;
import app.identify.count.CountHistoryDetailActivity;
import app.identify.guide.RoundImageView;
import app.util12.ObjectStore;
import app.identify.pub.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * Held as given; null is allowed and counts as an empty list.
     */
    private  List<PhotoRecord> items;

    public HistoryCoverAdapter(Context context, List<PhotoRecord> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * The record is put under the store key before startActivity, so it is in place before the new
     * screen starts.
     */
    private void openDetail(PhotoRecord item) {
        ObjectStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA",item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int position) {
        PhotoRecord item = items.get(position);
        if (item!=null){
            // Any exception from reading or decoding the file is printed and swallowed, and the
            // click handler below is still attached.
            try {
                // The title is used as an image path here. An empty one, or an image that fails
                // to decode, clears the cover so a recycled row does not show the previous
                // record's image.
                if (StringUtils.isEmpty(item.getTitle())){
                    holder.cover.setImageDrawable(null);
                }else {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
                    holder.cover.setImageBitmap(bitmap);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The lambda captures this record, so a tap opens the record bound to the row at that
            // moment.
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
            // Looked up once per holder, so binding does not search the view tree again.
            cover = itemView.findViewById(AppResources.id.iv_cover);
        }
    }
}
