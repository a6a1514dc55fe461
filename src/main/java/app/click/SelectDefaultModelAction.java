/*
 * One-argument action that marks the default model at the given position as selected and clears
 * the flag on all the others. It stores that position under defaultModeKey in AppConfig and shows
 * the matching title in the activity's defaultModeText.
 */
package app.click;

import app.common.AppUtils;
import app.dialog.AppConfig;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.DefaultModel;
import com.sylenor.xiaodong.databinding.ActivityMeBinding;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDefaultModelAction extends Lambda implements Function1 {
    public final MeActivity activity;

    public SelectDefaultModelAction(MeActivity currentActivity) {
        super(1);
        activity = currentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; it is used both as the index to select and as an index
        // into titles.
        int position = ((Number) obj).intValue();
        MeActivity instance = activity;
        MeActivity.Companion companion = MeActivity.companion;
        Iterable value = (ArrayList<DefaultModel>) instance.getViewModel().defaultModels.getValue();
        if (value != null) {
            int index = 0;
            for (Object data : value) {
                // Guards the running index against wrapping past Integer.MAX_VALUE elements.
                if (index < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                ((DefaultModel) data).setSelected(position == index);
                AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, position);
                index++;
            }
        }
        MeActivity instance1 = activity;
        ActivityMeBinding viewBind = instance1.binding;
        if (viewBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // titles is read even when defaultModels is null, so a position outside titles throws
        // here.
        viewBind.defaultModeText.setText(instance1.getViewModel().titles.get(position));
        return Unit.INSTANCE;
    }
}
