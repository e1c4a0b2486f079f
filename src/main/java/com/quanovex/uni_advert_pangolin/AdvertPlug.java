/*
 * Exposes advertising calls to the JavaScript side through the Weex module bridge, each taking an
 * options object and a callback. The loaders create one shared ad-native handle on first use,
 * build an AdSlot from the options, and report SDK events back as JSON objects holding a numeric
 * code and a msg, using keep-alive so one callback receives many events. Full-screen and reward
 * videos are stored in fields when they load and are cleared by the matching show method, so a
 * load must succeed before a show. Interstitial and express interstitial ads show themselves as
 * soon as they load or render. Splash ads run in a separate activity whose results come back by
 * broadcast to an inner receiver, which forwards them to the callback saved by the latest splash
 * call; destroy unregisters that receiver.
 */
package com.quanovex.uni_advert_pangolin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;

public class AdvertPlug extends WXSDKEngine.DestroyableModule {
    private String TAG = "AdvertPlug";
    /**
     * Created on first use by whichever public loader runs first, from the instance context, and
     * reused afterwards; every private loader dereferences it without a check, so each public
     * entry point must create it before delegating.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the most recent express interstitial; the render-success handler shows whatever this
     * field holds at that moment, not the ad that raised the event.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set just before rendering so the render log lines can print the elapsed milliseconds; it
     * feeds only log output.
     */
    private long startTime = 0;
    /**
     * Guards the one-time download-active report in bindAdListener and is reset there for each
     * download-type express ad.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Non-null means a reward video has loaded and is ready to show; the show methods clear it so
     * each loaded ad is shown at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Filled by both full-screen loaders and consumed by both full-screen show methods, so an ad
     * loaded through either can be shown through either.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    private LocalReceiver mLocalReceiver;
    /**
     * Created together with mLocalReceiver on the first splashAd call; a non-null filter marks the
     * receiver as already registered.
     */
    private IntentFilter mIntentFilter;
    /**
     * Callback of the latest splashAd call; the receiver forwards every splash broadcast here, so
     * a new splash call redirects all later results to the new callback.
     */
    private JSCallback _jsCallback;

