/*
 * Singleton that wires GenAuthnHelper and the app's hub singletons together, runs number
 * prefetches on a thread pool, and routes each result to whichever UI or callback object is
 * waiting. init must run first. It stores the application context, registers the listener objects
 * on the hubs, resets SDK caches when the stored sdkVersion differs from the literal here, and
 * creates the pool that getPhoneInfo uses. getPhoneInfo lets one prefetch run at a time through
 * ConfigKeys.running, with a TimeoutTask armed for each run. Results reach onPrefetchResult or
 * postPrefetchResult through SmsCallback, the CarrierInfoHub listener. The static on*Result
 * methods post work through AppUtils.runOnMainThread only while their matching field is set, and
 * the posted Runnables clear that field after use.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.sdk.base.api.ToolUtils;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.observer.RefreshListener;

import app.core.AgreementConfig;
import app.core.AuthDispatch;
import app.core.AuthHub;
import app.core.CarrierInfoHub;
import app.core.ConfigHub;
import app.core.DeviceInfoManager;
import app.core.PrefetchHub;
import app.core.ReportScheduler;
import app.core.SdkConfig;

import app.calc.ActivityHolder;
import app.calc.AppBootstrap;

import app.common.AppUtils;
import app.common.ConfigReader;
import app.common.NetUtils;
import app.common.SplashAdHelper;
import app.common.TimeoutTask;

import app.helper.CodecUtils;

import app.config.ConfigKeys;

import app.loading.LoadingPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一键登录管理器
 */

public final class LoginManager {
    /**
     * Application context, set by init. getPhoneInfo reports error 1014 instead of running while
     * this or executor is still null.
     */
    public Context appContext;
    /**
     * Set elsewhere. dismissLogin posts a LoadingDismissTask only while this is non-null, and that
     * task nulls it.
     */
    public LoadingPage loadingPage;
    /**
     * Alias of threadPool, assigned in init. It is the pool that getPhoneInfo submits its prefetch
     * task to.
     */
    public ExecutorService executor;

    public GenAuthnHelper authHelper;
    /**
     * While non-null, onPrefetchResult posts result handling for this page. The posted Runnable
     * nulls it, so each page handles one result.
     */
    public ActivityHolder loginPage;
    public ViewGroup container;
    /**
     * Set by the caller that waits for the init result. InitResultPoster moves it to
     * sdkActivityPrefetch and then clears it.
     */
    public Object sdkActivity;
    /**
     * onLoginAuthResult posts only while this is set. Its owner is cast to AppCompatActivity by
     * LoginAuthPoster.
     */
    public RefreshListener loginView;
    /**
     * LoginAuthPoster makes this clickable again after handling every auth result.
     */
    public Button loginButton;
    public CheckBox privacyCheckBox;

    /**
     * volatile, so the unsynchronized first null check in getInstance sees a fully constructed
     * manager.
     */
    public static volatile LoginManager instance;
    public boolean initialized;

    public ThreadPoolExecutor threadPool;

    /**
     * Theme sources that applyAuthTheme picks between. Each stays null until some caller assigns
     * it.
     */
    public AgreementConfig primaryConfig = null;
    public AgreementConfig secondaryConfig = null;
    public AgreementConfig tertiaryConfig = null;

    /**
     * Non-null between InitResultPoster handing the callback over and PrefetchResultPoster
     * clearing it after one report.
     */
    public Object sdkActivityPrefetch;

    public String operator = "0";

