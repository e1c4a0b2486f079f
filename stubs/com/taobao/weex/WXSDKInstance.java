package com.taobao.weex;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a Weex page instance. fireEvent is where the page's JS would get a component's
 * event; a page subclasses it to receive them.
 */
public class WXSDKInstance {
    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private final Context mContext;
    private final String mInstanceId = String.valueOf(sNextId.getAndIncrement());

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    /**
     * Empty here; Weex sends it to JS.
     */
    public void fireEvent(String ref, String type, Map<String, Object> data) {
    }
}
