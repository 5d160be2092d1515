/*
 * Runs the feedback screen, where the user picks a feedback type, types text and attaches images
 * before submitting. Images come from the system content picker. Their URIs are turned into paths
 * by uriToCacheFile and appended to logic.mMediaList, and toBean then rebuilds logic.imgList for
 * the 4-column grid. FeedBackLogic owns both lists and is shared with ImgItemCallback, which
 * handles grid taps and calls back into openPhoneAlbum. Submitting builds a FeedBackRequest and
 * passes it to FeedBackLogic.sendFeedBack, whose outcome reaches FeedBackResultCallback, and that
 * callback posts its work on this activity's handler.
 */
package com.quasaria.health.user.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasaria.health.user.adapter.ImgItemAdapter;
import com.quasaria.health.user.bean.FeedBackRequest;
import com.quasaria.health.user.bean.ImgSelectBean;
import com.quasaria.health.user.databinding.ActivityFeedBackBinding;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.base.PhoneBaseActivity;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.SoftKeyboardUtil;
import com.quasaria.lib.com.widget.SpacesItemDecoration;

import java.util.List;

public class FeedBackActivity extends PhoneBaseActivity {
    private ActivityFeedBackBinding mBinding;
    /**
     * Bound to the main looper so FeedBackResultCallback can post its delayed UI work here;
     * onDestroy clears anything still pending.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    FeedBackLogic logic;
    public Context mContext;
    ImgItemAdapter adapter;
    /**
     * Loaded from preferences key "ishowNum"; 0 means the permission dialog has not yet been
     * accepted, and ImgItemCallback increments and saves it after acceptance.
     */
    public int ishowNum = 0;
    ActivityResultLauncher<String> pickMultipleMedia;
    @Override
    public int getLayoutId() {
        return com.quasaria.health.user.R.layout.activity_feed_back;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(com.quasaria.health.user.R.color.white);
        // Created before anything reads logic.mMediaList or logic.imgList below; its constructor
        // also asks OosManagement for its instance.
        logic = new FeedBackLogic(this);
        SharedPreferences mAppPref = getSharedPreferences(BaseActivity.TAG, Context.MODE_PRIVATE);
        ishowNum = mAppPref.getInt("ishowNum", 0);
         // The application context is what the picker callback passes to uriToCacheFile.
         mContext = getApplicationContext();
        // Registers a photo picker activity launcher in multi-select mode.
        // The user can select up to 3 media files.
        int maxItems = 3;
        // Registered here so pickMultipleMedia is set before openPhoneAlbum can launch it;
        // openPhoneAlbum skips the launch while it is still null.
        pickMultipleMedia =
                registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
                    // Callback is invoked after the user selects media items or closes the
                    // photo picker.
                    if (!uris.isEmpty()) {
                        Log.d("PhotoPicker", "Number of items selected: " + uris.size());
                        // At most maxItems of this batch are processed; for example, picking 5
                        // images handles only indices 0, 1 and 2. A URI that yields a null path or
                        // throws is skipped, and the loop moves on to the rest.
                        for (int i = 0; i < uris.size() && i < maxItems; i++) {
                            Uri uri = uris.get(i);
                            Log.e("图片", "" + uri.getPath());
                            try {
                                String realPath = uriToCacheFile(mContext, uri);
                                if (realPath != null) {
                                    logic.mMediaList.add(realPath);
                                    Log.e("图片", "realPath=" + realPath);
                                }
                            } catch (Exception e) {
                                Log.e("图片 Exception", "" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        // The path argument is not read by onPhoneResult; it rebuilds the grid
                        // from logic.mMediaList.
                        onPhoneResult("");
                    } else {
                        Log.d("PhotoPicker", "No media selected");
                    }
                });

        mBinding.feedBackContentView.setOnClickListener(v -> {
            SoftKeyboardUtil.hideSoftKeyboard(this);
        });
        mBinding.feedBtn.setOnClickListener(v -> {
            // Defaults to 0 when neither radio button is checked; btn_01 maps to 1 and btn_02 maps
            // to 2.
            int type = 0;
            if (mBinding.radioGroupView.getCheckedRadioButtonId() == com.quasaria.health.user.R.id.radio_group_btn_01) {
                type = 1;
            } else if (mBinding.radioGroupView.getCheckedRadioButtonId() == com.quasaria.health.user.R.id.radio_group_btn_02) {
                type = 2;
            }
            String feedBackContentText = mBinding.feedBackContentEditView.getText().toString().trim();
            // Blank or whitespace-only text returns without feedback to the user; setButtonStatus
            // normally keeps the button disabled in that state anyway.
            if (feedBackContentText.isEmpty()) return;
            // FeedBackResultCallback hides this dialog once the send reports its result.
            showLoadingDialog();
            FeedBackRequest request = new FeedBackRequest();
            request.type = type;
            request.content = feedBackContentText;
            logic.sendFeedBack(request, new FeedBackResultCallback(this));
        });
        mBinding.feedBackContentEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the raw length, for example "12/500"; nothing here stops input beyond 500.
                mBinding.feedBackContentEditViewLine.setText(length + "/500");
                setButtonStatus();
            }
        });
        // The grid starts with only the add tile, so the first tap on it opens the picker path in
        // ImgItemCallback.
        ImgSelectBean imgSelectBean = new ImgSelectBean();
        imgSelectBean.isAddItem = true;
        logic.imgList.add(imgSelectBean);
        adapter = new ImgItemAdapter(this, logic.imgList, new ImgItemCallback(this));
        mBinding.activityRecyclerview.setAdapter(adapter);
        mBinding.activityRecyclerview.addItemDecoration(new SpacesItemDecoration(PhoneTools.dp2px(this, 5.0F)));
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mBinding.activityRecyclerview.setLayoutManager(mLayoutManager);
        // Sets the initial state, which is disabled because the text starts empty.
        setButtonStatus();
    }

    /**
     * Rebuilds imgList from scratch in the same order as the paths, with the add tile appended
     * last. For example, two paths give [image, image, add]. This keeps each photo's index equal
     * to its index in mMediaList, which onDeleteListener relies on.
     */
    private void toBean(List<String> imgs) {
        logic.imgList.clear();
        for (String str : imgs) {
            ImgSelectBean imgSelectBean = new ImgSelectBean();
            imgSelectBean.isAddItem = false;
            imgSelectBean.url = str;
            Log.e("getRealPath ", "getRealPath=" + str);
            logic.imgList.add(imgSelectBean);
        }
        ImgSelectBean imgSelectBean = new ImgSelectBean();
        imgSelectBean.isAddItem = true;
        logic.imgList.add(imgSelectBean);
    }

    /**
     * Uses trimmed text, so input made of spaces alone keeps the button grey and disabled.
     */
    private void setButtonStatus() {
        String feedBackContentText = mBinding.feedBackContentEditView.getText().toString().trim();
        if (feedBackContentText.length() > 0) {
            mBinding.feedBtn.setBackgroundResource(R.drawable.green_btn_bg);
            mBinding.feedBtn.setEnabled(true);
        } else {
            mBinding.feedBtn.setBackgroundResource(R.drawable.grey_btn_bg_03);
            mBinding.feedBtn.setEnabled(false);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned and set as content before super.onCreate, because initView
        // dereferences mBinding.
        mBinding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Drops the delayed result runnable so it cannot hide dialogs or finish the activity after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void openPhoneAlbum(List<String> mMediaList) {
        if (pickMultipleMedia != null) {
            // Launch the photo picker and let the user choose only images.
            pickMultipleMedia.launch("image/*");
        }
    }

    @Override
    public void onPhoneResult(String imgPath) {
        // An empty selection leaves the grid untouched, so the lone add tile stays.
        if (logic.mMediaList != null && !logic.mMediaList.isEmpty()) {
            Logger.i("问题反馈---选择的图片---> " + logic.mMediaList.size(), logic.mMediaList);
            toBean(logic.mMediaList);
            adapter.notifyDataSetChanged();
        }
    }
}
