package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's feed ad, a self-rendered ad shown in a list.
 */
public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }
}
