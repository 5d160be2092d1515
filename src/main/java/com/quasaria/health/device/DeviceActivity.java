/*
 * Lists the device models that the server marks as shown, in a two-column grid, and opens the
 * Bluetooth search screen for the tapped model. getImgList fetches the list through
 * DeviceHttpActions, keeps only entries whose hasShow is 1 in deviceListModels, and notifies the
 * adapter. The click handler looks up the tapped position in that same field and passes the model
 * to DeviceListActivity under key_device.
 */
package com.quasaria.health.device;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityDeviceBinding;
import com.quasaria.health.devices.DeviceHttpActions;
import com.quasaria.health.ui.adapter.DeviceAdapter;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.callback.ComBaseCallBack;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceActivity extends BaseActivity {

    RecyclerView recycleDevice;

    private ActivityDeviceBinding mBinding;

    /**
     * Holds only the displayable models; getImgList clears and refills it in place instead of
     * reassigning it, because the adapter was handed this list instance.
     */
    private List<DeviceListModel> deviceListModels = new ArrayList<>();
    private DeviceAdapter deviceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeftIcon(R.mipmap.icon_arrow_left);
        // Replaced with an empty linked list; initData hands whatever list this field then holds
        // to the adapter.
        deviceListModels = new LinkedList<>();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {

        mBinding.recycleDevice.setNestedScrollingEnabled(false);
        mBinding.recycleDevice.setHasFixedSize(true);
        mBinding.recycleDevice.setFocusable(false);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mBinding.recycleDevice.setLayoutManager(layoutManager);

        deviceAdapter = new DeviceAdapter(this, deviceListModels);
        mBinding.recycleDevice.setAdapter(deviceAdapter);

        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DeviceListModel deviceListModel = deviceListModels.get(position);
                Intent intent = new Intent(DeviceActivity.this, DeviceListActivity.class);
                // The whole model travels as an extra, and DeviceListActivity reads it back with
                // getSerializableExtra under the same key.
                intent.putExtra("key_device", deviceListModel);
                startActivity(intent);
            }
        });

        getImgList();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device;
    }


    private void getImgList() {

        showLoadingDialog();
        DeviceHttpActions.getDeviceList(this, new ComBaseCallBack<List<DeviceListModel>>() {
            @Override
            public void onResult(List<DeviceListModel> deviceList) {
                hideLoadingDialog();

                // A null or empty response leaves the previous entries in place, and only a
                // non-empty one clears and refills the list. For example, three entries with
                // hasShow 1, 0, 1 leave two cards.
                if (deviceList != null && deviceList.size() > 0) {
                    deviceListModels.clear();
                    for (int i = 0; i < deviceList.size(); i++) {
                        if (deviceList.get(i).hasShow == 1)
                            deviceListModels.add(deviceList.get(i));
                    }
                }

                // The adapter is notified in every case, including when the list was left
                // untouched.
                if (deviceAdapter != null)
                    deviceAdapter.notifyDataSetChanged();
            }
        });
    }
}
