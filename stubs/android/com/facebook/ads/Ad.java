// Stand-in for Audience Network's Ad, with its load config (builder and config in one).
package com.facebook.ads;

public interface Ad {

    class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
