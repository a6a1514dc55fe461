package app.loading;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog of the one-click login; LoginManager dismisses it when a result comes in.
 */
public final class LoadingPage extends Dialog {

    public LoadingPage(Context context) {
        super(context);
    }
}
