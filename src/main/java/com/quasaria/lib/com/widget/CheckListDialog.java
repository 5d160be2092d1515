/*
 * A bottom dialog that lists ListItemBean items in a single-column grid through
 * ListSelectDialogAdapter, under a title and cancel/OK buttons. The list field is handed both to
 * the adapter and to the callback, so OK returns that same list reference. Cancel only dismisses
 * and never calls back.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.adapter.ListSelectDialogAdapter;
import com.quasaria.lib.com.bean.ListItemBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.StringUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CheckListDialog extends BaseDialogFragment {
    private List<ListItemBean> list;
    private ComBaseCallBack<List<ListItemBean>> callBack;
    private ListSelectDialogAdapter dialogAdapter;

    private MyRecyclerView recyclerView;
    private TextView cancelBtn;
    private TextView okBtn;
    private FontBoldView titleTv;

    private String title;

    private View view;

    public CheckListDialog() {
    }

    /**
     * The list is kept by reference; nothing here copies it.
     */
    public CheckListDialog(List<ListItemBean> list, String title, ComBaseCallBack<List<ListItemBean>> callBack) {
        super();
        this.list = list;
        this.title = title;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setNotDismiss is not called here, so the back key and outside touches always dismiss,
        // without calling the callback.
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.dialog_list_check, null);
        titleTv = view.findViewById(R.id.title_str_view);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        recyclerView = view.findViewById(R.id.dialog_list_select_recyclerview);
        // When StringUtil rejects the title, the layout's own title text stays.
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
                // Passes the list field itself, the same reference given to the adapter below.
                if (callBack != null) {
                    callBack.onResult(list);
                }
                dismiss();
            }
        });
        // The adapter receives the list set by the constructor; with the no-argument constructor
        // that list is null.
        dialogAdapter = new ListSelectDialogAdapter(getActivity(), list);
        recyclerView.setAdapter(dialogAdapter);
        // A span count of 1 lays the items out as one vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        return view;
    }
}
