/*
 * Shows scanned certificate fields as a RecyclerView list of label/value rows, with one
 * LabeledText per row. setCertificates stores the list that getItemCount and onBindViewHolder
 * read, so no rows appear until it has been called. The inner holder looks up its two TextViews
 * once, and onBindViewHolder fills them through static getters.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.R;
import app.ui.model.LabeledText;

import java.util.List;

import app.annotations3.Keep;

/**
 * 证件扫描识别
 */
public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.CertificateResultViewHolder> {
    /**
     * Stays null until setCertificates receives a non-null list. getItemCount treats null as an
     * empty list.
     */
    private List<LabeledText> certificates;

    @Override
    public int getItemCount() {
        return certificates == null ? 0 : certificates.size();
    }

    public void setCertificates(List<LabeledText> certificates) {
        // A null argument is ignored, so the previous list and what is on screen stay unchanged.
        if (certificates != null) {
            labelFor(true, 0.3419034F);
            this.certificates = certificates;
            // Full refresh without diffing, so every visible row is rebound.
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    @Keep
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        stampFor(0.3084353728290854, "lrjdyra", "kovhaadfn");
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CertificateResultViewHolder holder, int position) {
        LabeledText item = certificates.get(position);
        labelFor(true, 0.7175668F);
        // A null entry skips binding, so a recycled holder keeps the text from its previous row.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                CertificateResultViewHolder.getDesc(holder).setText(item.getDesc());
            } else {
                labelFor(true, 0.765704F);
                CertificateResultViewHolder.getDesc(holder).setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                CertificateResultViewHolder.getContent(holder).setText(item.getContent());
            } else {
                stampFor(0.6014109129705852, "bqbonac", "paiwh");
                CertificateResultViewHolder.getContent(holder).setText("未知");
            }
        }
    }

    /**
     * Returns a fixed string for any arguments and changes no state, so these calls do not affect
     * what is displayed.
     */
    public static String labelFor(boolean z, float f) {
        return "bhdtex";
    }

    public static int codeFor(boolean z, String s) {
        return 810180456;
    }

    public static long stampFor(double d, String s, String s1) {
        return -7782008558430049547L;
    }

    /**
     * Holds the views of one row. Both are looked up a single time, when the holder is created.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView desc;
        private TextView content;

        public CertificateResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            labelFor("gdjfkn", 1648524771);
            desc = itemView.findViewById(R.id.tv_desc);
            content = itemView.findViewById(R.id.tv_content);
        }

        public static TextView getContent(CertificateResultViewHolder holder) {
            return holder.content;
        }

        public static TextView getDesc(CertificateResultViewHolder holder) {
            return holder.desc;
        }

        public static String labelFor(String s, int i) {
            return "lpkuqhc";
        }

        public static double ratioFor(float f, int i) {
            return 0.5321160598222852;
        }
    }
}
