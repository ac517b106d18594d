/*
 * Creates rows from the crop layout with a holder that keeps no view references. Because
 * getItemCount always returns 0, RecyclerView asks this adapter for no rows, so neither
 * onCreateViewHolder nor onBindViewHolder is reached while the count stays 0.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;

import app.annotations3.Keep;

/**
 * 图片裁剪Adapter
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {


    @NonNull
    @Keep
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }


    /**
     * Binds nothing, leaving the inflated crop layout exactly as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicCropViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

        }
    }

}
