/*
 * Multi-select list of cars: each row shows the car's image, brand plus model and VIN, with a
 * checkbox mirroring the bean's isSelect. Checking or unchecking writes the new state back into
 * the bean and reports that bean through onResult. A tap anywhere on the row toggles the checkbox,
 * so both paths run through the same listener.
 */
package com.quasaria.health.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.car.R;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCarItemApadter extends RecyclerView.Adapter<SelectCarItemApadter.AddCarItemHolder> {

    private Context context;
    private List<CarBindItemBean> list = new ArrayList<>();
    private ComBaseCallBack<CarBindItemBean> callBack;

    public SelectCarItemApadter(Context context, List<CarBindItemBean> list, ComBaseCallBack<CarBindItemBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddCarItemHolder holder, int position) {
        CarBindItemBean bean = list.get(position);
        // The old listener is removed before setChecked; otherwise, on a recycled holder,
        // setChecked would fire the listener still tied to the previous bean, changing that bean's
        // isSelect and calling the callback without any tap.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isSelect);
        holder.nameTv.setText(bean.brand + bean.model);
        holder.vinTv.setText(bean.vin);
        GlideUtils.loadImageByCache(context, bean.image, holder.iconImg);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Selection lives in the beans of the shared list, so several can be true at once,
                // and the state survives scrolling and rebinding.
                bean.isSelect = b;
                if (callBack != null) {
                    callBack.onResult(bean);
                }
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick flips the checkbox, which fires the listener set above.
                holder.checkBox.performClick();
            }
        });

    }


    @NonNull
    @Override
    public AddCarItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apadter_select_car_item, parent, false);
        return new AddCarItemHolder(view);
    }

    /**
     * Holds views found once per inflation; the view with root_view_ll must be a LinearLayout,
     * since the findViewById result is assigned to that type.
     */
    public static class AddCarItemHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootView;

        public ImageView iconImg;
        public TextView nameTv;
        public TextView vinTv;
        public CheckBox checkBox;

        public AddCarItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view_ll);
            checkBox = itemView.findViewById(R.id.checkbox_btn);
            iconImg = itemView.findViewById(R.id.apadter_select_car_item_img);
            nameTv = itemView.findViewById(R.id.apadter_select_car_item_name_tv);
            vinTv = itemView.findViewById(R.id.apadter_select_car_item_vin_tv);
        }
    }
}