    /**
     * 原生插屏广告
     */
    @JSMethod(uiThread = true)
    public void insertAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        // A missing or empty codeId returns silently without invoking the callback, so the
        // JavaScript side gets no reply at all.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        // Optional size string in the form WIDTHxHEIGHT, parsed in loadInteractionAd; when absent
        // the ad asks for 600 by 600.
        String size = options.getString("size");
        // Lazy creation shared by all loaders; the handle needs the instance context, which is why
        // it is not built in a constructor.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        // Loads and, on success, immediately shows the interstitial; every event is reported
        // through this callback.
        loadInteractionAd(codeId, size, callback);
    }

    /**
     * 插屏直接渲染
     */
    @JSMethod(uiThread = true)
    public void expinsertAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        // A missing width or height reads as 0.
        int width = options.getIntValue("width");
        int height = options.getIntValue("height");
        // The sizes are read before the codeId check, but nothing is loaded unless codeId is
        // present.
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        // The express ad is shown only after it finishes rendering, inside bindAdListener's
        // render-success handler.
        loadExpressAd(codeId, width, height, callback);
    }

    /**
     *
     * 原生全屏视频
     */
    @JSMethod(uiThread = true)
    public void laodFullAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        Log.i(TAG, "====全屏视频广告");
        // Stores the loaded ad in mttFullVideoAd; showFullAd must be called afterwards to display
        // it.
        loadAd(codeId, TTAdConstant.VERTICAL, callback);
    }

    /**
     * Shows the preloaded full-screen video, then clears the field. Without a prior successful
     * load it replies with code 0, the same code loadAd uses for a successful load, so callers can
     * tell the two apart only by msg.
     */
    @JSMethod(uiThread = true)
    public void showFullAd(JSONObject options, JSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (mttFullVideoAd != null) {
            // The null extra argument is passed straight to the SDK, and playback events come from
            // the listener attached in loadAd. The cast requires the instance context to be an
            // Activity; any other context throws ClassCastException.
            mttFullVideoAd.showFullScreenVideoAd((Activity) mWXSDKInstance.getContext(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Cleared right after the show call, so a second show without a new load takes the
            // not-loaded branch.
            mttFullVideoAd = null;
        } else {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "请先预加载全屏广告");
            callback.invokeAndKeepAlive(jsonObject);
        }
    }

    /**
     * 模板全屏视频
     */
    @JSMethod(uiThread = true)
    public void laodExpressFullAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        Log.i(TAG, "====全屏视频广告");
        // Same loader, orientation and target field as laodFullAd; the two full-screen entry
        // points behave identically.
        loadAd(codeId, TTAdConstant.VERTICAL, callback);
    }

    /**
     * Identical to showFullAd, including reuse of the same field, so it also shows ads loaded by
     * laodFullAd.
     */
    @JSMethod(uiThread = true)
    public void showExpressFullAd(JSONObject options, JSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd((Activity) mWXSDKInstance.getContext(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            mttFullVideoAd = null;
        } else {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "请先预加载全屏广告");
            callback.invokeAndKeepAlive(jsonObject);
        }
    }


    /**
     * 开屏广告
     */
    @JSMethod(uiThread = true)
    public void splashAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }

        // 加载开屏广告
        _jsCallback = callback;
        // The splash flow runs in its own activity; its results come back only through the
        // splashAd broadcast handled by LocalReceiver.
        Intent intent = new Intent(mWXSDKInstance.getContext(), SplashActivity.class);
        // Registration happens once per module instance; repeated splash calls reuse the receiver
        // and only replace _jsCallback.
        if (mIntentFilter == null) {
            mIntentFilter = new IntentFilter();
            // 添加要广播接受的动作
            mIntentFilter.addAction("splashAd");
            mLocalReceiver = new LocalReceiver();
            // From API 33 on, a receiver registered at runtime must declare whether it is
            // exported; RECEIVER_NOT_EXPORTED keeps other apps from delivering the splashAd action
            // to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mWXSDKInstance.getContext().registerReceiver(mLocalReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mWXSDKInstance.getContext().registerReceiver(mLocalReceiver, mIntentFilter);
            }
        }
        // The code id travels to the splash activity under the extra key setCodeId.
        intent.putExtra("setCodeId", codeId);
        ((Activity) mWXSDKInstance.getContext()).startActivity(intent);
    }

    /**
     * 激励视频广告
     */
    @JSMethod(uiThread = true)
    public void laodRewardAd(JSONObject options, JSCallback callback) {
        String codeId = options.getString("codeId");
        String rewardName = options.getString("rewardName");
        String rewardAmount = options.getString("rewardAmount");
        String userId = options.getString("userId");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        // Missing reward fields fall back to defaults so the slot can always be built; only codeId
        // is mandatory.
        if (TextUtils.isEmpty(rewardName)) {
            rewardName = "金币";
        }
        if (TextUtils.isEmpty(userId)) {
            userId = "user123";
        }
        // Default amount kept as a string because it is parsed below together with caller-supplied
        // values.
        if (TextUtils.isEmpty(rewardAmount)) {
            rewardAmount = "3";
        }
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        // Integer.valueOf throws NumberFormatException for a non-integer amount such as "3.5" or
        // "three", before anything is loaded and without a callback reply. The boxed result
        // unboxes to the int parameter.
        loadAd(codeId, TTAdConstant.VERTICAL, rewardName, userId, Integer.valueOf(rewardAmount), callback);


    }

    /**
     * Shows the preloaded reward video with a custom scene and clears the field. With nothing
     * loaded it replies code 0, which the reward loader itself uses for a finished cache, so
     * callers rely on msg to distinguish them.
     */
    @JSMethod(uiThread = true)
    public void showRewardAd(JSONObject options, JSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (mttRewardVideoAd != null) {
            // Same Activity cast as the full-screen show; playback and reward events are reported
            // by the listeners attached in the reward loadAd.
            mttRewardVideoAd.showRewardVideoAd((Activity) mWXSDKInstance.getContext(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "请先预加载激励广告");
            callback.invokeAndKeepAlive(jsonObject);
        }
    }

    /**
     * 同上
     */
    @JSMethod(uiThread = true)
    public void laodExpressRewardAd(JSONObject options, JSCallback callback) {
        // Same validation, defaults and loader as laodRewardAd, sharing mttRewardVideoAd.
        String codeId = options.getString("codeId");
        String rewardName = options.getString("rewardName");
        String rewardAmount = options.getString("rewardAmount");
        String userId = options.getString("userId");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        if (TextUtils.isEmpty(rewardName)) {
            rewardName = "金币";
        }
        if (TextUtils.isEmpty(userId)) {
            userId = "user123";
        }
        if (TextUtils.isEmpty(rewardAmount)) {
            rewardAmount = "3";
        }
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mWXSDKInstance.getContext());
        }
        // Same parse rule as laodRewardAd: a non-integer rewardAmount throws before loading.
        loadAd(codeId, TTAdConstant.VERTICAL, rewardName, userId, Integer.valueOf(rewardAmount), callback);
    }

    @JSMethod(uiThread = true)
    public void showExpressRewardAd(JSONObject options, JSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        // Identical to showRewardAd, so ads loaded by either reward entry point can be shown here.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd((Activity) mWXSDKInstance.getContext(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        } else {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "请先预加载激励广告");
            callback.invokeAndKeepAlive(jsonObject);
        }
    }

    @JSMethod(uiThread = true)
    public void drawAd(JSONObject options, JSCallback callback) {

    }


    /**
     * The null check covers modules on which splashAd was never called, since unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    public void destroy() {
        if (mLocalReceiver != null) {
            mWXSDKInstance.getContext().unregisterReceiver(mLocalReceiver);
        }
    }

    /**
     * 插屏广告
     */
    private void loadInteractionAd(String codeId, String size, JSCallback jsCallback) {
        // Default requested image size in dp when the caller gives no size.
        int dpw = 600;
        int dph = 600;
        if (!TextUtils.isEmpty(size)) {
            // "320x480" gives dpw 320 and dph 480. A value with no lowercase x, such as "320" or
            // "320X480", leaves one element and strArray[1] throws ArrayIndexOutOfBoundsException;
            // a non-numeric part throws NumberFormatException.
            String[] strArray = size.split("x");
            dpw = Integer.valueOf(strArray[0]);
            dph = Integer.valueOf(strArray[1]);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dpw, dph)
                .build();
        // One object serves every event of this load; each event overwrites code and msg before
        // invoking the callback.
        JSONObject obj = new JSONObject();
        // Codes sent: SDK error code on failure, 0 on load, 1 click, 2 show, 3 dismiss, and 4 to 9
        // for download states.
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int err, String msg) {
                obj.put("code", err);
                obj.put("msg", msg);
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                obj.put("code", 0);
                obj.put("msg", "广告加载中");
                jsCallback.invokeAndKeepAlive(obj);
                // The interaction listener is attached before showInteractionAd so the show event
                // is not missed.
                ttInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "被点击");
                        obj.put("code", 1);
                        obj.put("msg", "广告被点击");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "被展示");
                        obj.put("code", 2);
                        obj.put("msg", "广告被展示");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.i(TAG, "插屏广告消失");
                        obj.put("code", 3);
                        obj.put("msg", "广告被关闭");
                        jsCallback.invokeAndKeepAlive(obj);
                    }
                });
                // Download callbacks are registered only for download-type ads; other ads never
                // report codes 4 to 9.
                if (ttInteractionAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttInteractionAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            Log.i(TAG, "点击开始下载");
                            obj.put("code", 4);
                            obj.put("msg", "点击开始下载");
                            jsCallback.invokeAndKeepAlive(obj);
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "下载中");
                            obj.put("code", 5);
                            obj.put("msg", "下载中");
                            jsCallback.invokeAndKeepAlive(obj);
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "下载暂停");
                            obj.put("code", 6);
                            obj.put("msg", "下载暂停");
                            jsCallback.invokeAndKeepAlive(obj);

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "下载失败");
                            obj.put("code", 7);
                            obj.put("msg", "下载失败");
                            jsCallback.invokeAndKeepAlive(obj);

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.i(TAG, "下载完成");
                            obj.put("code", 8);
                            obj.put("msg", "下载完成");
                            jsCallback.invokeAndKeepAlive(obj);

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.i(TAG, "安装完成");
                            obj.put("code", 9);
                            obj.put("msg", "安装完成");
                            jsCallback.invokeAndKeepAlive(obj);

                        }
                    });
                }
                // The ad shows as soon as it loads, with no separate show call; this also needs
                // the context to be an Activity.
                ttInteractionAd.showInteractionAd((Activity) mWXSDKInstance.getContext());
            }
        });

    }

    /**
     * 原生视频
     */
    private void loadAd(String codeId, int orientation, JSCallback jsCallback) {
        // Requests a 1080 by 1920 image with the caller's orientation; every call in this module
        // passes vertical.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();
        JSONObject obj = new JSONObject();
        // Codes sent: SDK error code, 0 on load, 1 show, 2 bar click, 3 close, 4 complete, 5
        // skipped, 6 cached. The shared obj keeps only code and msg, so each event replaces the
        // previous content.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                obj.put("code", code);
                obj.put("msg", message);
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                obj.put("code", 0);
                obj.put("msg", "广告加载中");
                jsCallback.invokeAndKeepAlive(obj);
                // Storing the ad here is what lets showFullAd and showExpressFullAd find it later.
                mttFullVideoAd = ttFullScreenVideoAd;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        obj.put("code", 1);
                        obj.put("msg", "广告被展示");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        obj.put("code", 2);
                        obj.put("msg", "广告被点击");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onAdClose() {
                        obj.put("code", 3);
                        obj.put("msg", "广告被关闭");
                        jsCallback.invokeAndKeepAlive(obj);
                    }


                    @Override
                    public void onVideoComplete() {
                        obj.put("code", 4);
                        obj.put("msg", "广告被完整播放");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onSkippedVideo() {
                        obj.put("code", 5);
                        obj.put("msg", "广告被跳过");
                        jsCallback.invokeAndKeepAlive(obj);
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // The cached event is separate from the load event; the show methods check only
                // the field set on load.
                obj.put("code", 6);
                obj.put("msg", "广告已缓存完成");
                jsCallback.invokeAndKeepAlive(obj);

            }
        });
    }


    /**
     * 激励
     */
    private void loadAd(String codeId, int orientation, String rewardName, String userId, int rewardAmount, JSCallback jsCallback) {
        // Reward name, amount and user id from the caller go into the slot along with the fixed
        // 1080 by 1920 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)   //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(orientation)//设置横竖屏
                .build();
        JSONObject obj = new JSONObject();
        // Codes sent: SDK error code, 0 cached, 1 loaded, 2 to 8 for playback and reward, 9 to 13
        // for downloads. Unlike the full-screen loader, 0 here means cached and loading is 1.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                obj.put("code", code);
                obj.put("msg", message);
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onRewardVideoCached() {
                obj.put("code", 0);
                obj.put("msg", "广告视频缓存完成");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                obj.put("code", 1);
                obj.put("msg", "广告加载中");
                jsCallback.invokeAndKeepAlive(obj);
                // Storing the ad is what makes showRewardAd and showExpressRewardAd able to play
                // it.
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        obj.put("code", 2);
                        obj.put("msg", "广告被展示");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        obj.put("code", 3);
                        obj.put("msg", "广告被点击");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onAdClose() {
                        obj.put("code", 4);
                        obj.put("msg", "广告被关闭");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onVideoComplete() {
                        obj.put("code", 5);
                        obj.put("msg", "广告播放完成");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onVideoError() {
                        obj.put("code", 6);
                        obj.put("msg", "广告播放出错");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Because obj is shared across this load's events, the three reward keys
                        // added here stay present in every later event from the same load.
                        obj.put("code", 7);
                        obj.put("msg", "视频播放完成后奖励验证");
                        obj.put("rewardVerify", rewardVerify);
                        obj.put("rewardAmount", rewardAmount);
                        obj.put("rewardName", rewardName);
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onSkippedVideo() {
                        obj.put("code", 8);
                        obj.put("msg", "广告被跳过");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                });
                // The download listener is attached to every reward ad regardless of interaction
                // type; onIdle reports nothing.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        obj.put("code", 9);
                        obj.put("msg", "下载中，点击下载区域暂停");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        obj.put("code", 10);
                        obj.put("msg", "下载暂停，点击下载区域继续");
                        jsCallback.invokeAndKeepAlive(obj);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        obj.put("code", 11);
                        obj.put("msg", "下载失败，点击下载区域重新下载");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        obj.put("code", 12);
                        obj.put("msg", "下载完成，点击下载区域重新下载");
                        jsCallback.invokeAndKeepAlive(obj);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        obj.put("code", 13);
                        obj.put("msg", "安装完成，点击下载区域打开");
                        // As with the reward keys, fileName and appName remain in obj for any
                        // later event of this load.
                        obj.put("fileName", fileName);
                        obj.put("appName", appName);
                        jsCallback.invokeAndKeepAlive(obj);

                    }
                });
            }
        });

    }

    /**
     * 原生模板
     */
    private void loadExpressAd(String codeId, int dpw, int dph, JSCallback jsCallback) {
        // On the first call startTime is still 0, so the logged value is the raw clock time rather
        // than an interval.
        Log.i("ExpressView", "loadExpressAd===:" + (System.currentTimeMillis() - startTime));
        // Requests a single ad; the express view size comes from the caller and is 0 by 0 when the
        // options omit it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(dpw, dph)
                .setImageAcceptedSize(640, 320)
                .build();
        // Unlike the other loaders, each event here builds a fresh JSONObject, so no keys carry
        // over between events.
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int err, String msg) {
                JSONObject obj = new JSONObject();
                obj.put("code", err);
                obj.put("msg", msg);
                jsCallback.invokeAndKeepAlive(obj);
                Log.i("ExpressView", "load error : " + err + ", " + msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result is answered as a load error.
                if (ads == null || ads.size() == 0) {
                    // Reuses the error path so the callback receives code -1 for an empty result.
                    onError(-1, "没有广告");
                    return;
                }
                Log.i("ExpressView", "onNativeExpressAdLoad : ");
                JSONObject obj = new JSONObject();
                obj.put("code", 0);
                obj.put("msg", "广告加载中");
                jsCallback.invokeAndKeepAlive(obj);
                // Only the first ad is used even if more arrive; it replaces any earlier express
                // ad in mTTAd.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd, jsCallback);
                // Marking the time right before render makes the render-success and render-fail
                // logs measure render duration.
                startTime = System.currentTimeMillis();
                // Rendering is asynchronous; the ad is shown only when onRenderSuccess fires, and
                // a failure reports the SDK's code instead.
                mTTAd.render();
            }
        });

    }

    /**
     * Attaches the express listeners: 1 dismiss, 2 click, 3 show, 4 render success, and the SDK
     * code on render failure; download-type ads also get codes 4 to 9. Code 4 is used both for
     * render success and for the idle download state, so callers must check msg to tell them
     * apart.
     */
    private void bindAdListener(TTNativeExpressAd ad, JSCallback jsCallback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                JSONObject obj = new JSONObject();
                obj.put("code", 1);
                obj.put("msg", "广告关闭");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onAdClicked(View view, int type) {
                JSONObject obj = new JSONObject();
                obj.put("code", 2);
                obj.put("msg", "广告被点击");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onAdShow(View view, int type) {
                JSONObject obj = new JSONObject();
                obj.put("code", 3);
                obj.put("msg", "广告展示");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                JSONObject obj = new JSONObject();
                obj.put("code", code);
                obj.put("msg", msg);
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                JSONObject obj = new JSONObject();
                obj.put("code", 4);
                obj.put("msg", "广告加载完成");
                jsCallback.invokeAndKeepAlive(obj);
                // Shows the field, not the ad this listener was bound to, so a newer load
                // finishing first changes which ad appears.
                mTTAd.showInteractionExpressAd((Activity) mWXSDKInstance.getContext());

            }
        });
        // Ads that are not download-type stop here with only the interaction listener attached.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //如果是下载类型的广告，可以注册下载监听器
        mHasShowDownloadActive = false;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                JSONObject obj = new JSONObject();
                obj.put("code", 4);
                obj.put("msg", "点击开始下载");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Reported once per ad, since the flag is reset for each new ad.
                if (!mHasShowDownloadActive) {
                    // Set before reporting so repeated progress callbacks during one download send
                    // code 5 only once.
                    mHasShowDownloadActive = true;
                    JSONObject obj = new JSONObject();
                    obj.put("code", 5);
                    obj.put("msg", "下载中，点击暂停");
                    jsCallback.invokeAndKeepAlive(obj);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                JSONObject obj = new JSONObject();
                obj.put("code", 6);
                obj.put("msg", "下载暂停，点击继续");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                JSONObject obj = new JSONObject();
                obj.put("code", 7);
                obj.put("msg", "下载失败，点击重新下载");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // In this listener installed is 8 and finished is 9, the reverse of the
                // interstitial download listener, where finished is 8 and installed is 9.
                JSONObject obj = new JSONObject();
                obj.put("code", 8);
                obj.put("msg", "安装完成，点击图片打开");
                jsCallback.invokeAndKeepAlive(obj);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                JSONObject obj = new JSONObject();
                obj.put("code", 9);
                obj.put("msg", "点击安装");
                jsCallback.invokeAndKeepAlive(obj);
            }
        });
    }

    /**
     * 开屏广告回调监听
     */
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the splashAd action is handled. A missing code extra reads as -1, and a missing
            // msg extra is put as null.
            String action = intent.getAction();
            if (action.equals("splashAd")) {
                JSONObject obj = new JSONObject();
                obj.put("code", intent.getIntExtra("code", -1));
                obj.put("msg", intent.getStringExtra("msg"));
                // _jsCallback is assigned in splashAd before the receiver is first registered, so
                // it is set whenever a splash broadcast arrives.
                _jsCallback.invokeAndKeepAlive(obj);
                Log.i(TAG, "requestCode==0022" + intent.getIntExtra("code", -1) + "==" + intent.getStringExtra("msg"));
            }
        }
    }
}
