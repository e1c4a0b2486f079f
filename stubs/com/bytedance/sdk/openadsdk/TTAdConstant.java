package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants that the plug-in uses.
 */
public final class TTAdConstant {
    public static final int VERTICAL = 1;
    /** Opens a page on click: the stand-in's type for ads that are not downloads. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
