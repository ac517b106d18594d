/*
 * Binds a list of PathBean entries to album rows: each row loads its image from the bean's path
 * with Glide, shows a number label only when the bean is checked, and reports taps to an
 * OnAlbumClickListener by adapter position. The list comes in through setAlbums, which swaps the
 * reference and redraws every row; getItemCount treats a null list as empty, so no row is bound
 * until a list has been set.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.PathBean;
import com.app.identify.R;

import java.util.List;

import com.bumptech.glide.Glide;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 照片列表Adapter
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * setAlbums or another notify call.
     */
    private List<PathBean> albums;

    private OnAlbumClickListener listener;


    /**
     * A tap is dropped silently when no listener has been registered.
     */
    private void notifyItemSelected(int position) {
        if (listener != null) {
            listener.onAlbumSelected(position);
        }
    }


    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AlbumViewHolder holder, int position) {

        PathBean info = albums.get(position);

        Glide.with(holder.coverView.getContext())
                .load(info.getPath())
                .into(holder.coverView);

        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // when the checked state toggles.
        if (info.isCheck()) {
            holder.numberView.setVisibility(View.VISIBLE);
        } else {
            holder.numberView.setVisibility(View.INVISIBLE);
        }

        // Concatenating with an empty string turns the int into text; passing a bare int to
        // setText would be read as a string resource id.
        holder.numberView.setText(info.getPosition() + "");


        // Reports the index this row had when bound, not the PathBean itself.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemSelected(position);
        });

    }

    @NonNull
    @Keep
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        private TextView numberView;

        public AlbumViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }
    }

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public void setAlbums(List<PathBean> list) {
        this.albums = list;
        notifyDataSetChanged();
    }


    public interface OnAlbumClickListener {
        void onAlbumSelected(int position);
    }

}
