package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangolin ad SDK's entry point (the ad service is not rebuilt). init takes
 * effect when the config carries an app id; loads before it answer onError.
 */
public final class TTAdSdk {
    private static final TTAdManager sManager = new TTAdManager();
    private static boolean sInit;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sInit = config.mAppId != null && !config.mAppId.isEmpty();
    }

    static boolean isInit() {
        return sInit;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
