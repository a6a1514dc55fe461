// Stand-in for the carrier one-click-login SDK (not served): the auth-page theme; the stand-in shows
// no auth page, so it holds nothing.
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {

    public static class Builder {
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
