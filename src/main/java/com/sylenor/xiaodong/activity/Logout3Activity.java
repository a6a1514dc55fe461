/*
 * Shows the final account-cancellation screen and starts the cancellation work as soon as it is
 * created. onCreate hands an action to SplashAdHelper.checkNetworkAndRun, and that action launches
 * LogoutCoroutine on the IO dispatcher inside this activity's own scope. onDestroy cancels that
 * scope, so the running work stops with the activity. Companion.start opens the screen with a
 * slide-in transition.
 */
package com.sylenor.xiaodong.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityLogout3Binding;

import app.common.AppUtils;
import app.common.SplashAdHelper;

import dagger.hilt.android.AndroidEntryPoint;

import app.click.ButtonClickListener;
import app.click.MultiClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@AndroidEntryPoint
public final class Logout3Activity extends Hilt_Logout3Activity {

    public static final Companion companion = new Companion();

    public ActivityLogout3Binding binding;
    public final String tag;
    /**
     * MainScope defaults to the main dispatcher, but launches here override it with
     * Dispatchers.IO; the scope exists so onDestroy can cancel it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public Logout3Activity() {
        tag = "MeActivity";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_logout3);
        binding = (ActivityLogout3Binding) inflate;
        binding.setLifecycleOwner(this);

        ImmersionBar.with(this).init();

        binding.backButton.setOnClickListener(new ButtonClickListener(this, 3));

        // LogoutCoroutine is created only inside invoke, so nothing is launched until
        // checkNetworkAndRun calls this action.
        final class CheckNetworkAction extends Lambda<Unit> implements Function0<Unit> {

            public CheckNetworkAction() {
                // The 0 passed to Lambda is its arity, matching the no-argument Function0 it
                // implements.
                super(0);
            }

            @Override
            public final Unit invoke() {
                // CoroutineStart.DEFAULT schedules the coroutine at once; LogoutCoroutine receives
                // the activity so it can act on it when done.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutCoroutine(Logout3Activity.this, null));
                return Unit.INSTANCE;
            }
        }

        SplashAdHelper.INSTANCE.checkNetworkAndRun(this, new CheckNetworkAction());

        binding.confirmButton.setOnClickListener(new MultiClickListener(this, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, Logout3Activity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, Logout3Activity.class);
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy stops any LogoutCoroutine still running so it does not
        // touch a destroyed activity.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public static final class Companion {

        /**
         * The caller must be an AppCompatActivity, because both the launch and the transition are
         * made on it.
         */
        public final void start(AppCompatActivity activity) {
            Intent intent = new Intent(activity, Logout3Activity.class);
            activity.startActivity(intent);
            // overridePendingTransition has to follow startActivity directly to apply to this
            // launch: the new screen slides in from the right while the caller slides out left.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
