package app.click;

import com.sylenor.xiaodong.activity.MeActivity;

import java.util.Objects;

/**
 * Zero-argument action that starts the product, channel and order chain for MeActivity.
 */
public final class LoadProductsAction extends z2.j_2 implements y2.a_2 {
    public final MeActivity activity;

    public LoadProductsAction(MeActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        MeActivity currentActivity = activity;
        MeActivity.Companion companion = MeActivity.companion;
        Objects.requireNonNull(currentActivity);
        // A null continuation is passed; create later supplies the real one.
        h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new GetProductListCoroutine(currentActivity, null), 2);
        return n2.i_2.a;
    }
}
