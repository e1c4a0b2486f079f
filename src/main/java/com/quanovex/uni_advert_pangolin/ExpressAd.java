/*
 * Weex component that loads a template ad, renders it and places the rendered view in a
 * FrameLayout. The three props each store their value and call loadExpressAd once all three are
 * non-null. The load callback keeps one ad in mTTAd, attaches the interaction, dislike and
 * download listeners through bindAdListener, and then renders it. Every report reuses the single
 * jsons map and goes through fireEvent on the component passed to bindData. destroy releases the
 * held ad.
 */
package com.quanovex.uni_advert_pangolin;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.quanovex.uni_advert_pangolin.dialog.DislikeDialog;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Template ad component. It loads only once codeId, ViewWidth and ViewHeight are all set. Events
 * go out as the Weex "bannerEvent" event, and only if the page bound that event. Codes: 0 clicked,
 * 1 shown, 2–7 download states, 8 removed by dislike, 9 dislike cancelled. Load and render
 * failures pass the SDK code as a string, and an empty load passes -1.
 */
public class ExpressAd extends WXComponent<FrameLayout> {
    private String TAG="BannerAd";
    /**
     * One map shared by every event. Each report overwrites code and msg, and the same map object
     * is passed to fireEvent each time.
     */
    private Map<String, String> jsons;
    /**
     * Kept for the dislike setup. The default dislike path casts it to Activity.
     */
    private Context _context;
    private FrameLayout mExpressContainer;
    private com.bytedance.sdk.openadsdk.TTAdNative mTTAdNative;
    private JSCallback _jsCallback;
    /**
     * The ad currently held. It is replaced on each non-empty load and released by destroy.
     */
    private com.bytedance.sdk.openadsdk.TTNativeExpressAd mTTAd;
    private WXComponent _component;
    private String _codeid;
    private String _width;
    private String _height;
    /**
     * Becomes true only when bindData finds a bannerEvent listener, and is never set back to false
     * here. Every fireEvent call checks it, which also ensures _component was already set by
     * bindData.
     */
    private boolean isload=false;
    /**
     * Set just before render, so the render logs show elapsed milliseconds.
     */
    private long startTime = 0;

