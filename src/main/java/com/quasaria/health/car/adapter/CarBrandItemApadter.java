/*
 * Lists CarBrandBean entries as plain clickable rows in the brand item layout. No fields are bound
 * to views, and a tap passes the row's bean to the ComBaseCallBack via onResult.
 */
package com.quasaria.health.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.car.R;
import com.quasaria.health.car.bean.CarBrandBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarBrandItemApadter extends RecyclerView.Adapter<CarBrandItemApadter.AddCarItemHolder> {

    private Context context;
    private List<CarBrandBean> list = new ArrayList<>();
    private ComBaseCallBack<CarBrandBean> callBack;

    public CarBrandItemApadter(Context context, List<CarBrandBean> list, ComBaseCallBack<CarBrandBean> callBack) {
        this.context = context;
        // The given list is used directly in place of the empty default, so a null list fails on
        // the first size call, and edits to it need a notify call to appear.
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddCarItemHolder holder, int position) {
        // Capturing the bean per bind means a recycled holder always reports the item it was last
        // bound to, not the one it first showed.
        CarBrandBean bean = list.get(position);
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onResult(bean);
                }
            }
        });
    }


    @NonNull
    @Override
    public AddCarItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apadter_car_brand_item, parent, false);
        return new AddCarItemHolder(view);
    }

    /**
     * Holds only the inflated view; no children are looked up.
     */
    public static class AddCarItemHolder extends RecyclerView.ViewHolder {
        public AddCarItemHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
