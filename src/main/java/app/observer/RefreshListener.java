/*
 * Pull-to-refresh handler for MainFragment that reloads nothing. It opens the history screen
 * through HistoryActivity's launcher and then stops the swipe spinner.
 */
package app.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;

    public RefreshListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onRefresh() {
        // owner is stored as Object but must be a MainFragment, or the cast throws
        // ClassCastException.
        MainFragment mainFragment = (MainFragment) this.owner;
        int i = MainFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        HistoryActivity.Companion.getLauncher().start(mainFragment.getActivity());
        FragmentMainBinding fragmentMainBinding = mainFragment.binding;
        if (fragmentMainBinding != null) {
            // setRefreshing(false) is needed because the layout keeps showing its spinner after a
            // pull until it is told to stop.
            fragmentMainBinding.swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
