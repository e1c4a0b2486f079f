package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner ad. It has one banner, so the slide interval is not used.
 */
public class TTBannerAd extends StandInAd {
    private final View mView = placeholder(Color.rgb(0x29, 0x80, 0xB9));
    private AdInteractionListener mListener;

    TTBannerAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public View getBannerView() {
        return mView;
    }

    public void setSlideIntervalTime(int interval) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        setDislikeCallback(callback);
    }

    @Override
    void onShown(View view) {
        if (mListener != null) {
            mListener.onAdShow(view, getInteractionType());
        }
    }

    @Override
    void onClicked(View view) {
        if (mListener != null) {
            mListener.onAdClicked(view, getInteractionType());
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
