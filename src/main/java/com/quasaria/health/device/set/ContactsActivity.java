/*
 * Lists the contacts stored by SetConfig and lets the user search them by name. New contacts are
 * added through SelectContactActivity after a contacts-permission check, and a chosen set can be
 * deleted, after which the remainder is synced to the device. State is shared through fields:
 * infoList holds the full list, searchLists the current search matches, type picks add mode (1) or
 * delete mode (2), checkNum the chosen count and flag whether no search is active. Most handlers
 * end in setIsVisible, which rebuilds the bottom button, title icon and adapter data from those
 * fields, so any change to them should be followed by that call.
 */
package com.quasaria.health.device.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityContactsBinding;
import com.quasaria.health.databinding.ActivityContactsHeaderBinding;
import com.quasaria.health.ui.adapter.MyContactAdapter;
import com.quasaria.health.ui.dialog.ContentPromptDialog;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.health.widget.SoftKeyBoardListener;
import com.quasaria.lib.com.action.TitleBarAction;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsActivity extends BaseDeviceActivity implements UpLoadCallBack {

    private ActivityContactsBinding mBinding;
    private ActivityContactsHeaderBinding mHeaderBinding;

    private MyContactAdapter myContactAdapter;

    /**
     * Full contact list as loaded from SetConfig; deletion removes entries from it in place, and
     * it is the list handed to the device sync.
     */
    private List<ContactsModel> infoList;

    private int type = 1;//1显示普通按钮,2是显示选择按钮

    /**
     * In delete mode setIsVisible enables the delete button only when this is above zero and
     * checks the select-all box only when it equals infoList's size.
     */
    private int checkNum;//选中的个数
    /**
     * Replaced by a fresh list on every edit of the search box and filled with the contacts whose
     * names contain the text.
     */
    private List<ContactsModel> searchLists = new ArrayList<>();
    /**
     * True while the search box is empty; false turns the bottom button into a control that ends
     * the search instead of adding or deleting.
     */
    private boolean flag = true;


    @Override
    public void initLayout() {
        initSoftKeyboard();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate; initView, initData and
        // setIsVisible all read mBinding.
        mBinding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The header with title, search box and select-all row is inflated on its own and added as
        // a list header, so it scrolls with the contacts.
        LinearLayout root = (mHeaderBinding = ActivityContactsHeaderBinding.inflate(getLayoutInflater())).getRoot();
        mHeaderBinding.tvHeader.setText(R.string.contacts);

        // An empty stored list is swapped for a fresh ArrayList; size() is called directly, so the
        // stored value is expected to be non-null.
        infoList = SetConfig.getContactsInfo(this);
        if (infoList.size() == 0) {
            infoList = new ArrayList<>();
        }


        // Header is added before setAdapter, the order ListView has long required for header
        // views.
        mBinding.listviewContacts.addHeaderView(root);
        mBinding.listviewContacts.setHeaderDividersEnabled(false);
        myContactAdapter = new MyContactAdapter(this);
        myContactAdapter.setData(checkNum, type, infoList);
        mBinding.listviewContacts.setAdapter(myContactAdapter);

        setIsVisible();
        // Tapping the empty view only dismisses the soft keyboard.
        mBinding.emptyView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                SoftKeyboardUtil.hideSoftKeyboard(ContactsActivity.this);
            }
        });
        mBinding.reAddContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity.this.onClickView(v);
            }
        });

        mBinding.textContactsSynBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity.this.onClickView(v);
            }
        });
    }

    /**
     * Right title button toggles between add mode and delete mode, then redraws the button, icon
     * and select-all row to match.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        if (type == 1) {
            type = 2;
        } else {
            type = 1;
        }
        setIsVisible();
    }

    @Override
    public void initData() {
        myContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the count the adapter reports for the clicked item.
                checkNum = position;
                // With no search active the normal redraw applies; during a search the button is
                // shown as a confirm control only while at least one result has isSelect set.
                if (flag) {
                    setIsVisible();
                } else {
                    boolean isShow = false;
                    for (int i = 0; i < searchLists.size(); i++) {
                        if (searchLists.get(i).isSelect()) {
                            isShow = true;
                        }
                    }
                    if (isShow) {
                        mBinding.textContactsSynBtn.setClickable(isShow);
                        mBinding.textContactsSynBtn.setVisibility(View.VISIBLE);
                        mBinding.textContactsSynBtn.setText("确定选择");
                        mBinding.textContactsSynBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.circle_background_dialog);
                        mBinding.textContactsSynBtn.setTextColor(getColor(R.color.white));
                    } else {
                        mBinding.textContactsSynBtn.setClickable(isShow);
                        mBinding.textContactsSynBtn.setVisibility(View.GONE);
                    }
                }
            }
        });

        mHeaderBinding.checkboxAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While isShowConnectWarnDialog reports a warning, all marks are left unchanged.
                if (isShowConnectWarnDialog()) {
                    return;
                }
                boolean ischeck = mHeaderBinding.checkboxAllSelect.isChecked();
                int num = 0;
                // Checking marks every contact for deletion and sets checkNum to the list size;
                // unchecking clears every mark and leaves it at 0. With 3 contacts, checking gives
                // 3, and setIsVisible keeps the box checked because 3 equals the size.
                if (ischeck) {
                    for (int i = 0; i < infoList.size(); i++) {
                        infoList.get(i).setDelete(true);
                        num = infoList.size();
                    }
                } else {
                    for (int i = 0; i < infoList.size(); i++) {
                        infoList.get(i).setDelete(false);
                    }
                }
                checkNum = num;
                myContactAdapter.setData(checkNum, type, infoList);
                setIsVisible();

            }
        });


        mHeaderBinding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable attendanceModels) {
                Logger.i("logg", "afterTextChanged");
                //结果
                searchLists = new ArrayList<ContactsModel>();
                // Every edit restarts the search from the full list.
                String text = attendanceModels.toString();

                // Empty text ends the search: flag returns to true and setIsVisible puts infoList
                // back into the adapter when it has entries.
                if (WatchUtils.isEmpty(text)) {
                    flag = true;
                    setIsVisible();
                } else {
                    flag = false;
                    mHeaderBinding.reAllSelect.setVisibility(View.GONE);


                    // Matching is a case-sensitive substring test on the name, so "ab" matches
                    // "Cab" but not "ABC".
                    for (int i = 0; i < infoList.size(); i++) {
                        if (infoList.get(i).getName().contains(text)) {
                            searchLists.add(infoList.get(i));
                        }
                    }
                    // With no match the empty list is still handed to the adapter so earlier
                    // results disappear, then a toast names the text.
                    if (searchLists.size() > 0) {
                        mBinding.listviewContacts.setVisibility(View.VISIBLE);
                        myContactAdapter.setData(checkNum, type, searchLists);
                    } else {//设置数据，给出提示框否则不显示
                        myContactAdapter.setData(checkNum, type, searchLists);
                        ToastUtil.showShort(ContactsActivity.this, "抱歉，没有找到关于" + text + "的联系人");
                    }

                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The icon glyph shows close while there is text and search when empty; a tap on
                // it clears the text in either case.
                if (charSequence.length() > 0) {
                    mHeaderBinding.textSearch.setText(R.string.font_close);
                } else {
                    mHeaderBinding.textSearch.setText(R.string.font_search);
                }


            }
        });


        mHeaderBinding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    mHeaderBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_9);
                } else {
                    mHeaderBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_8);

                }
            }


        });


        mHeaderBinding.textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(getCurrentFocus());
                // Clearing the text fires afterTextChanged with an empty string, which already
                // resets flag and redraws; the next two lines repeat that directly.
                mHeaderBinding.editSearch.setText("");
                flag = true;
                setIsVisible();
            }
        });
        // While the keyboard is up the bottom button is hidden; on hide it returns only if the
        // search box is empty, otherwise the search state keeps control of it.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mHeaderBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_9);
                mBinding.textContactsSynBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                if (WatchUtils.isEmpty(mHeaderBinding.editSearch.getText().toString().trim())) {
                    mBinding.textContactsSynBtn.setVisibility(View.VISIBLE);
                    mHeaderBinding.liSearchContacts.setBackgroundResource(R.drawable.common_dialog_8);

                }
            }
        });


    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.re_add_contacts) {
            goStarActivity();

        } else if (id == R.id.text_contacts_syn_btn) {
            // The bottom button opens the add flow in mode 1 and the delete dialog in mode 2;
            // during a search it only ends the search.
            if (flag) {
                if (type == 1) {
                    goStarActivity();
                } else {
                    showDeleteDialog();
                }
            } else {
                hideKeyboard(getCurrentFocus());
                setIsVisible();
                // Clearing the text triggers afterTextChanged, which also sets flag and redraws
                // with the full list.
                mHeaderBinding.editSearch.setText("");
                flag = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts;
    }


    /**
     * 设置是否显示添加按钮
     */
    private void setIsVisible() {
        //有联系人且gone添加按钮
        if (infoList.size() > 0) {
            // Any contact present shows the bottom button: an enabled add button in mode 1, or in
            // mode 2 a delete button enabled only when checkNum is above zero.
            mBinding.textContactsSynBtn.setVisibility(View.VISIBLE);
            if (type == 1) {
                setRightIcon(R.mipmap.icon_delete);
                mBinding.textContactsSynBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.circle_background_dialog);
                mBinding.textContactsSynBtn.setText(R.string.add_contacts);
                mBinding.textContactsSynBtn.setTextColor(getColor(R.color.white));
                mBinding.textContactsSynBtn.setClickable(true);
                mHeaderBinding.reAllSelect.setVisibility(View.GONE);
            } else {
                setRightIcon(R.mipmap.icon_finish);
                mHeaderBinding.reAllSelect.setVisibility(View.VISIBLE);
                mBinding.textContactsSynBtn.setText(R.string.delete);
                if (checkNum > 0) {
                    mBinding.textContactsSynBtn.setBackgroundResource(com.quasaria.lib.com.R.drawable.circle_gray_dialog);
                    mBinding.textContactsSynBtn.setClickable(true);
                    mBinding.textContactsSynBtn.setTextColor(getColor(R.color.red));
                } else {
                    mBinding.textContactsSynBtn.setBackgroundResource(R.drawable.common_dialog_2);
                    mBinding.textContactsSynBtn.setClickable(false);
                    mBinding.textContactsSynBtn.setTextColor(getColor(R.color.white));
                }
                // Select-all stays checked only when every contact is chosen; 2 chosen of 3 leaves
                // it unchecked.
                if (checkNum == infoList.size()) {
                    mHeaderBinding.checkboxAllSelect.setChecked(true);
                } else {
                    mHeaderBinding.checkboxAllSelect.setChecked(false);
                }
            }
            mBinding.reAddContacts.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.reMyContacts.setVisibility(View.VISIBLE);

            // Pushes the full list to the adapter, replacing any search results it held.
            myContactAdapter.setData(checkNum, type, infoList);

        } else {
            // With no contacts only the add prompt and title show, and the adapter keeps whatever
            // data it had.
            mBinding.reAddContacts.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.reMyContacts.setVisibility(View.GONE);

        }
    }

    /**
     * Callbacks for the upload started by syncContactsToDevice; finish, progress and failure all
     * have empty bodies, so nothing is shown.
     */
    @Override
    public void initFinish() {


    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void failAction(String content) {
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the stored list whenever the activity comes back, such as after
        // SelectContactActivity; unlike initView there is no empty-list replacement here.
        infoList = new ArrayList<>();
        infoList = SetConfig.getContactsInfo(this);

        setIsVisible();

    }

    private void goStarActivity() {
        // While the connection warning is shown nothing happens; otherwise the permission result
        // opens SelectContactActivity or shows a denial toast, and onFail does nothing.
        if (isShowConnectWarnDialog())
            return;
        DataRequestHelpClass.checkContactsPermission(this, new RequestCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean data) {
                if (data)
                    startActivity(new Intent(ContactsActivity.this, SelectContactActivity.class));
                else
                    ToastUtil.showShort(ContactsActivity.this, "已拒绝此权限");
            }

            @Override
            public void onFail(Boolean data) {

            }
        });
    }

    private void showDeleteDialog() {
        if (isShowConnectWarnDialog()) {
            return;
        }
        // The message counts checkNum contacts; setCancelable(false) means only the dialog's
        // buttons close it.
        String desc = "删除后手表同步也会清除，确认删除这" + checkNum + "个联系人嘛？";
        String mCancel = getString(R.string.cancel);
        String mOk = getString(R.string.ok);
        ContentPromptDialog contentPromptDialog = new ContentPromptDialog(this, desc, mCancel, mOk);
        contentPromptDialog.setCancelable(false);
        contentPromptDialog.setPromptDialogListener(new ContentPromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                contentPromptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                contentPromptDialog.dismiss();

                // Removal goes through the iterator so entries can be dropped while walking the
                // list without a ConcurrentModificationException.
                Iterator iter = infoList.iterator();
                while (iter.hasNext()) {
                    ContactsModel info = (ContactsModel) iter.next();
                    if (info.isDelete()) {
                        iter.remove();
                    }
                }
                // After deletion nothing is chosen, and a list left empty drops back to add mode.
                checkNum = 0;

                if (infoList.size() == 0) {
                    type = 1;
                    setRightIcon(com.quasaria.lib.com.R.drawable.circle_white_dialog);

                }
                setIsVisible();

                // The remaining list is sent to the device after the screen is redrawn, with this
                // activity as the upload callback.
                WatchManagement.getInstance().syncContactsToDevice(infoList, ContactsActivity.this);


            }
        });
        if (!contentPromptDialog.isShowing()) contentPromptDialog.show();
        // Window attributes are set after show(). The dialog sits at the bottom, 150 px up, as
        // wide as the screen minus 100 and a quarter of the screen height tall: a screen ToolUtils
        // reports as 1080 by 2400 gives 980 by 600.
        Window window = contentPromptDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 调整下Dialog位置
        params.y = 150;
        window.setGravity(Gravity.BOTTOM);
        params.width = ToolUtils.getScreenWidth(this) - 100;//设置背景宽度
        params.height = ToolUtils.getScreenHight(this) / 4;
        window.setAttributes(params);
    }

}
