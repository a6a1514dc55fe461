package sdk;

/**
 * Switches of the one-click-login SDK glue read by AppUtils: whether the privacy consent is checked
 * before the SDK works ({@code checkPrivacy}) and whether the local IP address may be collected
 * ({@code collectIp}). Both are off until the app turns them on.
 */
public final class SdkConfig {

    public static boolean checkPrivacy;

    public static boolean collectIp;
}