    /**
     * 单例获取方法
     *
     * @return LoginManager 单例对象
     */
    public static LoginManager getInstance() {
        // Double-checked locking. Only the first callers race into the synchronized block, and the
        // inner check keeps a second manager from being built.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * UI 风格配置
     */
    public final void applyAuthTheme() {
        // Precedence: secondary and tertiary together, else tertiary alone, else secondary alone,
        // else primary, else a default-built config. For example, with primary and tertiary both
        // set, only tertiary is dispatched and primary is ignored.
        AgreementConfig primary = this.primaryConfig;
        AgreementConfig secondary = this.secondaryConfig;
        AgreementConfig tertiary = this.tertiaryConfig;
        int level = ConfigKeys.logLevel;
        if (tertiary != null && secondary != null) {
            AuthDispatch.getInstance().dispatch(secondaryConfig, tertiaryConfig, null);
        } else if (tertiary != null) {
            AuthDispatch.getInstance().dispatch(null, tertiaryConfig, null);
        } else if (secondary != null) {
            AuthDispatch.getInstance().dispatch(secondaryConfig, null, null);
        } else if (primary != null) {
            AuthDispatch.getInstance().dispatch(null, null, primaryConfig);
        } else {
            // 都没有配置：使用默认配置
            AuthDispatch.getInstance().config = new AgreementConfig.Builder().build();
        }

        // The theme comes from the config held by AuthDispatch after the dispatch above.
        authHelper.setAuthThemeConfig(AuthDispatch.getInstance().config.themeBuilder.build());
    }

    /**
     * Must run before getPhoneInfo, which needs appContext and executor. Calling it again replaces
     * every hub listener and reuses a live pool.
     */
    public final void init(final Context context) {
        appContext = context.getApplicationContext();
        PrefetchHub.getInstance().listener = new ScripCallback(this);
        CarrierInfoHub.getInstance().listener = new SmsCallback(this);
        ConfigHub.getInstance().listener = new AuthCallback(this);
        AuthHub.getInstance().listener = new ConfigCallback(this);
        // One helper instance is obtained here and shared with CarrierInfoHub, ConfigHub and
        // AuthHub below, so they all act on the same SDK state.
        authHelper = GenAuthnHelper.getInstance(context);
        PrefetchHub.getInstance().appId = "YOUR_APP_ID";
        PrefetchHub.getInstance().context = context;
        CarrierInfoHub.getInstance().context = context;
        CarrierInfoHub.getInstance().authHelper = this.authHelper;
        CarrierInfoHub.getInstance().environment = 0;
        ConfigHub.getInstance().context = context;
        ConfigHub.getInstance().authHelper = this.authHelper;
        ConfigHub.getInstance().appId = "YOUR_APP_ID";
        AuthHub.getInstance().context = context;
        AuthHub.getInstance().authHelper = this.authHelper;
        AuthHub.getInstance().appId = "YOUR_APP_ID";
        SdkConfig.getInstance().context = context;
        SdkConfig.getInstance().appId = "YOUR_APP_ID";
        String sdkVersion = ConfigReader.getString(appContext, "sdkVersion", "");
        // Runs when the stored sdkVersion is missing or differs from the literal. For example, a
        // first launch stores nothing, so flags are zeroed and caches cleared. Once the literal is
        // stored, later inits skip this block.
        if (TextUtils.isEmpty(sdkVersion) || !"2.3.5.1".equals(sdkVersion)) {
            ConfigReader.putString(appContext, "sdkVersion", "2.3.5.1");
            ConfigReader.putLong(appContext, "initFlag", 0L);
            ConfigReader.putBoolean(appContext, "isInitCache", false);
            LoginManager loginManager = getInstance();
            Context cacheContext = this.appContext;
            Objects.requireNonNull(loginManager);
            // 清理缓存
            try {
                int level = ConfigKeys.logLevel;
                // A throw from the cache clearing is only printed, so init goes on to the
                // scheduler and pool setup below.
                GenAuthnHelper.getInstance(cacheContext).delScrip();
                ToolUtils.clearCache(cacheContext);
                ConfigReader.putBoolean(cacheContext, "preInitStatus", false);
                ConfigReader.putLong(cacheContext, "timeend", 0L);
            } catch (Exception e) {
                e.printStackTrace();
                int level = ConfigKeys.logLevel;
            }
        }
        ReportScheduler.getInstance().context = context;
        ReportScheduler.getInstance().appId = "YOUR_APP_ID";
        // A new pool is built only when none exists or the old one was shut down. Because the
        // deque is unbounded, tasks past the eight core threads wait in the queue instead of
        // starting more threads.
        if (threadPool == null || threadPool.isShutdown()) {
            threadPool = new ThreadPoolExecutor(8, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        }
        // getPhoneInfo queues its prefetch on the same pool.
        executor = threadPool;
        // The OAID lookup runs on the pool, not on the caller's thread.
        threadPool.execute(new OaidTask(context));
    }

    /**
     * 重置初始化标志
     *
     * @param appContext 应用上下文
     */
    public final void resetInitFlags(Context appContext) {
        // Performs the same two flag writes as the cache reset in init. A failure is only printed.
        try {
            int level = ConfigKeys.logLevel;
            ConfigReader.putBoolean(appContext, "preInitStatus", false);
            ConfigReader.putLong(appContext, "timeend", 0L);
        } catch (Exception e) {
            e.printStackTrace();
            int level = ConfigKeys.logLevel;
        }
    }

    /**
     * 预取手机号码
     */
    public final void getPhoneInfo(final int codeMethod, final String key, final long RequestBeginTime, final long RequestEndTime) {
        // Built on every call but submitted only when the checks below pass. It arms a timeout,
        // then prefetches, retries or reports a disabled user, depending on ConfigKeys.phase.
        Runnable task = new Runnable() {
            @Override public final void run() {
                try {
                    // Timeout in seconds, 4 by default, so the TimeoutTask is scheduled 4 × 1000 =
                    // 4000 ms out.
                    int timeoutMs = ConfigReader.getInt(appContext, "getPhoneInfoTimeOut", 4);
                    String localOperator = DeviceInfoManager.getInstance().getOperator(appContext);
                    long totalTimeout = timeoutMs * 1000;
                    int phase = codeMethod;
                    long finalTaskId = SystemClock.uptimeMillis();
                    long finalStartTime = RequestBeginTime;
                    long finalEndTime = RequestEndTime;
                    // One Timer is shared by all prefetch runs and created lazily on first use.
                    if (SplashAdHelper.timer == null) {
                        SplashAdHelper.timer = new Timer();
                    }
                    // Armed before any branch. Result handlers call SplashAdHelper.cancelTimer,
                    // and the exception path below does too.
                    SplashAdHelper.timer.schedule(new TimeoutTask(localOperator, phase, finalTaskId, finalStartTime, finalEndTime), totalTimeout);
                    // Phase 0 runs a fresh prefetch unless accOff is set, and phase 2 asks
                    // CarrierInfoHub to retry. Any other phase starts nothing, though the timer
                    // stays armed.
                    int phaseCurrent = ConfigKeys.phase.get();
                    if (phaseCurrent != 0) {
                        if (phaseCurrent == 2) {
                            CarrierInfoHub.getInstance().retry(codeMethod, key, RequestBeginTime, RequestEndTime);
                        }
                    } else if (1 == ConfigReader.getInt(appContext, "accOff", 0)) {
                        CarrierInfoHub.getInstance().reportError(1032, DeviceInfoManager.getInstance().getOperator(appContext), CodecUtils.formatError(1032, "用户被禁用", "用户被禁用"), codeMethod, "1032", "check_error", 0L, RequestBeginTime, RequestEndTime, true);
                    } else {
                        PrefetchHub.getInstance().prefetch(codeMethod, RequestBeginTime, RequestEndTime);
                    }
                } catch (Exception e) {
                    // The timer is cancelled before the 1014 report.
                    SplashAdHelper.cancelTimer();
                    e.printStackTrace();
                    int level = ConfigKeys.logLevel;
                    CarrierInfoHub.getInstance().reportError(1014, DeviceInfoManager.getInstance().getOperator(appContext), CodecUtils.formatError(1014, e.getClass().getSimpleName(), "getPhoneInfoMethod--Exception_e=" + e.toString()), codeMethod, "1014", e.getClass().getSimpleName(), 0L, RequestBeginTime, RequestEndTime, false);
                }
            }
        };
        // Without init there is no context or executor, so error 1014 with operator
        // "Unknown_Operator" is reported instead.
        if (this.appContext != null && executor != null) {
            // A network type of 0 or below means no usable network. That case reports error 1023
            // with the 200010 code text.
            if (NetUtils.getNetworkType(this.appContext) > 0) {
                int level = ConfigKeys.logLevel;
                // getAndSet lets only the caller that flips running from false start a task.
                // running returns to false in onPrefetchResult and in SmsCallback's other branch.
                if (!ConfigKeys.running.getAndSet(true)) {
                    executor.execute(task);
                    return;
                }
                // A method-3 call that arrives while a prefetch runs is not queued. Setting busy
                // makes SmsCallback send the running prefetch's result to onPrefetchResult
                // instead.
                if (codeMethod == 3) {
                    ConfigKeys.busy.set(true);
                }
                return;
            }
            int level = ConfigKeys.logLevel;
            CarrierInfoHub.getInstance().reportError(1023, DeviceInfoManager.getInstance().getOperator(this.appContext), CodecUtils.formatError(200010, "无法识别sim卡或没有sim卡", "无SIM卡"), codeMethod, "200010", "无法识别sim卡或没有sim卡", 0L, RequestBeginTime, RequestEndTime, true);
        } else {
            int level = ConfigKeys.logLevel;
            CarrierInfoHub.getInstance().reportError(1014, "Unknown_Operator", CodecUtils.formatError(1014, "getPhoneInfoMethod()未初始化", "未初始化"), codeMethod, "1014", "getPhoneInfoMethod()未初始化", 0L, RequestBeginTime, RequestEndTime, true);
        }
    }

    /**
     * Clears pending whether or not a loading page exists. It posts the dismiss only when one is
     * held.
     */
    public static void dismissLogin(LoginManager manager, int code, String msg) {
        Objects.requireNonNull(manager);
        ConfigKeys.pending.set(false);
        if (manager.loadingPage != null) {
            AppUtils.runOnMainThread(new LoadingDismissTask(manager, code, msg));
        }
    }

    /**
     * 预取号回调
     *
     * @param code        结果码
     * @param result      结果
     */
    public final void onPrefetchResult(final int code, String operator, int networkType, String phone, String iccid, final String result, String imsi, long startTime, long endTime, String token, String extra, boolean flagA, boolean flagB) {
        // Cancelling the timer and clearing busy and running lets the next getPhoneInfo call start
        // a new prefetch, even when no login page is waiting.
        SplashAdHelper.cancelTimer();
        ConfigKeys.busy.set(false);
        ConfigKeys.running.set(false);
        ActivityHolder holder = loginPage;
        int level = ConfigKeys.logLevel;
        if (holder != null) {
            AppUtils.runOnMainThread(new Runnable() {
                @Override public final void run() {
                    // Read again on the posting thread, because the page may have been cleared
                    // after the outer check.
                    ActivityHolder currentHolder = LoginManager.this.loginPage;
                    if (currentHolder != null) {
                        final int resultCode = code;
                        final String resultText = result;
                        final AppCompatActivity activity = currentHolder.activity;
                        Intrinsics.checkNotNullParameter(activity, "$activity");
                        Log.i("DSAQWE", "上面OneKeyLoginManager---" + resultCode + " " + resultText);
                        try {
                            // Code 1000 only logs the result. Any other code opens the login page
                            // on the holder's activity.
                            switch (resultCode) {
                                case 1000:
                                    Intrinsics.checkNotNull(resultText, "result");
                                    Log.i("DSAQWE", "openLoginAuth--- " + resultText);
                                    break;
                                default:
                                    AppBootstrap.openLoginPage(activity);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cleared so the next prefetch result is not handled for this page.
                        LoginManager.this.loginPage = null;
                    }

                }
            });
            // The report is sent only when a login page was held at entry. Otherwise the result
            // ends after the flags are reset.
            ReportScheduler.getInstance().report(code, operator, networkType, phone, iccid, result, imsi, startTime, endTime, token, extra, flagA, flagB);
        }
    }

    /**
     * Posts an InitResultPoster only while sdkActivity is set. With no waiting object, the init
     * result is dropped.
     */
    public static void onInitResult(LoginManager manager, final int code, final String result) {
        Object initCallback = manager.sdkActivity;
        int level = ConfigKeys.logLevel;
        if (initCallback != null) {
            AppUtils.runOnMainThread(new InitResultPoster(manager, code, result));
        }
    }

    /**
     * Runs only while a prefetch callback is held. The timer is cancelled here before the result
     * is posted, and the poster does the report.
     */
    public static void postPrefetchResult(LoginManager manager, int code, String operator, int networkType, String phone, String iccid, String result, String imsi, long startTime, long endTime, String token, String extra, boolean flagA, boolean flagB) {
        Object prefetchCallback = manager.sdkActivityPrefetch;
        int level = ConfigKeys.logLevel;
        if (prefetchCallback != null) {
            SplashAdHelper.cancelTimer();
            AppUtils.runOnMainThread(new PrefetchResultPoster(manager, code, result, operator, networkType, phone, iccid, imsi, startTime, endTime, token, extra, flagA, flagB));
        }
    }

    /**
     * Posts a LoginAuthPoster only while a login view is attached. Otherwise the auth result is
     * dropped.
     */
    public static void onLoginAuthResult(LoginManager manager, final int code, final String result) {
        RefreshListener view = manager.loginView;
        int level = ConfigKeys.logLevel;
        if (view != null) {
            AppUtils.runOnMainThread(new LoginAuthPoster(manager, code, result));
        }
    }
}
