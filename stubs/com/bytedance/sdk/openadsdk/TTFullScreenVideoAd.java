package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen video: a show plays it to its end and closes it.
 */
public class TTFullScreenVideoAd extends StandInAd {
    private FullScreenVideoAdInteractionListener mListener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * In this stub nothing is shown and activity, scene and customScene are ignored, while the SDK
     * opens its own video activity.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        FullScreenVideoAdInteractionListener listener = mListener;
        if (listener == null) {
            return;
        }
        post(listener::onAdShow);
        post(listener::onVideoComplete);
        post(listener::onAdClose);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
