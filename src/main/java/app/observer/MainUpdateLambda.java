/*
 * Boolean callback with the same effect as MainRefreshLambda: on true it passes the stored binding
 * to the fragment's clearHistory, and on false it returns Unit without touching the view. The
 * binding given at construction is used, not the fragment's own binding field.
 */
package app.observer;

import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainUpdateLambda extends Lambda implements Function1 {
    public final FragmentMainBinding binding;
    public final MainFragment fragment;

    public MainUpdateLambda(MainFragment mainFragment, FragmentMainBinding fragmentMainBinding) {
        super(1);
        this.fragment = mainFragment;
        this.binding = fragmentMainBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        if (it.booleanValue()) {
            this.fragment.clearHistory(this.binding);
        }
        return Unit.INSTANCE;
    }
}
