/*
 * Initialises the ad SDK once per process at application start-up. It then registers the four ad
 * components under the tag names that pages use.
 */
package com.quanovex.uni_advert_pangolin;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.weex.AppHookProxy;

public class AdvertInit implements AppHookProxy {
    private String TAG="AdvertInit";
    private static boolean sInit;

    @Override
    public  void onCreate(Application application) {
        // sInit is static, so SDK setup runs once per process even if onCreate runs again. The
        // flag is set only after setup returns.
        if (!sInit) {
            // 可以用一个变量来标记aapplication中的onCreate方法已经执行过了
            TTAdManagerHolder.init(application);
            TTAdManagerHolder.get().requestPermissionIfNecessary(application);
            Log.i("AdvertInit","==="+TTAdSdk.getAdManager().getSDKVersion());
            sInit=true;
        }
        Log.i(TAG,"初始化");
        try {
            // Registration runs on every call. A WXException is only printed, and the
            // registrations after the failing one are skipped.
            WXSDKEngine.registerComponent("bannerad", BannerAd.class);
            WXSDKEngine.registerComponent("expbanner", ExpressBanner.class);
            WXSDKEngine.registerComponent("reedad", ReedAd.class);
            WXSDKEngine.registerComponent("expressad", ExpressAd.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

}
