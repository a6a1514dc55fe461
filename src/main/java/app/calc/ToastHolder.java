/*
 * Holds the shared Toast that ToastShower shows and, at class load, takes the application instance
 * from MainApplication.holder.
 */
package app.calc;

import android.widget.Toast;

import com.sylenor.xiaodong.MainApplication;

import java.util.ArrayList;

public final class ToastHolder {

    public static Toast toast;

    public static final MainApplication app;

    static {
        new ArrayList<>();
        app = MainApplication.holder.getInstance();
    }
}
