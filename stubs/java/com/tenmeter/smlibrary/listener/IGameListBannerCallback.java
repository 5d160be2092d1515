// Stand-in for the motion-game cloud SDK's banner list callback (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.listener;

import com.tenmeter.smlibrary.entity.SMGameListBannerParent;

import java.util.List;

public interface IGameListBannerCallback {
    void onSuccess(List<SMGameListBannerParent> data);

    void onError(String errorMsg);
}
