/*
 * Holds app-wide static settings: preference keys, event action names, pay-channel names, the
 * calculator mode list with its labels, and a lazily created PreferencesStore. Callers read most
 * values straight from the static fields. INSTANCE exists for the few getters, which return those
 * same fields, and for getRepository, which builds the store on first use.
 */
package app.dialog;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.Mode;

import java.util.ArrayList;
import java.util.List;

import app.calc.PreferencesStore;
import app.common.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfig {

    public static final String alipayChannel;

    public static final String countKey;

    public static final String editorCloseAction;

    public static final String editorCloseTimeKey;

    public static final String editorFinishAction;

    public static final String firstLaunchFlagKey;

    public static final String firstLaunchKey;

    public static final String lastAdKey;

    public static final String lengthP2Key;

    public static final String lengthP1Key;

    public static final String clearHistoryAction;

    public static final String removeHistoryAction;

    public static final String logoutAction;

    public static final String largeServerVersionKey;

    public static final String loginSuccessAction;

    public static final String pressEqualKey;

    public static final String squareP2Key;

    public static final String squareP1Key;

    public static final String timeP2Key;

    public static final String timeP1Key;

    public static final String titleKey;

    public static final String volumeP2Key;

    public static final String volumeP1Key;

    public static final String wechatPayChannel;

    public static final String currentIndexKey;

    /**
     * Half a second, the same gap ItemClickListener requires between the editor closing and
     * history opening.
     */
    public static final int intervalMillis;

    // Rows the history screen loads per page.
    public static final int pageSize = 20;

    /**
     * Kotlin's lazy with no mode argument is synchronized, so the store is built once even if
     * several threads call getRepository first.
     */
    public static final Lazy repositoryLazy;

    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Fields given literal values here are compile-time constants that the compiler copies into
     * callers, so changing one means rebuilding those callers. Fields assigned in the static block
     * are read at run time.
     */
    public static final String vibratorKey = "vibrator";

    public static final String voiceKey = "voiceKey";

    /** EventBus message that makes the Me screen reload the account (MeActivityJob). */
    public static final String reloadAction = "reload";

    public static final String defaultModeKey = "defaultMode";

    public static final String sciKey = "isSci";

    public static final String infinitySymbol = "∞";

    public static final String divideByZeroMessage = "BigInteger divide by zero";

    /**
     * Seven modes; the first two share the navigation action to MainFragment, so they differ only
     * by icon, label and position.
     */
    public static final ArrayList<Mode> modes = (ArrayList) AppUtils.toMutableListOf(new Mode[]{new Mode(R.drawable.normal, "标准计算器", R.id.action_mainFragment_to_MainFragment), new Mode(R.drawable.ic_sci, "科学计算器", R.id.action_mainFragment_to_MainFragment), new Mode(R.drawable.ic_bigsmall, "大写数字", R.id.action_mainFragment_to_BigSmallFragment), new Mode(R.drawable.ic_square, "面积转换", R.id.action_mainFragment_to_SquareFragment), new Mode(R.drawable.ic_volume, "体积转换", R.id.action_mainFragment_to_VolumeFragment), new Mode(R.drawable.ic_length, "长度转换", R.id.action_mainFragment_to_LengthFragment), new Mode(R.drawable.ic_time, "时间转换", R.id.action_mainFragment_to_TimeFragment)});

    /**
     * Seven labels in the same order as modes; only the first label differs from its Mode's title.
     */
    public static final List<String> calculatorNames = (List) AppUtils.listOfVarargs(new String[]{"计算器", "科学计算器", "大写数字", "面积转换", "体积转换", "长度转换", "时间转换"});

    // Creates the preferences store when the lazy repository is first read.
    public static final class RepositoryFactory extends Lambda implements Function0 {
        public static final RepositoryFactory INSTANCE = new RepositoryFactory();

        public RepositoryFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses the application instance from MainApplication.holder, so that holder must be
            // set before the first getRepository call.
            return new PreferencesStore(MainApplication.holder.getInstance());
        }
    }

    static {
        repositoryLazy = LazyKt.lazy(RepositoryFactory.INSTANCE);
        firstLaunchKey = "isFirsstKey";
        firstLaunchFlagKey = "isFirsstLauchKey";
        largeServerVersionKey = "isLargeServerVersionKey";
        countKey = "countKey";
        currentIndexKey = "currentIndexKey";
        // Also used as a key into the preferences store, where ItemClickListener reads it with a
        // default of 0. Renaming the string hides values saved under the old name.
        editorCloseTimeKey = "EditerCloseTimeKey";
        lastAdKey = "lastADKey";
        alipayChannel = "ALIPAY";
        wechatPayChannel = "WECHAT_PAY";
        intervalMillis = 500;
        titleKey = "title";
        loginSuccessAction = "loginSuccess";
        logoutAction = "logout";
        editorCloseAction = "EditerClose";
        editorFinishAction = "EditerFinish";
        pressEqualKey = "isPressEqual";
        clearHistoryAction = "clearHistroy";
        removeHistoryAction = "removeHistroy";
        volumeP1Key = "volumeP1Key";
        volumeP2Key = "volumeP2Key";
        lengthP1Key = "lengthP1Key";
        lengthP2Key = "lengthP2Key";
        squareP1Key = "squareP1Key";
        squareP2Key = "squareP2Key";
        timeP1Key = "timeP1Key";
        timeP2Key = "timeP2Key";
    }

    public final String getCurrentIndexKey() {
        return currentIndexKey;
    }

    public final String getEditorCloseAction() {
        return editorCloseAction;
    }

    /**
     * The first call runs RepositoryFactory; later calls return the same store.
     */
    public final PreferencesStore getRepository() {
        return (PreferencesStore) repositoryLazy.getValue();
    }

    public final String getTitleKey() {
        return titleKey;
    }
}
