package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for a dislike reason that an ad offers.
 */
public class FilterWord {
    private final String mName;

    FilterWord(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
