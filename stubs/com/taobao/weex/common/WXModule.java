package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

/**
 * Stand-in for the Weex module base: the host sets mWXSDKInstance to the page's instance.
 */
public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
