/*
 * Shows the settings page. It inflates the layout with data binding, makes the status bar
 * immersive, and attaches click listeners to the back arrow, the menu row and the secondary row,
 * each built with this activity and a fixed int argument. Page statistics start in onResume and
 * end in onPause.
 */
package com.sylenor.xiaodong.activity;

import app.click.ClickHandler;
import app.click.MultiClickListener;
import app.click.ScreenClickListener;
import app.common.AppUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivitySettingsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class SettingsActivity extends Hilt_SettingsActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivitySettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView<ActivityS…layout.activity_settings)");
        ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) contentView;
        this.binding = activitySettingsBinding;
        // The freshly cast local is used here, so no null guard is needed before this first use of
        // the binding.
        activitySettingsBinding.setLifecycleOwner(this);
        ImmersionBar.with(this).init();
        ActivitySettingsBinding activitySettingsBinding2 = this.binding;
        if (activitySettingsBinding2 == null) {
            // Throws if binding is unset, so the null assignment after it never runs; each later
            // access repeats this guard.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySettingsBinding2 = null;
        }
        // Listeners are set only after setContentView, because the bound views exist only once the
        // layout is inflated.
        activitySettingsBinding2.titleBack.setOnClickListener(new MultiClickListener(this, 6));
        ActivitySettingsBinding activitySettingsBinding3 = this.binding;
        if (activitySettingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySettingsBinding3 = null;
        }
        activitySettingsBinding3.menuLayout.setOnClickListener(new ScreenClickListener(this, 4));
        ActivitySettingsBinding activitySettingsBinding4 = this.binding;
        if (activitySettingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySettingsBinding4 = null;
        }
        activitySettingsBinding4.secondaryLayout.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with endPageStatistics in onPause, so each visible period of the page is counted
        // between the two calls.
        AppUtils.startPageStatistics(this, SettingsActivity.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, SettingsActivity.class);
    }
}
