/*
 * Lets the user pick phone contacts to sync to the watch. getData loads every phone contact
 * through ContactsUtil and the already-synced list from SetConfig. setIsVisible marks the synced
 * ones as enabled by matching ids, refills the adapter, and updates the sync button, progress bar
 * and select-all box. Typing in the search box filters the same contact objects by name into
 * searchLists. The sync button gathers selected or enabled contacts and passes them to
 * WatchManagement.syncContactsToDevice with this activity as the UpLoadCallBack. initFinish,
 * onProgress and failAction then report the result, and at 100 percent the screen reloads and
 * closes.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivitySelectContactBinding;
import com.quasaria.health.ui.adapter.ContactAdapter;
import com.quasaria.health.utils.ContactsUtil;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.health.widget.SoftKeyBoardListener;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SelectContactActivity extends BaseDeviceActivity implements UpLoadCallBack {
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds all phone contacts. Select and enable flags are stored on these model objects, so they
     * survive when the adapter switches between the full list and search results.
     */
    private List<ContactsModel> contactsInfos = new LinkedList<>();
    /**
     * Contacts already on the watch, loaded by getData. The sync button clears and rebuilds this
     * list before sending it.
     */
    private List<ContactsModel> mycontactsInfos = new LinkedList<>();
    /**
     * Holds references to the same objects as contactsInfos, so selecting a search result also
     * selects it in the full list.
     */
    private List<ContactsModel> searchLists = new ArrayList<>();
    private ContactAdapter contactAdapter;
    /**
     * True while the search text is non-empty. It changes what item clicks and the sync button do.
     */
    private boolean isSearch = false;
    private ActivitySelectContactBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivitySelectContactBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setTitle(R.string.select_contacts);
        // getData has to run before the adapter is built, because it replaces both lists the
        // adapter receives.
        getData();
        contactAdapter = new ContactAdapter(this, mycontactsInfos);
        contactAdapter.setData(contactsInfos);
        mBinding.listviewContacts.setAdapter(contactAdapter);
        setIsVisible();
        mBinding.emptyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(SelectContactActivity.this);
            }
        });
    }

    @Override
    public void initData() {
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In search mode, a click only shows or hides the confirm button, depending on
                // whether any match is selected. The return skips setIsVisible so the filtered
                // results stay on screen.
                if (isSearch) {
                    boolean is_search_select = false;
                    for (int i = 0; i < searchLists.size(); i++) {
                        if (searchLists.get(i).isSelect()) {
                            is_search_select = true;
                        }
                    }
                    if (is_search_select) {
                        mBinding.textContactsSyn.setClickable(true);
                        mBinding.textContactsSyn.setVisibility(View.VISIBLE);
                        mBinding.textContactsSyn.setText("确定选择");
                        mBinding.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.progressBar.setVisibility(View.INVISIBLE);
                        mBinding.textContactsSyn.setClickable(false);
                        mBinding.textContactsSyn.setVisibility(View.GONE);
                    }
                    return;
                }

                SoftKeyboardUtil.hideSoftKeyboard(SelectContactActivity.this);
                setIsVisible();
            }
        });
        mBinding.checkboxAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isShowConnectWarnDialog()) {
                    return;
                }

                // Select-all is refused when the phone has more contacts than the adapter allows;
                // the checkbox is unticked again and a toast gives the limit.
                if (contactsInfos.size() > ContactAdapter.getContactMaxCount()) {
                    mBinding.checkboxAllSelect.setChecked(false);
                    ToastUtil.showShort(SelectContactActivity.this, "最多只能选择" + ContactAdapter.getContactMaxCount() + "个联系人");
                    return;
                }
                // Every contact takes the checkbox's new state, so one tap either selects all
                // contacts or clears them all.
                for (int i = 0; i < contactsInfos.size(); i++) {
                    contactsInfos.get(i).setSelect(mBinding.checkboxAllSelect.isChecked());
                }
                setIsVisible();
            }
        });
        mBinding.textContactsSyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowConnectWarnDialog()) {
                    return;
                }

                if (isSearch) {
                    // Confirms a search selection. Clearing the text also fires afterTextChanged
                    // with an empty string, which sets isSearch false and calls setIsVisible a
                    // second time.
                    hideKeyboard(getCurrentFocus());
                    setIsVisible();
                    mBinding.editSearch.setText("");
                    isSearch = false;
                } else {
                    // Both newly selected contacts and already-synced (enabled) contacts are sent
                    // in one list to the watch.
                    mycontactsInfos.clear();
                    for (ContactsModel contactsInfo : contactsInfos) {
                        if (contactsInfo.isSelect() || contactsInfo.isEnable())
                            mycontactsInfos.add(contactsInfo);
                    }

                    WatchManagement.getInstance().syncContactsToDevice(mycontactsInfos, SelectContactActivity.this);
                }

            }
        });
        mBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When text is present, the search icon turns into a close control; clicking it
                // clears the search.
                if (s.length() > 0) {
                    mBinding.textSearch.setText(R.string.font_close);
                } else {
                    mBinding.textSearch.setText(R.string.font_search);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching uses a case-sensitive String.contains on the name, and contacts with a
                // null name are skipped.
                searchLists = new ArrayList<>();
                String searchString = s.toString();

                if (WatchUtils.isEmpty(searchString)) {
                    isSearch = false;
                    setIsVisible();
                } else {
                    isSearch = true;
                    mBinding.reAllSelect.setVisibility(View.GONE);
                    for (int i = 0; i < contactsInfos.size(); i++) {
                        String name = contactsInfos.get(i).getName();
                        if (name != null && name.contains(searchString)) {
                            searchLists.add(contactsInfos.get(i));
                        }
                    }

                    if (searchLists.size() > 0) {
                        mBinding.textNoData.setVisibility(View.GONE);
                        mBinding.listviewContacts.setVisibility(View.VISIBLE);
                        contactAdapter.setData(searchLists);
                    } else {
                        // When there are no matches the adapter keeps its previous data, but the
                        // list is hidden behind the no-data text.
                        mBinding.textNoData.setVisibility(View.VISIBLE);
                        mBinding.listviewContacts.setVisibility(View.GONE);
                        mBinding.textNoData.setText("抱歉，没有找到关于" + searchString + "的联系人");
                    }
                }
            }
        });
        mBinding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_9);
                } else {
                    mBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_8);
                }
            }
        });
        mBinding.textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getCurrentFocus());
                mBinding.editSearch.setText("");
                isSearch = false;
                setIsVisible();
            }
        });
        // While the keyboard is open, the sync button is hidden if nothing is selected. Closing
        // the keyboard with an empty search restores the full view.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_9);
                if (contactAdapter.getSelectSize() == 0) {
                    mBinding.textContactsSyn.setVisibility(View.GONE);
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (WatchUtils.isEmpty(mBinding.editSearch.getText().toString().trim())) {
                    mBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_8);
                    setIsVisible();
                }
            }
        });
    }

    /**
     * Each call replaces contactsInfos with freshly loaded objects, so flags set on the old
     * objects are dropped until setIsVisible marks them again and refills the adapter.
     */
    private void getData() {
        ContactsUtil contactsUtil = new ContactsUtil(this);
        contactsInfos = new ArrayList<>();
        contactsInfos = contactsUtil.getPhone();
        mycontactsInfos = SetConfig.getContactsInfo(this);
        Logger.i("已经同步的通讯录为---> ", mycontactsInfos);

    }

    /**
     * Resets the screen to the full-list state and recomputes every count from the current flags.
     */
    private void setIsVisible() {
        mBinding.textContactsSyn.setVisibility(View.VISIBLE);
        mBinding.reAllSelect.setVisibility(View.VISIBLE);
        mBinding.listviewContacts.setVisibility(View.VISIBLE);
        mBinding.textNoData.setVisibility(View.GONE);

        // A nested loop compares ids and only ever sets enable to true; nothing in this method
        // clears it.
        if (mycontactsInfos.size() > 0) {
            for (int i = 0; i < contactsInfos.size(); i++) {
                for (int j = 0; j < mycontactsInfos.size(); j++) {
                    if (contactsInfos.get(i).get_id().equals(mycontactsInfos.get(j).get_id())) {
                        contactsInfos.get(i).setEnable(true);
                    }
                }
            }
        }
        Logger.i("手机全部的通讯录为---> ", contactsInfos);
        contactAdapter.setData(contactsInfos);

        int selSize = contactAdapter.getSelectSize();
        if (selSize > 0) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.textContactsSyn.setClickable(true);
        } else {
            mBinding.progressBar.setVisibility(View.INVISIBLE);
            mBinding.textContactsSyn.setClickable(false);
        }
        // The total adds the adapter's enabled count to its selected count. For example, 3 synced
        // plus 7 selected out of 10 contacts gives 10, which ticks select-all and shows "(10/ max
        // )".
        selSize += contactAdapter.getEnableSize();
        if (selSize == contactsInfos.size()) {
            mBinding.checkboxAllSelect.setChecked(true);
        } else {
            mBinding.checkboxAllSelect.setChecked(false);
        }
        mBinding.textContactsSyn.setText("同步到设备(" + selSize + "/ " + ContactAdapter.getContactMaxCount() + " )");
    }

    @Override
    public void onProgress(final int progress) {
        //切换到主线程刷新UI
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.i("通讯录同步进度---> " + progress);
                mBinding.progressBar.setProgress(progress);
                if (progress == 100) {
                    getData();
                    setIsVisible();
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.textContactsSyn.setClickable(false);
                    ToastUtil.showShort(SelectContactActivity.this, "同步完成");
                    finish();
                }
            }

        }, 200);
    }

    @Override
    public void initFinish() {
        mBinding.textContactsSyn.setClickable(false);
        mBinding.textContactsSyn.setText("同步中...");
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.progressBar.setProgress(0);
    }

    @Override
    public void failAction(String error) {
        ToastUtil.showShort(this, error);
    }

}
