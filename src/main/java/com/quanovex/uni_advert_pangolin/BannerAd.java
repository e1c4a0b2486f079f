/*
 * Weex component that shows a banner ad inside a FrameLayout. initComponentHostView creates both
 * the container and the ad loader, and loadBannerAd uses both of them. Each codeId prop value
 * starts a banner request. Results go to the callback that bannerEvent stores, which is kept alive
 * so it can be called repeatedly: 0 when the load callback fires, 1 click, 2 show, 3 removed by
 * dislike, 4 dislike cancelled, and the SDK error code on failure. Events raised before any
 * callback is registered are dropped.
 */
package com.quanovex.uni_advert_pangolin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class BannerAd extends WXComponent<FrameLayout> {
    private String TAG="BannerAd";
    private FrameLayout mBannerContainer;
    private com.bytedance.sdk.openadsdk.TTAdNative mTTAdNative;
    /**
     * Null until bannerEvent is called, and each later call replaces it. Every report checks it
     * for null first.
     */
    private JSCallback _jsCallback;

    public BannerAd(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }
    public BannerAd(WXSDKInstance instance, WXVContainer parent,BasicComponentData data) {
        super(instance, parent,data);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
       mBannerContainer = new FrameLayout(context);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        Log.i(TAG,"初始化FrameLayout");
       return mBannerContainer;
    }

    @WXComponentProp(name = "codeId")
    public void codeId(String code) {
        Log.i(TAG,"设置codeId=="+code);
        // Each new codeId value starts a fresh request. The banner already shown stays until a new
        // banner view is added or the request fails.
        loadBannerAd(code);
    }

    @JSMethod
    public void bannerEvent(JSCallback cb) {
        Log.i(TAG,"设置 bannerEvent==");
        _jsCallback=cb;
    }
    private void loadBannerAd(String codeId) {
        // Deep links are allowed, and a 600 by 257 image is asked for.
        AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(codeId)
        .setSupportDeepLink(true)
        .setImageAcceptedSize(600, 257)
        .build();
        //设置广告请求监听
        mTTAdNative.loadBannerAd(adSlot, new com.bytedance.sdk.openadsdk.TTAdNative.BannerAdListener() {
        @Override
        public void onError(int code, String message) {
        Log.i(TAG, "load error : " + code + ", " + message);
            // Clears any earlier banner, so a failed request leaves the slot empty.
            mBannerContainer.removeAllViews();
            JSONObject jsons=new JSONObject();
            jsons.put("code",code);
            jsons.put("msg",message);
            if (_jsCallback!=null){
                _jsCallback.invokeAndKeepAlive(jsons);
            }
        }
        //请求成功回调
        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            Log.i(TAG,"请求广告==ad");
            JSONObject jsons=new JSONObject();
            // Code 0 is sent as soon as the load callback fires, before the ad or its view is
            // checked. It can therefore arrive even when nothing ends up shown.
            jsons.put("code",0);
            jsons.put("msg","广告加载中");
            if (_jsCallback!=null){
                _jsCallback.invokeAndKeepAlive(jsons);
            }
            // A null ad or a null banner view ends the callback silently, with no further event
            // after code 0.
            if (ad == null) {
                return;
            }

            View bannerView = ad.getBannerView();
            if (bannerView == null) {
                return;
            }
            //设置轮播的时间间隔
            ad.setSlideIntervalTime(30*1000);
            // Replaces any earlier banner, so the container holds at most one view. The slide
            // interval above is 30 × 1000 = 30000 ms, that is 30 seconds.
            mBannerContainer.removeAllViews();
            mBannerContainer.addView(bannerView);
            Log.i(TAG,"请求广告==bannerView");
            //设置广告互动监听回调
            ad.setBannerInteractionListener(new com.bytedance.sdk.openadsdk.TTBannerAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.i(TAG,"广告被点击");
                    JSONObject _jsJson =new JSONObject();
                    _jsJson.put("code",1);
                    _jsJson.put("msg","广告被点击");
                    if (_jsCallback!=null){
                        _jsCallback.invokeAndKeepAlive(_jsJson);
                    }
                }
                @Override
                public void onAdShow(View view, int type) {
                    Log.i(TAG,"广告展示");
                    JSONObject _jsJson =new JSONObject();
                    _jsJson.put("code",2);
                    _jsJson.put("msg","广告被展示");
                    if (_jsCallback!=null){
                        _jsCallback.invokeAndKeepAlive(_jsJson);
                    }
                }
            });
            //设置Dislike监听
            ad.setShowDislikeIcon(new com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainer.removeAllViews();
                    // Code 3 means the dislike removed the banner, and code 4 means the user
                    // backed out. Only code 3 clears the container.
                    JSONObject jsons=new JSONObject();
                    jsons.put("code",3);
                    jsons.put("msg","用户移除了广告");
                    if (_jsCallback!=null){
                        _jsCallback.invokeAndKeepAlive(jsons);
                    }
                }
                @Override
                public void onCancel() {
                    Log.i(TAG,"点击取消");
                    JSONObject jsons=new JSONObject();
                    jsons.put("code",4);
                    jsons.put("msg","点击取消");
                    if (_jsCallback!=null){
                        _jsCallback.invokeAndKeepAlive(jsons);
                    }
                }
            });
            }
        });
    }

}
