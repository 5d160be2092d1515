/*
 * Self-hiding banner that shows promoted products inline and starts out GONE until a refresh finds
 * something. onRefreshView asks DeviceHttpActions.getS1SalesList for promotions. It then either
 * hides itself or fills a single-column list with a fresh adapter. In both cases it posts an
 * OnRefreshViewEvent on the default EventBus that carries whether the banner is now shown.
 */
package com.quasaria.health.devices.sales;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.devices.DeviceHttpActions;
import com.quasaria.health.devices.R;
import com.quasaria.health.devices.bean.PromoteListBean;
import com.quasaria.health.devices.bean.PromoteListItemBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.OnRefreshViewEvent;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SalesModeView extends LinearLayout {

    private View view;
    private MyRecyclerView recyclerView;
    private SalesModeViewApadter apadter;
    private List<PromoteListItemBean> list;

    public SalesModeView(Context context) {
        this(context, null);
    }

    public SalesModeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        list = new LinkedList<>();
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_sales_mode, null);
        recyclerView=(MyRecyclerView) view.findViewById(R.id.recycleContent);
        // Width -1 is MATCH_PARENT, so the inflated content spans this layout while its height
        // wraps the rows.
        addView(view,-1, LayoutParams.WRAP_CONTENT);
        setVisibility(GONE);
    }

    public void onRefreshView() {
        DeviceHttpActions.getS1SalesList(getContext(), new ComBaseCallBack<PromoteListBean>() {
            @Override
            public void onResult(PromoteListBean bean) {
                // A null bean covers every failure and gate in getS1SalesList; the available and
                // empty checks here match the ones that method already applies.
                if(bean==null||!bean.available||ListUtils.isEmpty(bean.promoteList)){
                    EventBus.getDefault().post(new OnRefreshViewEvent(false));
                    setVisibility(GONE);
                    return;
                }
                setVisibility(VISIBLE);
                // The list is cleared before refilling so that repeated refreshes do not stack
                // duplicate rows.
                list.clear();
                list.addAll(bean.promoteList);
                apadter=new SalesModeViewApadter(getContext(),list);
                recyclerView.setAdapter(apadter);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                recyclerView.setLayoutManager(layoutManager);
                EventBus.getDefault().post(new OnRefreshViewEvent(true));
            }
        });
    }
}
