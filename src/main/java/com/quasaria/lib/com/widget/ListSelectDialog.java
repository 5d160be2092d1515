/*
 * Bottom dialog with a single non-cyclic wheel that lists each entry of dataList followed by a
 * space and the unit. OK reports the wheel's index, the raw entry at that index and the unit, then
 * closes the dialog. The display strings are rebuilt into list each time the view is created,
 * while dataList keeps the plain values that the callback returns.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class ListSelectDialog extends BaseDialogFragment {
    private View view;
    private ArrayWheelAdapter<String> adapter;
    private WheelView wheelView;
    private TextView cancelBtn;
    private TextView okBtn;
    /**
     * Display copy of dataList; it is cleared before each rebuild so that recreating the view does
     * not duplicate entries.
     */
    private List<String> list = new LinkedList<>();
    private List<String> dataList = new LinkedList<>();
    private String unit;
    private int currentItem;
    private ListSelectDialogCallBack callBack;

    /**
     * Leaves dataList empty, so the wheel gets no entries.
     */
    public ListSelectDialog() {
    }

    public ListSelectDialog(List<String> dataList,String unit,int currentItem,ListSelectDialogCallBack callBack) {
        super();
        this.dataList = dataList;
        this.unit = unit;
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    public ListSelectDialog(List<String> dataList,int currentItem,ListSelectDialogCallBack callBack) {
        super();
        this.dataList = dataList;
        // An empty unit still gets the separating space, so entry "5" is shown as "5 ".
        this.unit = "";
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.dialog_list_select, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(30);
        wheelView.setLineSpacingMultiplier(1.6f);
        wheelView.setDividerColor(getActivity().getColor(R.color.white));
        wheelView.setCurrentItem(currentItem);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    // The wheel index also indexes dataList because list is built one-to-one in
                    // the same order; e.g. dataList ["1","2"] with unit "kg" and the second row
                    // selected reports (1, "2", "kg").
                    callBack.onClickItem(wheelView.getCurrentItem(),dataList.get(wheelView.getCurrentItem()),unit);
                }
                dismiss();
            }
        });
        list.clear();
        for (int index = 0; index < dataList.size(); index++) {
            list.add(dataList.get(index) +" " + unit);
        }
        adapter = new ArrayWheelAdapter<>(list,list.size());
        wheelView.setAdapter(adapter);
        return view;
    }

    public interface ListSelectDialogCallBack{
        void onClickItem(int index,String item,String unit);
    }
}
