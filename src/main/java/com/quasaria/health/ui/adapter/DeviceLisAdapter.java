/*
 * Feeds recommended product cards to a banner carousel from the com.youth.banner library. The list
 * goes to BannerAdapter, which passes each item straight to onBindView. onBindView loads the
 * product image through GlideUtils and fills in the brand and product name.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.lib.com.bean.ProductRecommendBean;
import com.quasaria.lib.com.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DeviceLisAdapter extends BannerAdapter<ProductRecommendBean, DeviceLisAdapter.ViewHolder> {

    private Context mContext;
    private List<ProductRecommendBean> listModels;

    public DeviceLisAdapter(Context context, List<ProductRecommendBean> datas) {
        // BannerAdapter keeps this list and supplies the matching data item to each onBindView
        // call.
        super(datas);
        mContext = context;
        listModels = datas;
    }

    @Override
    public void onBindView(ViewHolder holder, ProductRecommendBean data, int position, int size) {
        GlideUtils.loadImageByCache(mContext, data.product_img,holder.image_device);
        holder.text_brand.setText(data.product_brand);
        holder.text_mode.setText(data.product_name);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Without a context no view can be inflated, so null is returned.
        if(mContext == null) return null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter; they only cache the three views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_device;
        TextView text_brand;
        TextView text_mode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image_device = itemView.findViewById(R.id.image_device);
            text_brand = itemView.findViewById(R.id.text_brand);
            text_mode = itemView.findViewById(R.id.text_mode);
        }
    }

}
