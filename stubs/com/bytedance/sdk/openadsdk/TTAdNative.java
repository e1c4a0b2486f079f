package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader. Every answer comes later on the main thread. A load before
 * TTAdSdk.init, or with a code id that is not all digits, answers onError with the stand-in's own
 * code and message; any other load succeeds, and template and feed loads give the slot's ad count.
 */
public class TTAdNative {
    /** The stand-in's own error codes. */
    static final int ERROR_NOT_INIT = 1001;
    static final int ERROR_CODE_ID = 1002;
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * Nothing is requested over the network in this stub: the answer depends only on init and the
     * code id, unlike the SDK, which fetches ads from its servers.
     */
    private void answer(AdSlot slot, ErrorListener error, Runnable load) {
        String codeId = slot.getCodeId();
        if (!TTAdSdk.isInit()) {
            StandInAd.post(() -> error.onError(ERROR_NOT_INIT, "广告SDK未初始化"));
        } else if (codeId == null || !codeId.matches("\\d+")) {
            StandInAd.post(() -> error.onError(ERROR_CODE_ID, "代码位ID无效: " + codeId));
        } else {
            StandInAd.post(load);
        }
    }

    private List<TTNativeExpressAd> expressAds(AdSlot slot) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new TTNativeExpressAd(mContext, slot));
        }
        return ads;
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        answer(slot, listener::onError, () -> listener.onInteractionAdLoad(new TTInteractionAd(mContext, slot)));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> listener.onNativeExpressAdLoad(expressAds(slot)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        answer(slot, listener::onError, () -> listener.onBannerAdLoad(new TTBannerAd(mContext, slot)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTFeedAd(mContext, slot, i));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    /**
     * In this stub the timeout argument is ignored and onTimeout is never called, unlike the SDK,
     * which calls onTimeout when a splash load runs past the timeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        answer(slot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(mContext, slot)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(mContext, slot));
            // Here onFullScreenVideoCached follows the load at once, where the SDK calls it only
            // after the video file has been downloaded.
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(mContext, slot));
            listener.onRewardVideoCached();
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
