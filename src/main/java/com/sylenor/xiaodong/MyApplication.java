/*
 * Holds app-wide state: the history list shared with HistoryActivity, a sound map, and a list of
 * started activities. Lifecycle callbacks registered in onCreate track which activities are
 * currently started. Once all have stopped outside a configuration change, the app counts as
 * backgrounded. The next activity start then launches SplashActivity if the IS_SHOW_AD preference
 * is true.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.sylenor.xiaodong.activity.SplashActivity;
import com.sylenor.xiaodong.model.HistoryModel;
import com.sylenor.xiaodong.splash.SplashConfig;
import com.sylenor.xiaodong.utail.SPUtils;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    /**
     * Set to the running application in onCreate and returned by getInstance.
     */
    private static MyApplication context = null;    //上下文

    public HashMap<String, Integer> mapSound = null;
    private ArrayList<HistoryModel> listData = null;
    private boolean mIsAppOnForeground = true;

    /**
     * Activities started and not yet stopped; when it becomes empty, the app is treated as
     * backgrounded.
     */
    private List<Activity> mList;

    public static synchronized MyApplication getInstance(){
        if (context == null) {
            context = new MyApplication();
        }

        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
        mapSound = new HashMap<String, Integer>();
        listData = new ArrayList<HistoryModel>();
        mList = new ArrayList<>();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!mList.contains(activity)) {
                    mList.add(activity);
                }
                // 从后台回到前台时显示开屏页
                if (!mIsAppOnForeground) {
                    // When the preference is false, mIsAppOnForeground stays false, so each later
                    // activity start checks the preference again.
                    if (SPUtils.getInstance().getBoolean("IS_SHOW_AD", false)) {
                        Intent logoIntent = new Intent(context, SplashActivity.class);
                        logoIntent.putExtra("IS_FINISH", true);
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an activity.
                        logoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(logoIntent);
                        mIsAppOnForeground = true;
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (mList.contains(activity)) {
                    mList.remove(activity);
                }
                // isChangingConfigurations excludes the stop caused by rotation or another
                // configuration change, where a new instance of the same activity starts right
                // afterwards.
                if (mList.size() == 0 && !activity.isChangingConfigurations()) {
                    mIsAppOnForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Not called from onCreate, so SplashConfig, Umeng and the com.qq.e GlobalSetting stay
     * uninitialised until some caller invokes it.
     */
    public void appInit(){
        SplashConfig.init(this);
        //初始化友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        GlobalSetting.setChannel(1);
        GlobalSetting.setEnableMediationTool(true);
    }

    /**
     * Returns the live field, not a copy; HistoryActivity and HistoryListAdapter both read it, and
     * the activity also modifies it.
     */
    public ArrayList<HistoryModel> getListData(){
        return listData;
    }
}
