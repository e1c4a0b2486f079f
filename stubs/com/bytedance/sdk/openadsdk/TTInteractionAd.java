package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad SDK's native interstitial: it shows in a dialog on the given activity.
 */
public class TTInteractionAd extends StandInAd {
    private AdInteractionListener mListener;

    TTInteractionAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void showInteractionAd(Activity activity) {
        showDialog(activity, placeholder(Color.rgb(0xE6, 0x7E, 0x22)));
    }

    @Override
    void onShown(View view) {
        if (mListener != null) {
            mListener.onAdShow();
        }
    }

    @Override
    void onClicked(View view) {
        if (mListener != null) {
            mListener.onAdClicked();
        }
    }

    @Override
    void onDismissed() {
        if (mListener != null) {
            mListener.onAdDismiss();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
