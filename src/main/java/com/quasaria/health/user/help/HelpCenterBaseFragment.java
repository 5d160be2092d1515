/*
 * Common base for help pages: holds the column each page shows and requires a reload hook that the
 * host activity calls after building the tabs.
 */
package com.quasaria.health.user.help;

import com.quasaria.health.user.bean.help.response.ColumnListBean;
import com.quasaria.lib.com.base.BaseFragment;

public abstract class HelpCenterBaseFragment extends BaseFragment {

    public ColumnListBean listBean;

    public HelpCenterBaseFragment(ColumnListBean listBean) {
        this.listBean = listBean;
    }

    public abstract void onRefreshView();
}
