/*
 * Receives the WeChat callbacks through the Umeng WXCallbackActivity base. Activity results go to
 * that base first, then to the UMShareAPI instance obtained for this activity.
 */
package com.quasaria.health.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }
}
