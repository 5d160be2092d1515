/*
 * Shows a screen for choosing and ordering cards, with one list of checked cards that can be
 * dragged and one list of unchecked cards. Both adapters and the drag helper read lists owned by
 * SortCardLogic. initView creates that logic with a refresh callback, which saves allList, updates
 * the empty-state views and redraws both lists. initData then builds both adapters and calls
 * refreshList. Tapping a row's arrow moves its card to the other list through the logic, and
 * dragging saves the new order directly.
 */
package com.quasaria.health.home.sort;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivitySortCardBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.event.OnSortCardsEvent;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.lib.com.widget.SpacesItemTopBottomDecoration;

import java.util.LinkedList;
import java.util.List;

//排序卡片
public class SortCardActivity extends BaseActivity {

    private SortCardCheckApadter checkAdapter;
    private SortCardUnCheckApadter unCheckAdapter;
    private ActivitySortCardBinding mBinding;
    private SortCardLogic cardLogic;


    /**
     * If any card is unchecked, the hidden-cards section is shown and noCheckView is hidden.
     * Otherwise noCheckView is shown, and the section stays visible only if at least one checked
     * card has isCanSort set.
     */
    private void setNullListView() {
        if (!cardLogic.unCheckList.isEmpty()) {
            mBinding.llHideLayout.setVisibility(View.VISIBLE);
            mBinding.noCheckView.setVisibility(View.GONE);
            return;
        }
        boolean isCanSort = false;
        for (SortCardItemBean bean : cardLogic.checkList) {
            if (bean.isCanSort) {
                isCanSort = true;
                break;
            }
        }
        mBinding.llHideLayout.setVisibility(isCanSort ? View.VISIBLE : View.GONE);
        mBinding.noCheckView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_card;
    }

    @Override
    public void initData() {
        setCheckAdapter();
        setUnCheckAdapter();
        // The adapters are built before the reload, so refreshList fills the very lists they
        // already hold, and its callback then redraws them.
        if (cardLogic != null) cardLogic.refreshList();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.gary_f8);

        mBinding.recycleContentCheck.setFocusable(false);
        mBinding.recycleContentCheck.setFocusableInTouchMode(false);
        // The spacing decoration is added only while the view has no children yet, which keeps a
        // second 7 dp decoration from stacking up.
        if (mBinding.recycleContentCheck.getChildCount() == 0) {
            mBinding.recycleContentCheck.addItemDecoration(new SpacesItemTopBottomDecoration(SystemUtil.dip2px(this, 7f)));
        }
        mBinding.recycleContentUnCheck.setFocusable(false);
        mBinding.recycleContentUnCheck.setFocusableInTouchMode(false);
        if (mBinding.recycleContentUnCheck.getChildCount() == 0) {
            mBinding.recycleContentUnCheck.addItemDecoration(new SpacesItemTopBottomDecoration(SystemUtil.dip2px(this, 7f)));
        }
        // The callback ignores its flag. It saves allList, which also holds checked cards of type
        // 6 that appear in neither list on screen.
        cardLogic = new SortCardLogic(this, isSetVisble -> {
            UserConfig.setSortCardsList(this, cardLogic.allList);
            setNullListView();
            if (null != checkAdapter) checkAdapter.notifyDataSetChanged();
            if (null != unCheckAdapter) unCheckAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it already exists
        // for anything that runs from there.
        mBinding = ActivitySortCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // An OnSortCardsEvent is posted on every pause, so EventBus subscribers hear about the
        // saved changes each time the screen leaves the foreground.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OnSortCardsEvent());
        super.onPause();
    }

    public void setCheckAdapter() {
        // The adapter and the drag callback are given the same checkList object, so a drag and a
        // rebind see the same order.
        checkAdapter = new SortCardCheckApadter(this, cardLogic.checkList);
        checkAdapter.setCallBack(item -> {
            cardLogic.removeItem(item);
        });
        mBinding.recycleContentCheck.setAdapter(checkAdapter);
        // A grid with a span of 1 lays the cards out in a single column.
        GridLayoutManager managerChecked = new GridLayoutManager(this, 1);
        mBinding.recycleContentCheck.setLayoutManager(managerChecked);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(SortCardActivity.this);
        // After each drag step, the checked cards are saved in their new order, followed by the
        // unchecked ones. This is a fresh list built from the two lists shown, not allList.
        callback.setList(cardLogic.checkList, isSetVisble -> {
            List<SortCardItemBean> oldList = new LinkedList<>(cardLogic.checkList);
            if (!cardLogic.unCheckList.isEmpty()) {
                oldList.addAll(cardLogic.unCheckList);
            }
            UserConfig.setSortCardsList(this, oldList);
        });
        callback.setApadter(checkAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mBinding.recycleContentCheck);
    }

    public void setUnCheckAdapter() {
        // Runs before the unchecked adapter exists, using whatever the lists hold at that moment.
        // The refresh callback updates the views again after the reload.
        setNullListView();
        unCheckAdapter = new SortCardUnCheckApadter(this, cardLogic.unCheckList);
        unCheckAdapter.setCallBack(item -> {
            cardLogic.addItem(item);
        });
        mBinding.recycleContentUnCheck.setAdapter(unCheckAdapter);
        GridLayoutManager managerUnChecked = new GridLayoutManager(this, 1);
        mBinding.recycleContentUnCheck.setLayoutManager(managerUnChecked);
    }


}
