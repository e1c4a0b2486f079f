package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's reward video: a show plays it to its end, verifies the reward the
 * request named and closes it.
 */
public class TTRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        RewardAdInteractionListener listener = mListener;
        if (listener == null) {
            return;
        }
        post(listener::onAdShow);
        post(listener::onVideoComplete);
        // Here rewardVerify is always true, while the SDK reports the outcome of its own reward
        // check.
        post(() -> listener.onRewardVerify(true, mSlot.getRewardAmount(), mSlot.getRewardName()));
        post(listener::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