    public ExpressAd(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }
    public ExpressAd(WXSDKInstance instance, WXVContainer parent,BasicComponentData data) {
        super(instance, parent,data);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
       mExpressContainer = new FrameLayout(context);
               _context=context;
               jsons=new HashMap<>();
               mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
               Log.i(TAG,"初始化FrameLayout");
       return mExpressContainer;
    }
    //只有注册了 bannerEvent 事件时才向前端发送事件
    @Override
    public void bindData(WXComponent component) {
        super.bindData(component);
        _component=component;
        if (_component.containsEvent("bannerEvent")){
            isload=true;
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        // The held ad is released after the Weex teardown. If no ad was ever loaded there is
        // nothing to free.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @WXComponentProp(name = "codeId")
    public void codeId(String code) {
        _codeid=code;
        Log.i(TAG,"设置codeId=="+code);
        // Whichever of the three props arrives last triggers the first load. For example, with
        // codeId, then ViewWidth, then ViewHeight, the load starts from ViewHeight. After that, a
        // change to any one of them reloads using the stored other two.
        if (_codeid!=null&&_width!=null&&_height!=null){
            loadExpressAd(_codeid,_width,_height);
        }
    }

    @JSMethod
    public void bannerEvent(JSCallback cb) {
        Log.i(TAG,"设置 bannerEvent==");
        _jsCallback=cb;

    }
    @WXComponentProp(name = "ViewWidth")
    public void ViewWidth(String width) {
        _width=width;
        Log.i(TAG,"设置codeId=ViewWidth=");
        if (_codeid!=null&&_width!=null&&_height!=null){
            loadExpressAd(_codeid,_width,_height);
        }
    }
    @WXComponentProp(name = "ViewHeight")
    public void ViewHeight(String Height) {
        _height=Height;
        if (_codeid!=null&&_width!=null&&_height!=null){
            loadExpressAd(_codeid,_width,_height);
        }
        Log.i(TAG,"设置codeId=ViewHeight=");
    }
    /**
     * Reset for each new ad, so only the first download-active callback of an ad is reported as
     * code 3.
     */
    private boolean mHasShowDownloadActive=false;
    private void loadExpressAd(String codeId,String width,String height) {
        // Clears the old view when the request is made, so the slot stays empty until the new ad
        // renders successfully.
        mExpressContainer.removeAllViews();
        // Width and height arrive as strings. A value that does not parse as a float throws
        // NumberFormatException here, before any request is made.
        float expressViewWidth = Float.valueOf(width);
        float expressViewHeight = Float.valueOf(height);
        // Asks for a single ad at the prop size, with 640 by 320 as the accepted image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size
                .setImageAcceptedSize(640, 320)
                .build();
        // 请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                mExpressContainer.removeAllViews();
                if (isload){
                    // Codes are sent as strings, as every other code in this component is.
                    jsons.put("code",""+code);
                    jsons.put("msg",message);
                    _component.fireEvent("bannerEvent", jsons);
                }
            }
            @Override
            public void onNativeExpressAdLoad(List<com.bytedance.sdk.openadsdk.TTNativeExpressAd> ads) {
                // A null or empty list goes through onError, which also clears the container.
                if (ads == null || ads.size() == 0) {
                    onError(-1, "没有广告");
                    return;
                }

                // One ad is requested and only the first element is used. It is kept in mTTAd,
                // and the ad it replaces is released.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Listeners are attached before render is called, so the render success or failure
                // callbacks can reach them.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(com.bytedance.sdk.openadsdk.TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (isload){
                    jsons.put("code","0");
                    jsons.put("msg","广告被点击");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (isload){
                    jsons.put("code","1");
                    jsons.put("msg","广告被展示");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the time since startTime: with startTime 1000 and now 1450, it logs 450. A
                // render failure adds no view, so the container stays empty because loadExpressAd
                // already cleared it.
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                if (isload){
                    jsons.put("code",""+code);
                    jsons.put("msg",msg);
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                // The view enters the container only on a successful render, and it replaces
                // whatever was there.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        //仅下载类广告设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            return;
        mHasShowDownloadActive = false;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // Codes 2 to 7 follow the download callbacks. Apart from code 3, each is sent
                // again every time the SDK calls it.
                if (isload){
                    jsons.put("code","2");
                    jsons.put("msg","点击开始下载");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    if (isload){
                        jsons.put("code","3");
                        jsons.put("msg","下载中，点击暂停");
                        _component.fireEvent("bannerEvent", jsons);
                    }
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (isload){
                    jsons.put("code","4");
                    jsons.put("msg","下载暂停，点击继续");
                    _component.fireEvent("bannerEvent", jsons);
                }

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (isload){
                    jsons.put("code","5");
                    jsons.put("msg","下载失败，点击重新下载");
                    _component.fireEvent("bannerEvent", jsons);
                }

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (isload){
                    jsons.put("code","6");
                    jsons.put("msg","安装完成，点击图片打开");
                    _component.fireEvent("bannerEvent", jsons);
                }

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (isload){
                    jsons.put("code","7");
                    jsons.put("msg","点击安装");
                    _component.fireEvent("bannerEvent", jsons);
                }

            }
        });
    }

    private void bindDislike(com.bytedance.sdk.openadsdk.TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle true, a DislikeDialog is built from the ad's filter words, and nothing
        // is attached when there are none. With false, the SDK's default dislike popup is used.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            // A chosen word removes the view and sends code 8, as the default path does. This
            // branch sends no cancel report (code 9).
            DislikeDialog dislikeDialog = new DislikeDialog(_context, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mExpressContainer.removeAllViews();
                    if (isload){
                        jsons.put("code","8");
                        jsons.put("msg","用户移除广告");
                        _component.fireEvent("bannerEvent", jsons);
                    }
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((Activity) _context, new com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // Clearing the container hides the ad, but mTTAd still holds it until the next
                // load or destroy.
                mExpressContainer.removeAllViews();
                if (isload){
                    jsons.put("code","8");
                    jsons.put("msg","用户移除广告");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }
            @Override
            public void onCancel() {
                // Cancelling leaves the ad displayed and only sends code 9.
                if (isload){
                    jsons.put("code","9");
                    jsons.put("msg","用户点击取消");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }
        });
    }

}
