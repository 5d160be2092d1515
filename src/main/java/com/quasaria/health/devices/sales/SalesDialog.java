/*
 * Dialog fragment that lists promoted products in a single-column RecyclerView and offers two
 * buttons. The item list and a Boolean callback come in through the constructor. onCreateView
 * inflates the layout, wires the buttons and then builds the adapter. Both buttons dismiss the
 * dialog and report true to the callback, and the confirm button first calls
 * WeiXinTools.gotoWeiXinMini.
 */
package com.quasaria.health.devices.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.devices.R;
import com.quasaria.health.devices.bean.PromoteListItemBean;
import com.quasaria.health.share.WeiXinTools;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.widget.BaseDialogFragment;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class SalesDialog extends BaseDialogFragment {

    private View view;
    private MyRecyclerView recyclerView;
    private SalesDialogApadter apadter;
    /**
     * Starts empty, so the no-argument constructor yields a dialog with no rows; the two-argument
     * constructor replaces it with the caller's own list object.
     */
    private List<PromoteListItemBean> list=new LinkedList<>();
    private ComBaseCallBack<Boolean> callBack;

    public SalesDialog() {
    }

    public SalesDialog(List<PromoteListItemBean> list, ComBaseCallBack<Boolean> callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    /**
     * Must run after recyclerView is looked up in onCreateView; a span count of 1 makes the grid a
     * single column.
     */
    private void onRefreshView() {
        apadter =new SalesDialogApadter(getContext(),list);
        recyclerView.setAdapter(apadter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setThemeAction();
        setNotDismiss();

        view = inflater.inflate(R.layout.dialog_sales, null);
        recyclerView=(MyRecyclerView) view.findViewById(R.id.recycleContent);
        view.findViewById(R.id.ok_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                WeiXinTools.gotoWeiXinMini(getActivity());
                dismiss();
                // The callback is optional, and both buttons send true, so the value does not tell
                // them apart.
                if(callBack!=null){
                    callBack.onResult(true);
                }
            }
        });

        view.findViewById(R.id.cancel_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
                if(callBack!=null){
                    callBack.onResult(true);
                }
            }
        });

        onRefreshView();

        return view;
    }
}
