package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's template ad (banner, feed or interstitial). render() answers
 * onRenderSuccess with the accepted size, or onRenderFail when that size is not above zero.
 */
public class TTNativeExpressAd extends StandInAd {
    /** The stand-in's own code for a render with no size to render at. */
    static final int RENDER_NO_SIZE = 1101;
    private final View mView = placeholder(Color.rgb(0x16, 0xA0, 0x85));
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * The activity is ignored here, while the SDK shows its dislike dialog on it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        setDislikeCallback(callback);
    }

    public void render() {
        float width = mSlot.getExpressViewAcceptedWidth();
        float height = mSlot.getExpressViewAcceptedHeight();
        post(() -> {
            if (mListener == null) {
                return;
            }
            if (width > 0 && height > 0) {
                mListener.onRenderSuccess(mView, width, height);
            } else {
                mListener.onRenderFail(mView, "模板广告尺寸无效", RENDER_NO_SIZE);
            }
        });
    }

    /** Releases the ad: its view leaves the page and its listener hears nothing more. */
    public void destroy() {
        mListener = null;
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        showDialog(activity, mView);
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

    @Override
    void onDismissed() {
        if (mListener instanceof AdInteractionListener) {
            ((AdInteractionListener) mListener).onAdDismiss();
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
