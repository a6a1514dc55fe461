/*
 * Builds the title bar view from the stored default mode index, falling back to 0 when none is
 * stored. It shows that mode's name from AppConfig.calculatorNames, records the index as the
 * current one, and attaches click listeners to the about and mode icons. Afterwards the cached
 * LiveData under titleKey keeps the title text updated. onResume starts and onPause ends the page
 * statistics for this class.
 */
package com.sylenor.xiaodong.fragment;

import app.common.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.xiaodong.databinding.FragmentTitleBinding;

import app.click.ButtonClickListener;

import app.observer.TitleDialogClickListener;
import app.observer.DisplayObserver;

import app.calc.LiveDataCache;

import app.dialog.AppConfig;

public final class TitleFragment extends Hilt_TitleFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentTitleBinding binding = FragmentTitleBinding.inflate(inflater, container, false);
        binding.aboutIcon.setOnClickListener(new ButtonClickListener(this, 8));
        Integer temp = AppConfig.INSTANCE.getRepository().get(AppConfig.defaultModeKey, DEFAULT_INDEX);
        binding.titleText.setText(AppConfig.calculatorNames.get(temp));
        // Writing the shown index under currentIndexKey keeps the repository's current mode in
        // step with the title, even before any mode is picked from the dialog.
        AppConfig.INSTANCE.getRepository().put(AppConfig.currentIndexKey, temp);
        // Observing through the view lifecycle owner stops updates once this view is destroyed, so
        // a discarded binding is never written to.
        LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.titleKey).observe(getViewLifecycleOwner(), new DisplayObserver(binding, 3));
        binding.modeIcon.setOnClickListener(new TitleDialogClickListener(this, binding));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(getContext(), TitleFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(getContext(), TitleFragment.class);
    }
}
