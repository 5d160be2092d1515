/*
 * A RecyclerView adapter for help-article search results: each row shows the article title and,
 * when the item has a device tag, a badge with that tag. One specific tag value, matched ignoring
 * case, gets a blue badge, and every other tag gets green. A tap passes the item bound to that row
 * to the callback. The list is the caller's own instance, so HelpCenterSearchActivity changes it
 * and then calls notifyDataSetChanged.
 */
package com.quasaria.health.user.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.user.bean.help.response.ArticleListBean;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.StringUtil;

import androidx.annotation.NonNull;

import java.util.List;

public class HelpItemAdapter extends RecyclerView.Adapter<HelpItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; the owning activity clears and refills it in place.
     */
    private List<ArticleListBean.ArticleListItemBean> list;

    /**
     * May be null, in which case taps are ignored.
     */
    private ComBaseCallBack<ArticleListBean.ArticleListItemBean> callBack;

    public HelpItemAdapter(Context context,
                           List<ArticleListBean.ArticleListItemBean> list,
                           ComBaseCallBack<ArticleListBean.ArticleListItemBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ArticleListBean.ArticleListItemBean itemBean = list.get(position);

        holder.nameTv.setText(itemBean.title);

        String deviceTag = itemBean.deviceTag;
        // A null or empty tag hides the badge entirely rather than showing an empty one.
        if (StringUtil.isNotNullStr(deviceTag)) {
            holder.statsTv.setVisibility(View.VISIBLE);
            holder.statsTv.setText(deviceTag);

            // The comparison ignores case, so any capitalisation of this tag gets the blue
            // background.
            if (deviceTag.equalsIgnoreCase("Watch M1")) {
                holder.statsTv.setBackgroundResource(R.drawable.blue_btn_bg_5);
            } else {
                holder.statsTv.setBackgroundResource(R.drawable.green_btn_bg_5);
            }
        } else {
            // Setting GONE explicitly matters because holders are recycled and would otherwise
            // keep a badge from an earlier item.
            holder.statsTv.setVisibility(View.GONE);
        }


        // Rebound each time so the callback gets the item this row shows now.
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onResult(itemBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout and view ids come from the app's R, while the badge drawables come from the
        // library R imported above.
        View itemView = LayoutInflater.from(context)
                .inflate(com.quasaria.health.user.R.layout.adapter_help_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the badge and title views, looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView statsTv;
        public TextView nameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            statsTv = (TextView) itemView.findViewById(com.quasaria.health.user.R.id.adapter_help_item_stats_tv);
            nameTv = (TextView) itemView.findViewById(com.quasaria.health.user.R.id.adapter_help_item_name_tv);
        }
    }
}
