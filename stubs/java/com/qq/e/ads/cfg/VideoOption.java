// Stand-in for the GDT (Tencent ad) SDK (not served): video settings of an ad; the stand-in ignores them.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static final class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
