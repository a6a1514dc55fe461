/*
 * The About screen binds activity_about and shows the fixed version text. It attaches click
 * listeners to the back icon and to two rows. Between onResume and onPause it reports page
 * statistics through AppUtils.
 */
package com.sylenor.xiaodong.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.click.ClickHandler;
import app.click.NavigationClickListener;
import app.click.ScreenClickListener;
import app.common.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivityAboutBinding;

public final class AboutActivity extends Hilt_AboutActivity {

    /**
     * Passed unchanged as the second constructor argument of each click listener.
     */
    public static final int zero = 0;
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize DataBinding
        ActivityAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // Each step re-reads the binding and checks it for null. On the first null the method
        // throws NullPointerException instead of finishing setup.
        this.binding = binding;
        ActivityAboutBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.setLifecycleOwner(this);


            ImmersionBar.with(this).init();
            binding = this.binding;
            if (binding != null) {
                binding.titleBackIcon.setOnClickListener(new ScreenClickListener(this, zero));
                binding = this.binding;
                if (binding != null) {
                    // This must match the "2.1.3" that MainActivity compares update versions
                    // against, so change both together.
                    binding.versionText.setText("v2.1.3");
                    binding = this.binding;
                    if (binding != null) {
                        binding.cl1Layout.setOnClickListener(new ClickHandler(this, zero));
                        binding = this.binding;
                        if (binding != null) {
                            binding.cl2Layout.setOnClickListener(new NavigationClickListener(this, zero));
                            return;
                        }
                    }
                }
            }
            throw null;
        }
        throw null;

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends the statistics period that onResume started for this page.
        AppUtils.endPageStatistics(this, AboutActivity.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts a statistics period for this page; onPause ends it.
        AppUtils.startPageStatistics(this, AboutActivity.class);
    }
}
