/*
 * Drives the profile and settings screen. A SharedViewModel, obtained lazily, backs the layout and
 * is updated from EventBus events: login success, logout, reload and payment success. onCreate
 * registers for those events, binds listeners to each row, and sets the mode text and the vibrator
 * and voice switches from values stored in AppConfig's repository. onDestroy unregisters the
 * subscriber, and page statistics run between onResume and onPause.
 */
package com.sylenor.xiaodong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elnorio.baseinfo.bean.EventBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityMeBinding;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import app.common.AppUtils;

import app.dialog.AppConfig;

import dagger.hilt.android.AndroidEntryPoint;

import app.click.ButtonClickListener;
import app.click.MeActionClickListener;
import handlers.MeActivityJob;
import app.click.MeNavClickListener;
import app.click.MeSwitchListener;
import app.click.MeToggleListener;
import app.click.MultiClickListener;
import app.click.ScreenClickListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public final class MeActivity extends Hilt_MeActivity {

    public static final Companion companion = new Companion();

    public ActivityMeBinding binding;
    /**
     * Kotlin Lazy defers ViewModelProvider until the first getViewModel call, which comes after
     * onCreate has started and the activity is attached.
     */
    public final Lazy viewModelLazy;
    public final String tag;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusMessage(String bean) {
        Log.i(tag, "eventBusMessage " + bean);
        if (bean.equals(AppConfig.loginSuccessAction)) {
            getViewModel().refreshUserInfo();
        } else if (bean.equals(AppConfig.logoutAction)) {
            // Logout only clears local state: isLogin and isVip become false and userName becomes
            // empty, with no network call.
            SharedViewModel model = getViewModel();
            MutableLiveData<Boolean> loginState = model.getIsLogin();
            Boolean notSet = Boolean.FALSE;
            loginState.setValue(notSet);
            model.getUserName().setValue("");
            model.getIsVip().setValue(notSet);
            Log.d("SharedViewModel ", "logout  isVip.value=" + model.getIsVip().getValue());
        } else if (bean.equals(AppConfig.reloadAction) && !TextUtils.isEmpty(getViewModel().userId)) {
            String userId = getViewModel().userId;
            // Each reload event creates a new MainScope, so this job is not cancelled by
            // onDestroy.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MeActivityJob(userId, this, null));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_me);
        binding = (ActivityMeBinding) inflate;
        // Must be paired with the unregister in onDestroy; EventBus requires the @Subscribe
        // methods declared in this class.
        EventBus.getDefault().register(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.backButton.setOnClickListener(new MeNavClickListener(this, 0));
        binding.userLayout.setOnClickListener(new MeActionClickListener(this, 0));
        binding.vipLayout.setOnClickListener(new ButtonClickListener(this, 4));
        ImmersionBar.with(this).init();
        TextView modeText = binding.defaultModeText;
        List<String> modeNames = getViewModel().titles;
        AppConfig constant = AppConfig.INSTANCE;
        // The stored mode defaults to 0 and is used as an index into titles, so a stored 1 shows
        // titles.get(1); a value past the list's end would throw.
        Object mode = constant.getRepository().get(AppConfig.defaultModeKey, 0);
        modeText.setText(modeNames.get(((Number) mode).intValue()));
        binding.modeLayout.setOnClickListener(new MultiClickListener(this, 5));
        binding.feedbackLayout.setOnClickListener(new MeActionClickListener(this, 1));
        binding.aboutLayout.setOnClickListener(new MeNavClickListener(this, 1));
        binding.settingLayout.setOnClickListener(new ScreenClickListener(this, 3));
        // Vibrator defaults to off and voice to on. Each switch is set before its listener is
        // attached, so restoring the saved value fires no change callback.
        Boolean isVibrator = constant.getRepository().get(AppConfig.vibratorKey, Boolean.FALSE);
        CompoundButton vibratorSwitch = binding.vibratorSwitch;
        vibratorSwitch.setChecked(isVibrator);
        binding.vibratorSwitch.setOnCheckedChangeListener(MeSwitchListener.INSTANCE);
        Boolean isVoice = constant.getRepository().get(AppConfig.voiceKey, Boolean.TRUE);
        CompoundButton voiceSwitch = binding.voiceSwitch;
        voiceSwitch.setChecked(isVoice);
        binding.voiceSwitch.setOnCheckedChangeListener(MeToggleListener.INSTANCE);
    }

    public MeActivity() {
        final class ViewModelInitializer extends Lambda<SharedViewModel> implements Function0<SharedViewModel> {

            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final SharedViewModel invoke() {
                // Scoped to this activity, so the same SharedViewModel instance is returned across
                // configuration changes.
                ViewModel viewModel = new ViewModelProvider(MeActivity.this).get(SharedViewModel.class);
                return (SharedViewModel) viewModel;
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        tag = "MeActivity";
    }

    public final SharedViewModel getViewModel() {
        return (SharedViewModel) viewModelLazy.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusMessage(EventBean.PaySuccessBean bean) {
        Log.i(tag, "PaySuccessBean " + bean);
        getViewModel().refreshUserInfo();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, MeActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, MeActivity.class);
    }

    public static final class Companion {}
}
