// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves; no ad network is reached.
package com.qq.e.ads.cfg;

/** How a video ad plays; with no network ad to play, the choices are not kept. */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
