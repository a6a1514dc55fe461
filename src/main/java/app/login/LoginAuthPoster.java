/*
 * Handles a login-auth result posted by LoginManager.onLoginAuthResult, working on the activity
 * that owns the manager's loginView. Code 1000 parses the result JSON into an AutoBean and, when
 * its token is non-empty, launches QuickLoginCoroutine on a main-dispatcher scope. Code 1011
 * closes the auth pages. Any other code hides the manager's container and opens the login page.
 * The login button is made clickable again afterwards, whichever branch ran.
 */
package app.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sylenor.xiaodong.data.AutoBean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import app.common.AppUtils;
import app.observer.RefreshListener;

import app.calc.AppBootstrap;
import app.calc.QuickLoginCoroutine;

import app.config.ConfigKeys;
import app.config.ConfigManager;

public final class LoginAuthPoster implements Runnable {

    public final LoginManager manager;
    public final int code;
    public final String result;

    public LoginAuthPoster(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override public final void run() {
        // Read again when the poster runs, because loginView may have been cleared after
        // onLoginAuthResult checked it.
        RefreshListener loginView = this.manager.loginView;
        if (loginView != null) {
            final int code = this.code;
            final String result = this.result;
            // The listener's owner must be an AppCompatActivity; any other type throws
            // ClassCastException here, outside the try below.
            final AppCompatActivity activity = (AppCompatActivity) loginView.owner;
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Log.i("DSAQWE", "下面OneKeyLoginManager---" + code);
            try {
                switch (code) {
                    case 1000:
                        AutoBean autoBean = (AutoBean) AppUtils.fromJson(result, AutoBean.class);
                        // An empty token launches nothing, but the case still logs and falls out
                        // of the switch like a successful one.
                        if (!TextUtils.isEmpty(autoBean.getToken())) {
                            BuildersKt.launch(
                                    CoroutineScopeKt.MainScope(),
                                    Dispatchers.getMain(),
                                    CoroutineStart.DEFAULT,
                                    new QuickLoginCoroutine(autoBean, activity, null));
                        }
                        Log.i("DSAQWE", "openLoginAuth---- ");
                        break;
                    case 1011:
                        AppBootstrap.closeAuthPages();
                        break;
                    // Every code other than 1000 and 1011 ends here. For example, a 1001 hides the
                    // container, if one is set, and shows the login page.
                    default:
                        Objects.requireNonNull(ConfigManager.getInstance());
                        LoginManager loginManager = LoginManager.getInstance();
                        Objects.requireNonNull(loginManager);
                        int level = ConfigKeys.logLevel;
                        View container = loginManager.container;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        AppBootstrap.openLoginPage(activity);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after every branch and after a caught exception, so a failed attempt never
            // leaves the button unclickable.
            View mLoginBtn = manager.loginButton;
            if (mLoginBtn != null) {
                mLoginBtn.setClickable(true);
            }
        }
    }
}
