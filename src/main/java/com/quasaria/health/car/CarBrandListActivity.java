/*
 * Shows a brand list that starts with one default CarBrandBean and loads nothing from the server.
 * Picking a brand asks the server whether authorization exists. When it does, the car selection
 * list opens; otherwise the authorize guide opens with the picked brand under "key_car_item".
 * Either way this screen finishes, and a null answer leaves everything as it is.
 */
package com.quasaria.health.car;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.car.action.CarActions;
import com.quasaria.health.car.adapter.CarBrandItemApadter;
import com.quasaria.health.car.bean.CarBrandBean;
import com.quasaria.health.car.request.response.HasAuthorizeBean;
import com.quasaria.lib.com.base.ContentTitleBaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.MyRecyclerView;
import com.quasaria.lib.com.widget.SpacesItemDecoration;

import java.util.LinkedList;
import java.util.List;

public class CarBrandListActivity extends ContentTitleBaseActivity {

    public MyRecyclerView recyclerView;
    private CarBrandItemApadter apadter;
    private List<CarBrandBean> list = new LinkedList<>();
    private TextView textView;

    @Override
    public int getTitleContentLayoutId() {
        return R.layout.activity_car_brand_list;
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.check_car_brand_list);
    }

    @Override
    public void initView() {
        super.initView();
        textView = findViewById(R.id.check_car_brand_list_temp);
        recyclerView = findViewById(R.id.recycleContent);

        // Sets the text view's height to the screen height divided by 1.7, truncated; for example,
        // 1920 px gives 1129.
        int height = PhoneTools.getScreenHeight(this);
        height = (int) (height / 1.7f);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.height = height;

        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dip2px(this, 7)));

        // The adapter starts with this single default entry.
        list.add(new CarBrandBean());
        apadter = new CarBrandItemApadter(this, list, new ComBaseCallBack<CarBrandBean>() {
            @Override
            public void onResult(CarBrandBean data) {
                CarActions.hasAuthorize(CarBrandListActivity.this, new ComBaseCallBack<HasAuthorizeBean>() {
                    @Override
                    public void onResult(HasAuthorizeBean bean) {
                        if (bean != null) {
                            Intent intent;
                            if (bean.hasAuthorize) {
                                //车型列表
                                intent = new Intent(CarBrandListActivity.this, CarSelectListActivity.class);
                            } else {
                                //指引页
                                intent = new Intent(CarBrandListActivity.this, CarAuthorizeActivity.class);
                                // Only the guide screen receives the selected brand.
                                intent.putExtra("key_car_item", data);
                            }
                            startActivity(intent);
                            // Finishing here means going back from the next screen does not return
                            // to the brand list.
                            finish();
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(apadter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
    }
}
