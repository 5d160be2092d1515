/*
 * Renders bound cars as RecyclerView rows. An item with isAdd set shows only the add tile; every
 * other item shows the car's image, brand plus model, VIN and a status built from bindStatus. Each
 * bind rewires the row's click listeners to the current bean, so taps on the date text, the card,
 * the status button or the add tile reach the matching AddCarItemApadterCallBack method. A tap on
 * the date, card or button that passes its status check also switches the card to the selected
 * background, which stays until the row is bound again.
 */
package com.quasaria.health.car.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.car.R;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddCarItemApadter extends RecyclerView.Adapter<AddCarItemApadter.AddCarItemHolder> {

    private Context context;
    private List<CarBindItemBean> list = new ArrayList<>();
    private AddCarItemApadterCallBack callBack;

    public AddCarItemApadter(Context context, List<CarBindItemBean> list, AddCarItemApadterCallBack callBack) {
        this.context = context;
        // The caller's list is kept by reference and replaces the empty default, so later changes
        // to it need a notify call before they show.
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
        if (bean.isAdd) {
            holder.contentView.setVisibility(View.GONE);
            holder.addView.setVisibility(View.VISIBLE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.addView.setVisibility(View.GONE);
            // Reset here because a recycled holder may come from a status-0 row, where the button
            // was made invisible.
            holder.bindStatusBtn.setVisibility(View.VISIBLE);
            GlideUtils.loadImageByCache(context, bean.image, holder.iconImg);
            holder.dateTv.setText(bean.getExpireTimeShow());
            // Plain color and paint flags are restored first because a recycled holder may still
            // carry the status-3 look; setFlags with only ANTI_ALIAS_FLAG drops that underline.
            holder.dateTv.setTextColor(context.getColor(R.color.color_662A2A2A));
            holder.dateTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.dateTv.getPaint().setAntiAlias(true);
            holder.nameTv.setText(bean.brand + bean.model);
            holder.vinTv.setText(bean.vin);
            // Status 3 (expired) turns the date into an underlined unbind link and the button into
            // rebind; 0 means binding in progress, with the button hidden but still taking its
            // space; 1 is bound, with an unbind button; 2 and any other value show not bound, with
            // a bind button.
            if (bean.bindStatus == 3) {
                //到期的
                holder.bindStatusTv.setText("绑定到期");
                holder.bindStatusBtn.setText("重新绑定");
                holder.dateTv.setTextColor(context.getColor(R.color.color_55B9BD));
                holder.dateTv.setText("取消绑定");
                holder.dateTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.dateTv.getPaint().setAntiAlias(true);
            } else if (bean.bindStatus == 0) {
                holder.bindStatusTv.setText("绑定中");
                holder.bindStatusBtn.setVisibility(View.INVISIBLE);
            } else if (bean.bindStatus == 1) {
                holder.bindStatusTv.setText("已绑定");
                holder.bindStatusBtn.setText("取消绑定");
            } else if (bean.bindStatus == 2) {
                holder.bindStatusTv.setText("未绑定");
                holder.bindStatusBtn.setText("绑定设备");
            } else {
                holder.bindStatusTv.setText("未绑定");
                holder.bindStatusBtn.setText("绑定设备");
            }
        }
        // Each bind resets the card to white, undoing the selected background that an earlier tap
        // left on this holder.
        holder.contentView.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_white_bg);

        // Only status 3 responds, since that is the one state where the date text reads as the
        // unbind link.
        holder.dateTv.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (bean.bindStatus == 3) {
                    holder.contentView.setBackgroundResource(R.drawable.rectangle_select_car_bg);
                    if (callBack != null) {
                        callBack.onDateClick(bean);
                    }
                }
            }
        });


        holder.contentView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (bean.bindStatus == 0) {
                    holder.contentView.setBackgroundResource(R.drawable.rectangle_select_car_bg);
                    if (callBack != null) {
                        callBack.onViewClick(bean);
                    }
                }
            }
        });

        // Status 0 is excluded, so a binding-in-progress row reports nothing here; every other
        // status, including unknown values, reaches onBtnClick.
        holder.bindStatusBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (bean.bindStatus != 0) {
                    holder.contentView.setBackgroundResource(R.drawable.rectangle_select_car_bg);
                    if (callBack != null) {
                        callBack.onBtnClick(bean);
                    }
                }
            }
        });


        // The add tile also goes to onBtnClick and passes the isAdd bean, so a receiver can tell
        // it apart from a car's button only by the bean.
        holder.addView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onBtnClick(bean);
                }
            }
        });


    }


    @NonNull
    @Override
    public AddCarItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apadter_bind_car_item, parent, false);
        return new AddCarItemHolder(view);
    }

    public static class AddCarItemHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public ImageView iconImg;
        public TextView nameTv;
        public TextView vinTv;
        public TextView dateTv;
        public TextView bindStatusBtn;
        public TextView bindStatusTv;
        public View addView;

        public AddCarItemHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.apadter_add_car_item_content);
            iconImg = itemView.findViewById(R.id.apadter_bind_car_item_img);
            nameTv = itemView.findViewById(R.id.apadter_bind_car_item_name_tv);
            vinTv = itemView.findViewById(R.id.apadter_bind_car_item_vin_tv);
            dateTv = itemView.findViewById(R.id.apadter_bind_car_item_date_tv);
            addView = itemView.findViewById(R.id.apadter_add_car_item_add);
            bindStatusBtn = itemView.findViewById(R.id.apadter_bind_car_item_bind_status_btn);
            bindStatusTv = itemView.findViewById(R.id.apadter_bind_car_item_bind_status_view);
        }
    }

    /**
     * Which method fires depends on the tapped view and on bindStatus, as checked in
     * onBindViewHolder.
     */
    public interface AddCarItemApadterCallBack {
        void onBtnClick(CarBindItemBean carBrandBean);

        void onDateClick(CarBindItemBean carBrandBean);

        void onViewClick(CarBindItemBean carBrandBean);
    }
}
