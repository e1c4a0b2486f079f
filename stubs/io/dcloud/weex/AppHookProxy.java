package io.dcloud.weex;

import android.app.Application;

/**
 * Stand-in for uni-app's application hook: the host calls onCreate on the hooksClass named in
 * assets/dcloud_uniplugins.json when the app starts.
 */
public interface AppHookProxy {
    void onCreate(Application application);
}
