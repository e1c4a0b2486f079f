package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the ad SDK's self-rendered ad: the app lays out its title, description and source,
 * and registers its views. The ad reports shown when the container is on screen, and clicks on the
 * registered views.
 */
public abstract class TTNativeAd extends StandInAd {
    private final int mIndex;

    TTNativeAd(Context context, AdSlot slot, int index) {
        super(context, slot);
        mIndex = index;
    }

    public String getTitle() {
        // Here the title is built from the code id and a 1-based index, where the SDK gives the
        // loaded ad's own title; for example, code id 123 and index 0 give "广告 123 第1条".
        return "广告 " + mSlot.getCodeId() + " 第" + (mIndex + 1) + "条";
    }

    public String getDescription() {
        return "代码位 " + mSlot.getCodeId() + " 的信息流广告";
    }

    public String getSource() {
        return "stand-in";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                listener.onAdClicked(v, this);
                download();
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> {
                listener.onAdCreativeClick(v, this);
                download();
            });
        }
        if (container.isAttachedToWindow()) {
            post(() -> listener.onAdShow(this));
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(TTNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
