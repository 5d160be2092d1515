/*
 * Shows picked images as tiles plus an add tile, and forwards taps to an ImgItemAdapterCallBack.
 * Beans flagged isAddItem show the add icon with the delete button hidden. Other beans show the
 * delete button and load their local file path through GlideUtils with rounded corners. The
 * adapter never edits the list itself, so adding or deleting is left to the callback's owner,
 * which must notify the adapter afterwards.
 */
package com.quasaria.health.user.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.user.R;
import com.quasaria.health.user.bean.ImgSelectBean;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.PhoneTools;

import java.util.LinkedList;
import java.util.List;

public class ImgItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ImgSelectBean> list = new LinkedList<>();
    private Context context;
    private int width;
    private ImgItemAdapterCallBack callBack;

    public ImgItemAdapter(Context context, List<ImgSelectBean> list, ImgItemAdapterCallBack callBack) {
        this.context = context;
        // The caller's list replaces the empty default and is held by reference. It must be
        // non-null for getItemCount.
        this.list = list;
        this.callBack = callBack;
        this.width = PhoneTools.getScreenWidth(context) / 5;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof DeviceHolder) {
            DeviceHolder holder = (DeviceHolder) viewHolder;
            final ImgSelectBean itemBean = list.get(position);
            // isAddItem takes precedence, so the url of such a bean is never read.
            if (itemBean.isAddItem) {
                //添加页面
                holder.deleteBtn.setVisibility(View.GONE);
                holder.imageView.setImageResource(R.mipmap.icon_add_img);
            } else {
                //展示页面
                holder.deleteBtn.setVisibility(View.VISIBLE);
                // url must be non-null here. An empty url leaves the image view as it was.
                if (!itemBean.url.equalsIgnoreCase("")) {//展示已选择图片
                    Uri uri = Uri.parse("file://" + itemBean.url);
                    GlideUtils.loadRoundCircleImage(context, uri.getPath(), holder.imageView, 15);

                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        // The position is the one captured at bind time. Both listeners pass the
                        // same bean, so the owner can tell an add tile from an image by isAddItem.
                        callBack.onClickListener(position, itemBean);
                    }
                }
            });
            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (callBack != null) {
                        callBack.onDeleteListener(position, itemBean);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.img_item_view, null);
        return new DeviceHolder(view);
    }

    public class DeviceHolder extends RecyclerView.ViewHolder {
        public View contentView;

        public ImageView imageView;
        public ImageView deleteBtn;

        public DeviceHolder(@NonNull View contentView) {
            super(contentView);
            this.contentView = contentView;
            imageView = contentView.findViewById(R.id.img_item_view_SimpleDraweeView);
            deleteBtn = contentView.findViewById(R.id.img_item_view_del_btn);
        }
    }

    /**
     * Both methods receive the adapter position as bound and the bean at that position. Nothing is
     * returned, so a tap never changes the adapter's state.
     */
    public interface ImgItemAdapterCallBack {
        void onClickListener(int index, ImgSelectBean bean);

        void onDeleteListener(int index, ImgSelectBean bean);
    }

}
