/*
 * Dialog fragment asking the user to download the version described by an UpdateCheckBean.
 * onCreateView fills the version and change-list text, using empty text for null or empty fields.
 * It wires the cancel button to dismiss and the confirm button to goDown. goDown starts the
 * download through NotifycationTools.gotoNotifyService and dismisses only when that call reports
 * it started, so an unusable bean leaves the dialog open.
 */
package com.quasaria.health.user.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasaria.health.user.R;
import com.quasaria.health.user.bean.UpdateCheckBean;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.BaseDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 版本更新提示
 */
public class UpdateDialog extends BaseDialogFragment {

    private UpdateCheckBean checkBean;

    private TextView versionTv;
    private TextView contentTv;

    private TextView cecalBtn;
    private TextView okBtn;

    private View view;

    /**
     * With this constructor checkBean stays null, so the text views keep their layout content and
     * confirming neither starts a download nor dismisses.
     */
    public UpdateDialog(){
    }

    public UpdateDialog(UpdateCheckBean checkBean){
        this.checkBean = checkBean;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction();
        setNotDismiss();
        view = inflater.inflate(R.layout.dialog_update, null);
        versionTv = view.findViewById(R.id.dialog_update_version_tv);
        contentTv = view.findViewById(R.id.dialog_update_content_tv);

        cecalBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);


        if(checkBean != null){
            versionTv.setText(StringUtil.isNullStr(checkBean.version) ? "" : checkBean.version);
            contentTv.setText(StringUtil.isNullStr(checkBean.changeList) ? "" : checkBean.changeList);
        }

        cecalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDown();
            }
        });

        return view;
    }

    private void goDown() {
        // getActivity is null once the fragment is detached, and the click is then ignored.
        if(getActivity() != null) {
            if(NotifycationTools.gotoNotifyService(getActivity(), checkBean)) {
                dismiss();
            }
        }
    }

}
