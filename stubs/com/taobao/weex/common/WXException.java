package com.taobao.weex.common;

/**
 * Stand-in for the Weex engine's checked exception, thrown when a registration fails.
 */
public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
