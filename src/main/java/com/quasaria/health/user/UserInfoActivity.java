/*
 * Lets the user edit their profile: avatar, nickname, gender, height, weight and birthday.
 * initView loads the cached UserModel, or a blank one, and wires each row to a dialog that changes
 * only the in-memory model and then calls refreshView to redraw. Nothing is sent until the save
 * button runs updateAction. It first uploads a newly picked avatar through OosManagement and
 * stores the returned URL in the model, then updateUserInfo posts every field. On success the
 * model is cached, a refresh event is posted and the watch is told to update; the activity
 * finishes whatever the result.
 */
package com.quasaria.health.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.quasaria.health.user.bean.UpdateUserInfoRequest;
import com.quasaria.health.user.databinding.ActivityUserInfoBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.base.PhoneBaseActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnRefreshUserInfoEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.oos.OosManagement;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.DateTimeSelectDialog;
import com.quasaria.lib.com.widget.EditDialog;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.ShowMineInfoPermissionDialog;
import com.quasaria.watchs.WatchManagement;
import androidx.documentfile.provider.DocumentFile;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class UserInfoActivity extends PhoneBaseActivity{
    public Context mContext;
    /**
     * Holds at most one path, because onPhoneResult clears it before adding the newly picked
     * image.
     */
    private final ArrayList<String> iconList = new ArrayList<>();  // 选中的图片的列表
    private UserModel model;  // 用户信息实体类
    /**
     * Set to true only in onPhoneResult and reset in initView, so an upload happens only when an
     * image was picked on this screen.
     */
    private boolean isModifyImg;  // 用户是否修改，保存时用
    private ActivityUserInfoBinding mBinding;
    /**
     * Zero means the user has never accepted the disclosure dialog; any higher value skips the
     * dialog and opens the picker directly.
     */
    int MINE_PERMISSIONS_USER_INFO_NUM = 0;


    /**
     * initView and refreshView dereference mBinding, so it is created and set as the content view
     * before super.onCreate runs, in case the base class calls them from there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //对当前方法设置View的显示内容
        mBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = getApplicationContext();

        isModifyImg = false;
        setThemeBarColor(com.quasaria.lib.com.R.color.gary_f8);
        // Falls back to an empty UserModel so the click handlers and refreshView can dereference
        // model without null checks.
        model = HttpCache.getUserinfo(this);
        // The upload service needs its STS token before a new avatar is saved; creating it asks for one.
        OosManagement.getInstance(this);
        if (model==null) {
            model = new UserModel();
        }

        //用户拥有权限情况
        MINE_PERMISSIONS_USER_INFO_NUM = this.getSharedPreferences(BaseActivity.TAG,this.MODE_PRIVATE).getInt("MINE_PERMISSIONS_USER_INFO_NUM",0);
        // 头像
        mBinding.activityUserInfoUserImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if(MINE_PERMISSIONS_USER_INFO_NUM==0){
                    ShowMineInfoPermissionDialog showMineInfoPermissionDialog = new ShowMineInfoPermissionDialog(new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean date) {
                            // Only acceptance bumps the counter, saves it and opens the picker;
                            // declining leaves it at zero, so the dialog appears again on the next
                            // tap.
                            if(date){
                                MINE_PERMISSIONS_USER_INFO_NUM++;
                                SharedPreferences settings = getSharedPreferences(BaseActivity.TAG, MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putInt("MINE_PERMISSIONS_USER_INFO_NUM",MINE_PERMISSIONS_USER_INFO_NUM);
                                editor.apply();
                                showPhoneSelectDialog();
                            }
                        }
                    });
                    showMineInfoPermissionDialog.show(getSupportFragmentManager(),"ShowMineInfoPermissionDialog");
                }else {
                    showPhoneSelectDialog();
                }


            }
        });
        mBinding.listItemView01.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                EditDialog nickNameDialog = new EditDialog("请设置您的昵称", model.getNickname(),
                        getString(R.string.nick_name), 20, new EditDialog.EditDialogCallBack() {
                    @Override
                    public void onResult(String str) {
                        // The edited nickname stays local until the save button sends it.
                        model.setNickname(str);
                        refreshView();
                    }
                });
                nickNameDialog.show(getSupportFragmentManager(), "EditDialog");
            }
        });
        mBinding.listItemView02.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                List<String> strList = new LinkedList<>();
                // The list order defines the stored value: index 0 is saved as gender 0 (female)
                // and index 1 as gender 1 (male).
                strList.add("女");
                strList.add("男");
                // Any gender other than 0 preselects the male row, matching refreshView, which
                // shows male only for 1.
                int index = model.getGender()==0?0:1;
                ListSelectDialog nickNameDialog = new ListSelectDialog(strList,
                        "", index, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int index, String valueStr
                            , String showTimeStr) {
                        model.setGender(index);
                        refreshView();
                    }
                });
                nickNameDialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
        mBinding.listItemView03.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

                int index = 0;
                List<String> strList = new LinkedList<>();
                // Offers 30 to 248 cm, 219 entries, and preselects height minus 30; for 170 cm the
                // index is 140. A height outside the range leaves the index at 0, the 30 cm row.
                for(int i=30;i<249;i++){
                    strList.add(""+i);
                    if(i==model.getHeight())
                        index = i-30;
                }

                ListSelectDialog nickNameDialog = new ListSelectDialog(strList,
                        "cm", index, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int index, String valueStr
                            , String showTimeStr) {
                        // The height comes from the selected text, not the index, so it matches
                        // the row label.
                        model.setHeight(MathTools.strToInt(valueStr));
                        refreshView();
                    }
                });
                nickNameDialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
        mBinding.listItemView04.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                int index = 0;
                List<String> strList = new LinkedList<>();
                // Same scheme for weight, 30 to 498 kg; for 65 kg the preselected index is 35.
                for(int i=30;i<499;i++){
                    strList.add(""+i);
                    if(i==model.getWeight())
                        index = i-30;
                }
                ListSelectDialog nickNameDialog = new ListSelectDialog(strList,
                        "kg", index, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int index, String valueStr
                            , String showTimeStr) {
                        model.setWeight(MathTools.strToInt(valueStr));
                        refreshView();
                    }
                });
                nickNameDialog.show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
        mBinding.listItemView05.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Calendar calendar = Calendar.getInstance();
                // The birthday string is split into year, month and day. The month is reduced by
                // one because Calendar months count from zero, so a stored month of 3 becomes
                // Calendar value 2.
                calendar.set(TimeFormatUtils.getInterceptYear(model.getBirthday())
                        ,TimeFormatUtils.getInterceptMonth(model.getBirthday())-1
                        ,TimeFormatUtils.getInterceptDay(model.getBirthday()));
                DateTimeSelectDialog dialog = new DateTimeSelectDialog(calendar, new DateTimeSelectDialog.DateTimeSelectDialogCallBack() {
                    @Override
                    public void onTimeSelect(Date startDate) {
                        // The chosen date is formatted back into the string form that the
                        // TimeFormatUtils getters parse.
                        model.setBirthday(TimeFormatUtils.getCurrentDate1(startDate));
                        refreshView();
                    }
                });
                dialog.show(getSupportFragmentManager(),"ListSelectDialog");
            }
        });
        mBinding.userInfoSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                updateAction();
            }
        });
        refreshView();

    }

    /** 刷新页面 */
    private void refreshView(){
        // Both guards let this run safely before the binding exists or the model is loaded.
        if(mBinding==null)
            return;
        if(model==null)
            return;

        // A null or empty avatar shows the bundled default icon instead of starting a Glide load.
        if (model.getAvatar()!=null && !model.getAvatar().equalsIgnoreCase("")) {
            GlideUtils.loadCircleImage(this, model.getAvatar(), mBinding.activityUserInfoUserImg);
        }else
            mBinding.activityUserInfoUserImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_user_d);

        // Each row shows the current model value, with cm and kg appended to height and weight.
        mBinding.listItemView01.setTitle01RightStr(model.getNickname());
        mBinding.listItemView02.setTitle01RightStr(model.getGender()==1?"男":"女");
        mBinding.listItemView03.setTitle01RightStr(model.getHeight()+"cm");
        mBinding.listItemView04.setTitle01RightStr(model.getWeight()+"kg");
        mBinding.listItemView05.setTitle01RightStr(model.getBirthday());
    }


    /**
     * 修改信息
     */
    private void updateAction(){
        // The loading dialog is hidden only in the HTTP callback of updateUserInfo, which both
        // branches below reach.
        showLoadingDialog();
        // Uploads only when a new image was picked. The copy means later changes to iconList do
        // not affect the list being uploaded. The return keeps updateUserInfo from running twice,
        // since the upload callback calls it.
        if(isModifyImg && iconList.size()>0){
            List<String> photoList = new LinkedList<>(iconList);
            OosManagement.getInstance(this)
                    .upLoadList(photoList, new ComBaseCallBack<List<String>>() {
                        @Override
                        public void onResult(List<String> strList) {
                            // If the upload yields no URLs, the old avatar stays in the model and
                            // the other fields are still saved.
                            if(strList!=null && !strList.isEmpty() && strList.size()>0){
                                model.setAvatar(strList.get(0));
                            }
                            // updateUserInfo runs after the upload callback has set the avatar, so
                            // the request carries the uploaded URL.
                            updateUserInfo();
                        }
                    });
            return;
        }
        updateUserInfo();
    }
    /**
     * 修改信息
     */
    private void updateUserInfo(){
        // Every field is copied from the model, so each save sends the full profile, not just the
        // changed rows.
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.avatar = model.getAvatar();
        request.nickname = model.getNickname();
        request.gender = model.getGender();
        request.height = model.getHeight();
        request.weight = model.getWeight();
        request.birthday = model.getBirthday();

        HttpTools.httpPost(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                hideLoadingDialog();
                // Code 0 counts as success; only then is the edited model written to the cache.
                if(code==0){
                    HttpCache.setUserinfo(UserInfoActivity.this,model);
                    // The event and the watch sync run after the cache is written.
                    EventBus.getDefault().post(new OnRefreshUserInfoEvent());
                    WatchManagement.getInstance().setUserInfo();
                }else {
                    ToastUtil.showShort(UserInfoActivity.this,"修改失败");
                }
                // Runs on both success and failure, so after a failed save the unsaved edits are
                // dropped with the screen.
                finish();
            }
        });
    }

    @Override
    public void onPhoneResult(String path) {
        // An empty path is ignored, leaving the current avatar and isModifyImg unchanged.
        if(!path.isEmpty()){
            iconList.clear();
            iconList.add(path);
            Logger.i("选中了图片---> "+path);
            //如果上传的不是空文件就显示
            GlideUtils.loadCircleImageNocache(this, path, mBinding.activityUserInfoUserImg);
            // Marks the pick for upload; the file is sent only when the user presses save.
            isModifyImg = true;
        }
    }

    @Override
    public void showBigImgByUrl() {
        // Previews only the saved avatar URL from the model, not an image picked but not yet
        // saved.
        if(model.getAvatar()!=null && !model.getAvatar().isEmpty()){
            ArrayList<LocalMedia> imgList = new ArrayList<>();
            LocalMedia image = new LocalMedia();
            image.setPath(model.getAvatar());
            image.setRealPath(model.getAvatar());
            imgList.add(image);
            openPreview(imgList,0);
        }
    }

    @Override
    public String uriToCacheFile(Context context, Uri uri) throws Exception {
        // Returns null when the URI cannot be wrapped as a single document, so the caller gets no
        // path.
        DocumentFile info = DocumentFile.fromSingleUri(context, uri);
        if (info == null) return null;

        String dstName = info.getName();
        // keep only the last path segment so the copy stays inside the cache dir
        File ret = new File(context.getCacheDir(), new File(dstName).getName());
        // Try-with-resources closes both streams even when the copy fails; the exception is passed
        // to the caller.
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             FileOutputStream os = new FileOutputStream(ret)) {

            // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
            // len bytes actually read.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        }
        // The absolute cache path is what the image picker flow gets back in place of the content
        // URI.
        return ret.getAbsolutePath();
    }
}
