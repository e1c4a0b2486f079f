package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.Map;

/**
 * Stand-in for the Weex component base: it holds the page instance and node data, builds the host
 * view on createView(), and passes fired events to the instance.
 */
public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private final BasicComponentData mBasicComponentData;
    private T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        mInstance = instance;
        mBasicComponentData = basicComponentData;
    }

    protected abstract T initComponentHostView(Context context);

    public void createView() {
        mHost = initComponentHostView(mInstance.getContext());
    }

    public T getHostView() {
        return mHost;
    }

    /**
     * Empty in this stub; Weex's own bindData applies the given component's styles and attributes.
     */
    public void bindData(WXComponent component) {
    }

    public boolean containsEvent(String event) {
        return mBasicComponentData.getEvents().contains(event);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        mInstance.fireEvent(mBasicComponentData.getRef(), type, params);
    }

    public String getInstanceId() {
        return mInstance.getInstanceId();
    }

    /** The host calls this when the component leaves the page. */
    public void destroy() {
    }
}
