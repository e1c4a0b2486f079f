package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike: the callback of its own dislike list.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
