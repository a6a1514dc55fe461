/*
 * Hosts the app's navigation graph and picks its start screen from a saved mode number. It also
 * shows an update dialog when the launching Intent carries an UpdateBean whose version is newer
 * than the built-in one. Launcher is how other screens build that Intent and open this activity.
 * On every finger-up, dispatchTouchEvent compares the touch's raw Y with the Ponit held on
 * MainApplication and posts true to the editorCloseAction LiveData when the touch is above it.
 * Permission and activity results go to a storage-permission toast and to AllFilesAccessHelper.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import app.calc.AllFilesAccessHelper;
import app.calc.DotRemover;
import app.calc.LiveDataCache;
import app.common.SplashAdHelper;
import app.dialog.AppConfig;
import app.dialog.UpdateDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.data.Ponit;
import com.sylenor.xiaodong.data.UpdateBean;
import com.kongzue.dialogx.dialogs.CustomDialog;

public final class MainActivity extends Hilt_MainActivity {

    /**
     * Shared static launcher, so callers write MainActivity.launcher.start(activity, bean) and
     * need no instance.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * Log tag used by the touch logging in dispatchTouchEvent.
     */
    public final String tag = "MainActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. 初始化数据绑定
        DataBindingUtil.setContentView(this, R.layout.activity_main);

        // 2. 获取导航控制器
        Navigation.findNavController(this, R.id.nav_host);
        ImmersionBar.with(this).init();

        // 3. 设置导航控制器逻辑
        NavController controller = ActivityKt.findNavController(this, R.id.nav_host);

        // The graph is inflated by hand so its start destination can be changed before setGraph
        // attaches it.
        NavGraph navGraph = controller.getNavInflater().inflate(R.xml.nav_graph);
        // The stored mode defaults to 0 when nothing is saved. Modes 0 and 1 both open
        // mainFragment and differ only in the sciKey flag (false or true). Modes 2 to 5 each pick
        // their own fragment, and any other value, for example 6 or -1, falls through to
        // TimeFragment.
        Integer num = AppConfig.INSTANCE.getRepository().get(AppConfig.defaultModeKey, 0);
        int startDestinationId;

        if (num != null && num.intValue() == 0) {
            // The flag is written before the graph is attached, so it is already in place when the
            // start fragment reads it.
            MutableLiveData orCreate = LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.sciKey);
            Boolean bool = Boolean.FALSE;
            orCreate.setValue(bool);
            startDestinationId = R.id.mainFragment;
        } else if (num != null && num.intValue() == 1) {
            MutableLiveData orCreate2 = LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.sciKey);
            Boolean bool2 = Boolean.TRUE;
            orCreate2.setValue(bool2);
            startDestinationId = R.id.mainFragment;
        } else if (num != null && num.intValue() == 2) {
            startDestinationId = R.id.bigSmallFragment;
        } else if (num != null && num.intValue() == 3) {
            startDestinationId = R.id.SquareFragment;
        } else if (num != null && num.intValue() == 4) {
            startDestinationId = R.id.VolumeFragment;
        } else if (num != null && num.intValue() == 5) {
            startDestinationId = R.id.LengthFragment;
        } else {
            startDestinationId = R.id.TimeFragment;
        }

        navGraph.setStartDestination(startDestinationId);

        // Attaching the graph opens the chosen start destination, with an empty Bundle as its
        // arguments.
        controller.setGraph(navGraph, new Bundle());

        // 4. 处理更新逻辑
        UpdateBean updateBean = getIntent().getParcelableExtra("UpdateBean");
        if (updateBean != null) {
            UpdateBean.VersionInfoVoDTO versionInfoVo = updateBean.getVersionInfoVo();
            // The update check goes on only when both the version info and its title are non-null.
            if ((versionInfoVo != null ? versionInfoVo.getTitle() : null) != null) {
                int _version = Integer.parseInt(DotRemover.removeDots(versionInfoVo.getVersion()));
                // The built-in "2.1.3" becomes 213. If the remote version reduces to "214", then
                // 213 < 214 and the dialog is shown; 213 or lower shows nothing. Integer.parseInt
                // throws NumberFormatException if the reduced remote string is not a plain
                // integer.
                if (Integer.parseInt("2.1.3".replace(".", "")) < _version) {
                    PositionAction.INSTANCE.getClass();
                    // The dialog receives this activity and is drawn over a mask in mark_color.
                    CustomDialog.show(new UpdateDialog(updateBean, this)).setMaskColor(getResources().getColor(R.color.mark_color));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_UP runs the check; a null event counts as not up.
        boolean isActionUp = event != null && event.getAction() == MotionEvent.ACTION_UP;

        if (isActionUp) {
            String str = this.tag;
            MainApplication.InstanceHolder instanceHolder = MainApplication.holder;
            // getInstance throws NullPointerException if MainApplication.instance has not been
            // set.
            Log.i(str, " MainApplication.instance.formatPoint " + instanceHolder.getInstance().point);
            Ponit ponit = instanceHolder.getInstance().point;
            if (ponit != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("onTouchEvent rawX ");
                sb.append(event.getRawX());
                sb.append(' ');
                sb.append(event.getRawY());
                sb.append('(');
                sb.append(ponit.getLeft());
                sb.append(',');
                sb.append(ponit.getRight());
                sb.append(',');
                sb.append(ponit.getTop());
                sb.append(',');
                sb.append(ponit.getBottom());
                sb.append(')');
                Log.i(str, sb.toString());

                // Only the top edge decides the outcome; left, right and bottom are just logged.
                // With top 800, a raw Y of 500 posts true, while 900 does nothing.
                if (event.getRawY() < ((float) ponit.getTop())) {
                    LiveDataCache liveDataCache = LiveDataCache.InstanceHolder.INSTANCE;
                    MutableLiveData orCreate = liveDataCache.getOrCreate(AppConfig.editorCloseAction);
                    Boolean bool = Boolean.TRUE;
                    orCreate.setValue(bool);
                }
            }
        }
        // The event is always passed on, so this check never consumes a touch.
        return super.dispatchTouchEvent(event);
    }

    public static final class Launcher {
        /**
         * A null activity makes this a no-op; the new screen slides in from the right.
         */
        public final void start(Activity activity, UpdateBean updateBean) {
            if (activity != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                if (updateBean != null) {
                    intent.putExtra("UpdateBean", updateBean);
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback.INSTANCE.getClass();
        // checkSelfPermission returns 0 for granted. For request code 1025, the toast appears if
        // either the read or the write storage permission is missing.
        if (requestCode == 1025 && (ContextCompat.checkSelfPermission(this,
                        "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this,
                        "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            SplashAdHelper.showToast("存储权限获取失败");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its resultCode; only requestCode, this activity and
        // ResultCallback are passed on.
        AllFilesAccessHelper.requestAllFilesAccess(requestCode, this, ResultCallback.INSTANCE);
    }
}
