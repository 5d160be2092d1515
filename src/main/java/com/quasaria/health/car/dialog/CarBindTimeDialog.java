/*
 * Shows a bottom-anchored dialog that lists ListItemBean options in one column and lets the user
 * confirm the selected one. Selection is read from each item's isSelect flag. The adapter gets the
 * same list object, and after each item click onRefreshView rescans the flags and restyles the
 * confirm button. Confirm passes the first selected item to the callback and dismisses; with
 * nothing selected it does nothing. onDismissAction comes from onDestroy on every close.
 */
package com.quasaria.health.car.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.car.adapter.CarBindTimeDialogAdapter;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.ListItemBean;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.BaseDialogFragment;
import com.quasaria.lib.com.widget.MyRecyclerView;

import java.util.LinkedList;
import java.util.List;

/**
 * 绑定车辆相关信息
 */
public class CarBindTimeDialog extends BaseDialogFragment {
    private View view;
    private CarDialogCallBack<ListItemBean> callBack;
    private FontBoldView titleTv;
    private TextView cancelBtn, okBtn;
    private MyRecyclerView recyclerView;
    /**
     * Starts as an empty list, so the no-argument constructor shows no options; the other
     * constructors store the caller's list reference, not a copy.
     */
    private List<ListItemBean> list = new LinkedList<>();
    private CarBindTimeDialogAdapter dialogAdapter;
    /**
     * Stays null with the two-argument constructor, leaving the layout's own title text.
     */
    private String title;
    /**
     * Written only by isSelect and never cleared; the confirm handler calls isSelect first, so a
     * stale item is not sent after deselecting.
     */
    private ListItemBean selectBean;

    public CarBindTimeDialog() {
    }

    public CarBindTimeDialog(List<ListItemBean> list, CarDialogCallBack<ListItemBean> callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    public CarBindTimeDialog(List<ListItemBean> list, String title, CarDialogCallBack<ListItemBean> callBack) {
        this.list = list;
        this.title = title;
        this.callBack = callBack;
    }

    /**
     * Scans in list order and stops at the first flagged item, storing it in selectBean. Example:
     * flags false, true, true give the second item and true; all false gives false and leaves
     * selectBean unchanged.
     */
    private boolean isSelect() {
        for (ListItemBean listItemBean : list) {
            if (listItemBean.isSelect) {
                selectBean = listItemBean;
                return true;
            }
        }
        return false;
    }

    /**
     * Bare R here is the imported library resource class, so this module's own colors and
     * drawables are named in full.
     */
    private void onRefreshView() {
        boolean isSelect = isSelect();
        if (isSelect) {
            okBtn.setTextColor(getContext().getColor(R.color.white));
            okBtn.setBackgroundResource(com.quasaria.health.car.R.drawable.car_btn_bg);
        } else {
            okBtn.setTextColor(getContext().getColor(com.quasaria.health.car.R.color.color_55B9BD));
            okBtn.setBackgroundResource(com.quasaria.health.car.R.drawable.car_btn_bg_25);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);

        view = inflater.inflate(com.quasaria.health.car.R.layout.dialog_car_bind_time, null);
        titleTv = view.findViewById(com.quasaria.health.car.R.id.title_str_view);
        cancelBtn = view.findViewById(com.quasaria.health.car.R.id.cancel_btn);
        okBtn = view.findViewById(com.quasaria.health.car.R.id.ok_btn);
        recyclerView = view.findViewById(com.quasaria.health.car.R.id.dialog_list_select_recyclerview);

        // The title is set only when StringUtil.isNotNullStr accepts it; otherwise the layout's
        // text stays.
        if (StringUtil.isNotNullStr(title)) {
            titleTv.setText(title);
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rescan at click time so the callback gets the current flags, not the state from
                // the last refresh.
                boolean isSelect = isSelect();
                if (!isSelect) return;
                if (selectBean == null) return;
                if (null != callBack) {
                    callBack.onClickAction(selectBean);
                }
                dismiss();
            }
        });

        // Each item click only triggers onRefreshView; the clicked item and position are not used
        // here.
        dialogAdapter = new CarBindTimeDialogAdapter(getActivity(), list, new CarBindTimeDialogAdapter.CarBindTimeDialogAdapterCallBack() {
            @Override
            public void onItemOnClick(ListItemBean listItemBean, int positon) {
                onRefreshView();
            }
        });

        recyclerView.setAdapter(dialogAdapter);
        // Span count 1 makes the grid a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Initial styling, so an item already flagged when the dialog opens shows confirm enabled
        // at once.
        onRefreshView();

        return view;
    }

    @Override
    public void onDestroy() {
        if (null != callBack) {
            callBack.onDismissAction();
        }
        super.onDestroy();
    }
}
