/*
 * Keeps one shared, ordered list of FragmentActivity instances that acts as a stack: the last
 * entry is the top and index 0 is the bottom. Callers register screens with add, and close and the
 * closeAll variants remove entries and finish them. popActivity only calls finish, and the
 * finished entries are dropped later by the pruning loops in getTopActivity and getMainActivity.
 * Most lookups compare simple class names ignoring case, except closeAll(String), which compares
 * the component's fully qualified class name.
 */
package com.quasaria.lib.com.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityTools {

    /**
     * Created lazily by getInstance and shared by every caller in the process.
     */
    private static ActivityTools sInstance;

    /**
     * The order of add calls defines the stack, so the last element is the top.
     */
    private final List<FragmentActivity> mList = new ArrayList<>();

    /**
     * The outer check skips locking once the instance exists, and the inner check inside the lock
     * stops two threads from each creating one.
     */
    public static ActivityTools getInstance() {
        if (sInstance == null) {
            synchronized (ActivityTools.class) {
                if (sInstance == null) {
                    sInstance = new ActivityTools();
                }
            }
        }
        return sInstance;
    }


    /**
     * 添加
     *
     * @param activity
     */
    public void add(FragmentActivity activity) {
        // Nothing checks for duplicates, so adding the same activity twice leaves two entries.
        mList.add(activity);
    }

    /**
     * 关闭
     *
     * @param activity
     */
    public void close(FragmentActivity activity) {
        // An activity that was never registered is not finished here.
        if (mList.contains(activity)) {
            mList.remove(activity);
            activity.finish();
        }
    }

    /**
     * 出栈
     */
    public boolean popActivity() {
        if (mList != null && mList.size() > 0) {
            // The finished entry stays in the list until getTopActivity or getMainActivity skips
            // it, because isFinishing then reports true.
            mList.get(mList.size() - 1).finish();
            return true;
        }
        return false;
    }

    /**
     * 关闭栈顶到 className Activity 之间的所有Activity
     *
     * @param className
     */
    public boolean popActivity(String className) {
        // If no registered class matches, nothing is finished. With [A, B, C] and "a", C and then
        // B are finished and the loop returns true at A, leaving A open. Finished entries stay in
        // the list.
        if (!TextUtils.isEmpty(className) && isClassCreated(className)) {
            for (int i = mList.size() - 1; i >= 0; i--) {
                Activity activity = mList.get(i);
                if (activity.getClass().getSimpleName().equalsIgnoreCase(className)) {
                    return true;
                } else {
                    activity.finish();
                }
            }
        }
        return false;
    }

    /**
     * 关闭所有界面
     */
    public void closeAll() {
        try {
            // Removing an entry shifts the later ones down, so i-- makes the loop read the same
            // index again. With [A, B]: at i=0 A is removed, giving [B], i drops to -1 and then
            // rises to 0, which reads B. Null entries are skipped and remain.
            for (int i = 0; i < mList.size(); i++) {
                Activity activity = mList.get(i);
                if (activity != null) {
                    mList.remove(activity);
                    activity.finish();
                    i--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭制定Activity之外的所有Activity
     *
     * @param activity
     */
    public void closeAll(Activity activity) {
        try {
            for (int i = 0; i < mList.size(); i++) {
                Activity acNik = mList.get(i);
                // This is an identity comparison. With [A, X, B] and X kept: A is removed, index 0
                // is read again and X is skipped, then index 1 is B, which is removed.
                if (acNik != null && acNik != activity) {
                    mList.remove(acNik);
                    acNik.finish();
                    i--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭制定名称Activity之外的所有Activity
     *
     * @param cls
     */
    public void closeAll(final String cls) {
        try {
            for (int i = 0; i < mList.size(); i++) {
                Activity acNik = mList.get(i);
                // getClassName returns the fully qualified name, so cls must include the package,
                // unlike the simple-name matching used elsewhere.
                if (acNik != null && !acNik.getComponentName().getClassName().equalsIgnoreCase(cls)) {
                    mList.remove(acNik);
                    acNik.finish();
                    i--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最后栈顶Activity
     *
     * @return Activity
     */
    public FragmentActivity getTopActivity() {
        if (mList != null) {
            // Null and finishing entries are pruned before the top is read, so an activity already
            // finished by popActivity is not returned.
            Iterator<FragmentActivity> listIterator = mList.listIterator();
            while (listIterator.hasNext()) {
                FragmentActivity activity = listIterator.next();
                if (activity == null || activity.isFinishing()) {
                    listIterator.remove();
                }
            }

            if (mList != null && mList.size() > 0) {
                return mList.get(mList.size() - 1);
            }
        }

        return null;
    }

    /**
     * 获取栈顶下面的一个Activity
     */
    public Activity getPreActivity() {
        // No pruning happens here. Index size-2 is the entry just below the top, so at least two
        // entries are needed.
        if (mList != null && mList.size() > 1) {
            return mList.get(mList.size() - 2);
        }

        return null;
    }

    /**
     * 获取栈顶Activity名称
     */
    public String getTopActivityName() {
        // Returns "" when the list is empty or reading the name fails.
        try {
            if (mList != null && mList.size() > 0) {
                return mList.get(mList.size() - 1).getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取栈底第一个Activity
     */
    public Activity getFirstActivity() {
        // Returns the bottom entry, or null when the list is empty.
        if (mList != null && mList.size() > 0) {
            return mList.get(0);
        }

        return null;
    }

    /**
     * 获取主界面
     *
     * @param className
     */
    public Activity getMainActivity(String className) {
        // Prunes null and finishing entries the same way getTopActivity does.
        Iterator<FragmentActivity> listIterator = mList.listIterator();
        while (listIterator.hasNext()) {
            FragmentActivity activity = listIterator.next();
            if (activity == null || activity.isFinishing()) {
                listIterator.remove();
            }
        }

        // Iterates from the bottom, so the earliest-added match is returned.
        for (Activity activity : this.mList) {
            if (activity.getClass().getSimpleName().equalsIgnoreCase(className)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 判断 className Activity是否已经创建
     *
     * @param className
     */
    public boolean isClassCreated(String className) {
        // The comparison ignores case and package, so same-named classes in different packages
        // both match.
        for (Activity activity : mList) {
            if (activity.getClass().getSimpleName().equalsIgnoreCase(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断 className Activity是否已经创建
     *
     * @param className
     */
    public boolean isClassCreated(Class className) {
        // Compares simple names rather than Class identity.
        for (Activity activity : mList) {
            if (activity.getClass().getSimpleName().equalsIgnoreCase(className.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public String getString(@StringRes int id) {
        // Uses the top activity's resources while any activity is registered, and the
        // application's otherwise.
        if (mList != null && mList.size() > 0) {
            FragmentActivity activity = mList.get(mList.size() - 1);
            return activity.getString(id);
        } else {
            return CommonUtil.getApplication().getString(id);
        }
    }

    /**
     * 判断一个服务是否开启
     *
     * @param context
     * @param className
     */
    public static boolean isServiceRunning(Context context, final String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Inspects at most 100 running services and compares the full class name exactly,
            // including case.
            List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(100);
            if (list != null) {
                for (ActivityManager.RunningServiceInfo info : list) {
                    if (info.service.getClassName().equals(className)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void routerByUrl(Activity activity, String url) {
    }


}
