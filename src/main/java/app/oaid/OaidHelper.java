package app.oaid;

/**
 * Holds the device OAID once OaidFetchTask has it.
 */
public final class OaidHelper {

    public static OaidHelper instance;

    public volatile String oaid;
}
