package com.sylenor.xiaodong;

/**
 * What the Android build would generate for this app; the Maven build has no such step. The
 * version is the one the About screen shows and MainActivity compares update versions with.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "2.1.3";
}
