/*
 * Callback holding a MainFragment and its main binding that clears the history display through
 * clearHistory only when it receives true; false does nothing. It returns Unit, and a null
 * argument throws NullPointerException on unboxing.
 */
package app.observer;

import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainRefreshLambda extends Lambda implements Function1 {
    public final FragmentMainBinding binding;
    public final MainFragment fragment;

    public MainRefreshLambda(MainFragment mainFragment, FragmentMainBinding fragmentMainBinding) {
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
