/*
 * Shows a list of PicBean images, with an ImageCropView overlay on each row when the adapter is
 * built in crop mode. Binding sets the bean's bitmap on the image view; in crop mode it also posts
 * an overlay update that runs after the image view has laid out, so the overlay reads the image
 * matrix actually in use. Crop state lives in the bean: the first update seeds its original and
 * frame rectangles from the overlay, later updates restore them, and frame changes are written
 * back, so a recycled row still shows each picture's own frame. A notify with the picture payload
 * string reruns the same bind.
 */
package com.app.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.PicBean;
import com.app.identify.R;
import app.imagecrop.ImageCropView;

import java.util.List;

import app.annotations3.Keep;

/**
 * 图片列表Adapter
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "iqyw1";

    private List<PicBean> items;

    /**
     * Set only in the constructor; it selects both the row layout in onCreateViewHolder and
     * whether bindPicItem posts overlay updates.
     */
    private boolean showCropFrame = false;


    public OcrPicAdapter(boolean isCrop) {
        showCropFrame = isCrop;
    }

    private void updateOverlay(OCRPicViewHolder holder, PicBean picInfo) {

        // Read inside the posted runnable, so this is the matrix after layout and bitmap scaling
        // have been applied.
        Matrix matrix = holder.picView.getImageMatrix();

        // findViewById returns null when the inflated layout has no overlay view; in that case
        // nothing here runs.
        if (holder.overlayView != null) {
            holder.overlayView.setData(matrix);
            // 为空时从Overlay获取OriginalRectF
            if (picInfo.getOriginalRectF() == null) {
                picInfo.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            // 为空时从Overlay获取FrameRectF
            if (picInfo.getFrameRectF() == null) {
                picInfo.setFrameRectF(holder.overlayView.getFrameRect());
            }
            // 恢复之前的OriginalRectF和FrameRectF
            holder.overlayView.setData(picInfo.getOriginalRectF(), picInfo.getFrameRectF());

            // Replacing the listener on every update ties a recycled overlay to the current bean
            // only, so frame edits never reach a bean the row showed earlier.
            holder.overlayView.setOnFrameChangeListener(new ImageCropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    //更新数据
                    picInfo.setFrameRectF(frameRect);
                }
            });
        }

    }

    private void bindPicItem(OCRPicViewHolder holder, int position) {

        PicBean picInfo = items.get(position);
        Bitmap bitmap = picInfo.getBitmap();

        if (bitmap != null) {
            holder.picView.setImageBitmap(bitmap);
        } else {
            // Clearing the drawable stops a recycled view from showing the previous row's bitmap
            // when this bean has none.
            holder.picView.setImageDrawable(null);
        }

        String info = "position--->" + position;
        String orc = "OriginalRectF：" + picInfo.getOriginalRectF();
        String frame = "frameRectF:" + picInfo.getFrameRectF();

        // Only crop mode touches the overlay; each posted runnable keeps the holder and bean
        // captured at bind time, so if a row is rebound before it runs, both runnables still
        // execute in order.
        if (showCropFrame) {
            // 通过post延后更新裁剪框
            holder.picView.post(() -> {
                updateOverlay(holder, picInfo);
            });
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full bind, which the superclass routes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                if (object instanceof String) {
                    String msg = (String) object;
                    if (msg.equals("更新图片")) {
                        bindPicItem(holder, position);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicViewHolder holder, int position) {
        bindPicItem(holder, position);
    }

    @NonNull
    @Keep
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Crop mode inflates the layout that carries the overlay view; otherwise the plain picture
        // layout is used.
        View view = showCropFrame ?
                from.inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false) :
                from.inflate(R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }


    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView picView;

        private ImageCropView overlayView;

        public OCRPicViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }


    public void setItems(List<PicBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

}
