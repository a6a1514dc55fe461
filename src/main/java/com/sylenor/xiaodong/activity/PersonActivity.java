/*
 * Shows the personal page. It binds the layout to an activity-scoped SharedViewModel, wires the
 * back arrow and logout row to click listeners, and listens on EventBus for an OutLoginBean. When
 * that event arrives on the main thread, the page closes and AppConfig.logoutAction is posted.
 * Registration in onCreate is paired with unregistering in onDestroy, and page statistics start in
 * onResume and end in onPause.
 */
package com.sylenor.xiaodong.activity;

import app.click.NavigationClickListener;
import app.click.PersonClickListener;
import app.common.AppUtils;
import app.dialog.AppConfig;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elnorio.baseinfo.bean.EventBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityPersonBinding;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public final class PersonActivity extends Hilt_PersonActivity {

    public static final int DEFAULT_CODE = 0;
    public ActivityPersonBinding binding;
    /**
     * Created on the first getValue, which happens in onCreate, through a ViewModelProvider scoped
     * to this activity, so later reads return the same instance.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(new Function0<SharedViewModel>() {
        @Override
        public SharedViewModel invoke() {
            return new ViewModelProvider(PersonActivity.this).get(SharedViewModel.class);
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusMessage(EventBean.OutLoginBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Log.i(TAG, "eventBusMessage " + bean);
        finish();
        EventBus.getDefault().post(AppConfig.logoutAction);
    }

    /**
     * Field initializers run during construction, so the tag is set before any event or lifecycle
     * call uses it, even though it is declared below the handler.
     */
    public final String TAG = "PersonActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_person);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView<ActivityP…R.layout.activity_person)");
        this.binding = (ActivityPersonBinding) contentView;
        // From here until unregister in onDestroy, OutLoginBean events can reach eventBusMessage.
        EventBus.getDefault().register(this);

        ActivityPersonBinding binding = this.binding;
        ActivityPersonBinding activityPersonBinding = null;
        if (binding == null) {
            // Throws when binding is unset, so the null assignment after it is never reached; each
            // later access repeats this guard.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.setLifecycleOwner(this);
        ActivityPersonBinding activityPersonBinding2 = this.binding;
        if (activityPersonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonBinding2 = null;
        }
        // Hands the layout the activity's SharedViewModel, and setLifecycleOwner above lets the
        // binding observe LiveData against this activity's lifecycle.
        activityPersonBinding2.setViewModel((SharedViewModel) this.sharedViewModel.getValue());
        ImmersionBar.with(this).init();
        ActivityPersonBinding activityPersonBinding3 = this.binding;
        if (activityPersonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonBinding3 = null;
        }
        activityPersonBinding3.titleBack.setOnClickListener(new NavigationClickListener(this, 4));
        ActivityPersonBinding activityPersonBinding4 = this.binding;
        if (activityPersonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityPersonBinding = activityPersonBinding4;
        }
        activityPersonBinding.tvLogout.setOnClickListener(PersonClickListener.instance);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, PersonActivity.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, PersonActivity.class);
    }
}
