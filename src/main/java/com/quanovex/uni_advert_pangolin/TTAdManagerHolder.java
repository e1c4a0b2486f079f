package com.quanovex.uni_advert_pangolin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the ad SDK once per process and hands out its TTAdManager.
 */
public class TTAdManagerHolder {
    /**
     * A placeholder for the app's id on the ad platform: put the app's own id here.
     */
    private static final String APP_ID = "5000000";
    /**
     * Stays true for the life of the process once the SDK has been initialised.
     */
    private static boolean sInit;

    /**
     * Does not initialise the SDK. init must have run first.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // Only the first call initialises. Later calls return at once, whatever context they pass.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .appName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }
}
