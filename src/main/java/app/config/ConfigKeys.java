package app.config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the one-click-login SDK glue.
 */
public final class ConfigKeys {

    /** Log level of the SDK glue; read beside each log point, no level is acted on. */
    public static int logLevel = 0;

    /** Prefetch phase: 0 starts a fresh prefetch, 2 asks the carrier again (LoginManager.getPhoneInfo). */
    public static final AtomicInteger phase = new AtomicInteger(0);

    /** A number prefetch is running. */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    /** The login page asked for a number while a prefetch was running; that result goes to the page. */
    public static final AtomicBoolean busy = new AtomicBoolean(false);

    /** A loading page is waiting to be dismissed. */
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    /** The SDK's own OAID lookup (OaidTask) is off. */
    public static boolean oaidEnabled = false;
}
