package com.sylenor.xiaodong.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylenor.xiaodong.data.HistoryEntity;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.history.LoadHistoryCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class HistoryViewModel extends ViewModel {
    public final ArrayList<HistoryEntity> historyItems = new ArrayList<>();
    public final ArrayList<String> historyTexts = new ArrayList<>();
    public int selectedIndex;
    /** Set once the first page has been loaded, so the screen can show it. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    private final Job job;

    /**
     * Loading starts on the default dispatcher as soon as the view model is built. These
     * ArrayLists are not synchronized, so other threads must not read them while the load runs.
     */
    public HistoryViewModel() {
      // 加载数据
      job = BuildersKt.launch(CoroutineScopeKt.MainScope(),
          Dispatchers.getDefault(), CoroutineStart.DEFAULT,
          new LoadHistoryCoroutine(this, null));
      job.invokeOnCompletion(new Function1<Throwable, Unit>() {
          @Override
          public Unit invoke(Throwable cause) {
              loaded.postValue(true);
              return Unit.INSTANCE;
          }
      });
    }

    @Override
    protected void onCleared() {
      super.onCleared();
      job.cancel((CancellationException) null);
    }

  /**
   * Removes a line that was deleted from the database: it leaves the list, its createTime goes to
   * historyTexts (the main screen drops the same lines), and the next line of that day becomes its
   * first.
   */
  public final void delete(HistoryEntity entity) {
    Intrinsics.checkNotNullParameter(entity, "entity");
    int index = historyItems.indexOf(entity);
    historyItems.remove(entity);
    historyTexts.add(String.valueOf(entity.getCreateTime()));
    if (entity.isFirst() && index >= 0 && index < historyItems.size()
            && TextUtils.equals(entity.getCreateDate(), historyItems.get(index).getCreateDate())) {
      historyItems.get(index).setFirst(true);
    }
  }
}
