/*
 * RecyclerView adapter for the inline promotion banner, binding each PromoteListItemBean to an
 * apadter_sales_mode_view_item row. Unlike the dialog adapter, each row carries its own button,
 * which calls WeiXinTools.gotoWeiXinMini with the adapter's context. It reads the list it was
 * given directly. SalesModeView clears and refills that list and builds a new adapter on each
 * refresh.
 */
package com.quasaria.health.devices.sales;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.devices.bean.PromoteListItemBean;
import com.quasaria.health.share.WeiXinTools;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.StringUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SalesModeViewApadter extends RecyclerView.Adapter<SalesModeViewApadter.AdapterItemHolder> {

    private Context context;
    private List<PromoteListItemBean> list =new ArrayList<>();

    public SalesModeViewApadter(Context context, List<PromoteListItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SalesModeViewApadter.AdapterItemHolder holder, int position) {

        PromoteListItemBean bean = list.get(position);
        // A non-empty image address is loaded through GlideUtils; an empty or missing one shows
        // the placeholder from the shared library's R, which this file imports in place of the
        // module's own.
        if(StringUtil.isNotNullStr(bean.productImg)){
            GlideUtils.loadImageByCache(context,bean.productImg,holder.iconImg);
        } else {
            holder.iconImg.setImageResource(R.mipmap.icon_device);
        }

        holder.titleTv.setText(bean.productName);
        holder.menoTv.setText(bean.productDesc);
        // The int cast truncates rather than rounds: 59.99 becomes 59, so two prices that differ
        // only in the fraction look equal.
        holder.oldPriceTv.setText(""+(int)bean.officialPrice);
        holder.newPriceTv.setText(""+(int)bean.finalPrice);

        // Set on every bind, so a recycled holder's previous listener is replaced; the click
        // ignores position, so every row makes the same call.
        holder.btn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                WeiXinTools.gotoWeiXinMini(context);
            }
        });
    }

    @NonNull
    @Override
    public SalesModeViewApadter.AdapterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layout and ids are fully qualified with this module's R because the short name R here
        // resolves to the library's class.
        View view = LayoutInflater.from(context).inflate(com.quasaria.health.devices.R.layout.apadter_sales_mode_view_item, null);
        return new AdapterItemHolder(view);
    }

    public static class AdapterItemHolder extends RecyclerView.ViewHolder {

        public ImageView iconImg;
        public TextView titleTv,menoTv,oldPriceTv,newPriceTv;
        public TextView btn;

        public AdapterItemHolder(@NonNull View itemView) {
            super(itemView);
            iconImg=(ImageView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_img);
            titleTv=(TextView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_title);
            menoTv=(TextView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_meno);
            oldPriceTv=(TextView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_img_old_price_tv);
            newPriceTv=(TextView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_img_new_price_tv);
            btn=(TextView)itemView.findViewById(com.quasaria.health.devices.R.id.apadter_sales_mode_view_item_btn);

            // setFlags overwrites all paint flags, so anti-aliasing is restored on the next line
            // after strike-through is applied.
            oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTv.getPaint().setAntiAlias(true);
        }
    }
}
