/*
 * Shows the vehicles that are not yet bound, lets the user tick some of them, and submits the
 * ticked VINs in one add request. initView finds the views, wires the add button, builds the
 * adapter over the shared list field and only then requests the data, whose callback refills that
 * same list in place. The adapter reports each selection change back here, where the add button is
 * enabled only while at least one row is ticked. A successful add opens the bound-car list, posts
 * a refresh event and closes this screen.
 */
package com.quasaria.health.car;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.car.action.CarActions;
import com.quasaria.health.car.adapter.SelectCarItemApadter;
import com.quasaria.health.car.bean.OnRefreshCarListEvent;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.List;

/**
 * 选择车辆列表
 */
public class CarSelectListActivity extends ContentTitleBaseActivity {
    public MyRecyclerView recyclerView;
    private TextView addBtn;
    private SelectCarItemApadter apadter;

    /**
     * This exact list object is handed to the adapter, so refreshes clear and refill it rather
     * than replace it; assigning a new list to the field would leave the adapter showing the old
     * one.
     */
    private List<CarBindItemBean> list = new LinkedList<>();

    @Override
    public String getTopTitle() {
        return getString(R.string.select_car_add);
    }

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_car_select_list;
    }

    @Override
    public int getBottomViewLayoutId() {
        return R.layout.activity_car_select_list_02;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recycleContent);
        addBtn = findViewById(R.id.btn_commit);

        // Stops the list itself from taking focus, in touch mode or otherwise.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        // The 7 dp gap is turned into pixels for the current screen density before it is given to
        // the spacing decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(this, 7.0F)));

        // Gathers the VIN of every ticked bean; with none ticked, no dialog is shown and no
        // request is sent.
        addBtn.setOnClickListener(new CustomClickListener(){
            @Override
            public void onSingleClick() {
                List<String> vinList = new LinkedList<>();
                for(CarBindItemBean bean : list){
                    if(bean.isSelect){
                        vinList.add(bean.vin);
                    }
                }
                if(vinList.size() > 0){
                    showLoadingDialog();
                    // On a false result only the dialog is hidden and the screen stays open;
                    // CarActions.addVehicle has already toasted the server's message.
                    CarActions.addVehicle(CarSelectListActivity.this, vinList, new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            hideLoadingDialog();
                            if(aBoolean){
                                // The bound-car list is started first, then the event tells any
                                // subscribers to reload, and finish removes this selection screen
                                // from the back stack.
                                startActivity(new Intent(CarSelectListActivity.this, CarBindListActivity.class));
                                EventBus.getDefault().post(new OnRefreshCarListEvent());
                                finish();
                            }
                        }
                    });
                }
            }
        });

        // The adapter has to exist before the request below returns, or the refreshed list would
        // never be redrawn; the null check in the callback covers that case.
        setApadter();

        getNotBindList();
    }

    private void getNotBindList(){
        showLoadingDialog();
        CarActions.vehicleList(this, new ComBaseCallBack<List<CarBindItemBean>>() {
            @Override
            public void onResult(List<CarBindItemBean> list) {
                hideLoadingDialog();
                // The list is cleared even when the reply is empty, so an empty server answer also
                // empties the rows on screen.
                CarSelectListActivity.this.list.clear();
                if(list.size() > 0){
                    CarSelectListActivity.this.list.addAll(list);
                }
                if(apadter != null){
                    apadter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setApadter(){

        // The whole list is scanned rather than only the bean passed in, so the button follows the
        // overall state: with three rows, unticking the only ticked one disables it.
        apadter = new SelectCarItemApadter(this, list, new ComBaseCallBack<CarBindItemBean>() {
            @Override
            public void onResult(CarBindItemBean carBindItemBean) {
                boolean isS = false;
                for(CarBindItemBean bean : list){
                    if(bean.isSelect){
                        isS = true;
                        break;
                    }
                }
                addBtn.setEnabled(isS);
            }
        });
        recyclerView.setAdapter(apadter);

        // A span count of 1 lays the rows out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

}
