package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's start-up settings: the stand-in keeps the app id, which init needs.
 */
public class TTAdConfig {
    final String mAppId;

    private TTAdConfig(String appId) {
        mAppId = appId;
    }

    public static class Builder {
        private String mAppId;

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        /**
         * Ignored here; the SDK's builder keeps it.
         */
        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(mAppId);
        }
    }
}
