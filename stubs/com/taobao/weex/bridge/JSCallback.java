package com.taobao.weex.bridge;

/**
 * Stand-in for the Weex callback that carries an answer back to the page's JS; the page
 * implements it.
 */
public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
