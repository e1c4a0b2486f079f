package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's splash ad: its view has a "跳过" (skip) button, and its time is over
 * a few seconds after it shows.
 */
public class TTSplashAd extends StandInAd {
    /**
     * Here the show time is fixed at 3000 ms, while the SDK takes the splash time from the loaded
     * ad.
     */
    static final long SHOW_MILLIS = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeOver = () -> {
        if (this.mListener != null) {
            this.mListener.onAdTimeOver();
        }
    };
    private final FrameLayout mView = placeholder(Color.rgb(0x8E, 0x24, 0x4D));
    private AdInteractionListener mListener;

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdSkip();
            }
        });
        mView.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    @Override
    void onShown(View view) {
        if (mListener != null) {
            mListener.onAdShow(view, getInteractionType());
        }
        mHandler.postDelayed(mTimeOver, SHOW_MILLIS);
    }

    @Override
    void onHidden(View view) {
        mHandler.removeCallbacks(mTimeOver);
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

        void onAdSkip();

        void onAdTimeOver();
    }
}
