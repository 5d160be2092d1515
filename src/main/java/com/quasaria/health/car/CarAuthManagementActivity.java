/*
 * Lists car authorization entries in a single-column grid; tapping an entry opens
 * CarAuthInfoActivity and closes this screen.
 */
package com.quasaria.health.car;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.car.adapter.CarAuthManagementApadter;
import com.quasaria.health.car.bean.CarBrandBean;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SpacesItemDecoration;

import java.util.LinkedList;
import java.util.List;

public class CarAuthManagementActivity extends ContentTitleBaseActivity {

    public MyRecyclerView recyclerView;
    private List<CarBrandBean> list = new LinkedList<>();
    private CarAuthManagementApadter apadter;


    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_car_auth_managment;
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.authorization_management);
    }

    @Override
    public void initView() {
        super.initView();

        recyclerView = findViewById(R.id.recycleContent);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        // The 7dp spacing is converted to pixels for the current screen density before it is
        // handed to the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(this, 7f)));

        // The list always gets exactly one default-constructed CarBrandBean, so exactly one entry
        // is shown.
        list.add(new CarBrandBean());

        apadter = new CarAuthManagementApadter(this, list, new ComBaseCallBack<CarBrandBean>() {
            @Override
            public void onResult(CarBrandBean result) {
                // The tapped bean is not passed on, because CarAuthInfoActivity loads its own
                // state; finish removes this screen from the back stack.
                Intent intent = new Intent(CarAuthManagementActivity.this, CarAuthInfoActivity.class);
                startActivity(intent);
                finish();
            }
        });
        recyclerView.setAdapter(apadter);


        // A span count of 1 lays the items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

    }

}
