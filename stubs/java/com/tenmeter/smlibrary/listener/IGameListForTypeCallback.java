// Stand-in for the motion-game cloud SDK's category list callback (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.listener;

import com.tenmeter.smlibrary.entity.SMGameListParent;

import java.util.List;

public interface IGameListForTypeCallback {
    void onSuccess(List<SMGameListParent> data);

    void onError(String errorMsg);
}
