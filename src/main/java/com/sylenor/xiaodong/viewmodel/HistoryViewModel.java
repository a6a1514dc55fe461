package com.sylenor.xiaodong.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sylenor.xiaodong.data.HistoryEntity;

import checks.NullChecks;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherSet;

import java.util.ArrayList;

import app.history.LoadHistoryCoroutine;

public final class HistoryViewModel extends ViewModel {
    public final ArrayList<HistoryEntity> historyItems = new ArrayList<>();
    public final ArrayList<String> historyTexts = new ArrayList<>();
    public int selectedIndex;

    /**
     * Loading starts on the default dispatcher as soon as the view model is built. These
     * ArrayLists are not synchronized, so other threads must not read them while the load runs.
     */
    public HistoryViewModel() {
      // 加载数据
      CoroutineLauncher.launch(NullChecks.getScope(),
          DispatcherSet.defaultDispatcher,0,
          new LoadHistoryCoroutine(this, null), 2);
    }
  public final void delete(HistoryEntity enetity) {
    NullChecks.checkNotNullParameter(enetity, "enetity");

  }
}
