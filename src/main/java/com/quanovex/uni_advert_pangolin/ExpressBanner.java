/*
 * Hosts a template banner ad inside a Weex component's FrameLayout and reports its lifecycle to
 * JavaScript. The codeId, ViewWidth, ViewHeight and count props each store their value and share
 * one check. A load therefore starts when the last of them arrives, and starts again whenever any
 * of them changes afterwards. A load asks the ad loader for banner ads, keeps the first one,
 * attaches interaction, dislike and download listeners, and renders it; the rendered view then
 * replaces the container's contents. Events go out as bannerEvent through the component saved in
 * bindData, and only while isload is set.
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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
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
 * 定义自定义组件
 */
public class ExpressBanner extends  WXComponent<FrameLayout> {


    /**
     * Ad loader made once in initComponentHostView and used by each loadExpressAd call.
     */
    private TTAdNative mTTAdNative;

    /**
     * One map is reused for every bannerEvent, and each event overwrites the code and msg keys
     * before firing. The fixed codes are: 0 loaded, 1 clicked, 2 shown, 3-8 download states, 9
     * removed by the user, and 10 dislike cancelled. onError and onRenderFail put the SDK's own
     * code in the same key, and an empty load puts -1.
     */
    private Map<String, String> jsons;
    /**
     * Host view returned to Weex. It is emptied before each load, on a load error, before adding a
     * rendered ad, and when the user dislikes the ad.
     */
    private FrameLayout mExpressContainer;
    /**
     * Saved context, passed to DislikeDialog and cast to Activity on the default dislike path.
     */
    private Context _context;
    private String TAG = "ExpressBanner";
    /**
     * Prop values kept as received. Width and height are parsed with Float.valueOf only at load
     * time, so a non-numeric value throws there, not in the setter.
     */
    private String _codeid,_width,_height;
    /**
     * Starts at 0, and the load check needs it above 0, so a count of 0 or less never loads.
     */
    private int _countnum = 0;//需要加载的广告数量
    /**
     * Component stored by bindData; every fireEvent call goes through it.
     */
    private WXComponent _component;
    private JSCallback _jsCallback;
    /**
     * Guards every fireEvent. It is set only when bindData finds a bannerEvent listener, and it is
     * never set back to false.
     */
    private boolean isload = false;

    public ExpressBanner(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public ExpressBanner(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * 使用 initComponentHostView 方法替代 onCreateView 方法对View进行初始化
     */
    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        // Builds the container, the shared event map and the ad loader, all of which loadExpressAd
        // uses, before any prop setter can start a load.
        _context = context;
        mExpressContainer = new FrameLayout(context);
        jsons = new HashMap<>();
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        Log.i(TAG, "初始化FrameLayout01");
        return mExpressContainer;
    }


    /**
     * All four setters use the same check, so their order does not matter. For example, codeId,
     * then ViewWidth "300", ViewHeight "150" and finally count "1" starts the load inside count,
     * with a 300 by 150 dp slot for one ad.
     */
    @WXComponentProp(name = "codeId")
    public void codeId(String codeId) {
        _codeid = codeId;
        Log.i(TAG, "设置codeId=01="+codeId);
        if(_codeid!=null&&_width!=null&&_height!=null&&_countnum>0) {
            loadExpressAd(_codeid,_width,_height,_countnum);
        }
    }
    @WXComponentProp(name = "ViewWidth")
    public void ViewWidth(String ViewWidth) {
        _width =ViewWidth;
        Log.i(TAG, "设置codeId=ViewWidth=");
        if(_codeid!=null&&_width!=null&&_height!=null&&_countnum>0) {
            loadExpressAd(_codeid,_width,_height,_countnum);
        }
    }

    @WXComponentProp(name = "ViewHeight")
    public void ViewHeight(String ViewHeight) {
        _height =ViewHeight;
        if(_codeid!=null&&_width!=null&&_height!=null&&_countnum>0) {
            loadExpressAd(_codeid,_width,_height,_countnum);
        }
        Log.i(TAG, "设置codeId=ViewHeight=");
    }

    @WXComponentProp(name = "count")
    public void count(String count) {
        // Integer.parseInt throws NumberFormatException on null or non-numeric text, so a bad
        // count stops here before any load; "2" becomes 2.
        _countnum = Integer.parseInt(count);
        if(_codeid!=null&&_width!=null&&_height!=null&&_countnum>0) {
            loadExpressAd(_codeid,_width,_height,_countnum);
        }
        Log.i(TAG, "设置codeId=ViewHeight=");
    }


    @JSMethod()
    public void show(JSCallback jsCallback) {
        Log.i(TAG, "设置 bannerEvent=01=show===show");
    }


    /**
     * Remembers the component used for fireEvent, and turns on event delivery if the page declared
     * bannerEvent; without that listener no event is sent.
     */
    @Override
    public void bindData(WXComponent component) {
        super.bindData(component);
        Log.i(TAG, "设置 bannerEvent=01===jsCallback=="+component.getInstanceId());
        _component = component;
        if(component.containsEvent("bannerEvent")) {
            isload = true;
        }
    }

    /**
     * 加载广告
     *
     * @param codeId
     * @param expressViewWidth
     * @param expressViewHeight
     */
    private void loadExpressAd(String codeId, String expressViewWidth, String expressViewHeight, int count) {

        // Clears the previous banner so nothing old shows while the new request is pending.
        mExpressContainer.removeAllViews();
        float _expressViewWidth = Float.valueOf(expressViewWidth);
        float _expressViewHeight = Float.valueOf(expressViewHeight);
        // The count prop becomes the requested ad count and the width and height become the
        // template size in dp, while the image size is fixed at 640 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(count)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(_expressViewWidth, _expressViewHeight)
                .setImageAcceptedSize(640, 300)
                .build();

        Log.i(TAG, "load == : " + "请求广告...");
        // Results come back through this listener: onError for a failed request,
        // onNativeExpressAdLoad for a result list.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "load error : " + code + ", " + message);
                // Leaves the container empty after a failure, so no earlier ad stays visible.
                mExpressContainer.removeAllViews();
                if(isload) {
                    jsons.put("code", code + "");
                    jsons.put("msg", message);
                    _component.fireEvent("bannerEvent",jsons);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "load == : " + "广告加载中...");

                // An empty result is reported as a load error.
                if (ads == null || ads.size() == 0) {
                    // Goes through this listener's own onError, so JS gets code -1 with the same
                    // event shape as an SDK error.
                    onError(-1, "没有广告");
                    return;
                }
                if(isload) {
                    jsons.put("code", "0");
                    jsons.put("msg", "广告加载中");
                    _component.fireEvent("bannerEvent", jsons);
                }
                // Only the first ad is rendered, even when count asked for more. The ad it replaces
                // is released.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Listeners are attached before render, so the render success and failure
                // callbacks reach this component.
                bindAdListener(mTTAd);
                // Start of the render timer; onRenderSuccess and onRenderFail log the elapsed
                // milliseconds.
                startTime = System.currentTimeMillis();
                // Render reports back through onRenderSuccess or onRenderFail, and the view is
                // added only on success.
                mTTAd.render();
            }
        });
    }

    /**
     * Current ad. It is replaced on each successful load and released both on replacement and in
     * destroy.
     */
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;

    @Override
    public void destroy() {
        // Releases the current ad, if any, after the base component teardown.
        super.destroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Wires one ad in order: interaction and render callbacks, then the dislike dialog, then
     * download callbacks, which only ads that install an app receive.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i(TAG, "load ===: " + "广告被点击");
                if(isload) {
                    jsons.put("code", "1");
                    jsons.put("msg", "广告被点击");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i(TAG, "load ===: " + "广告展示");
                if(isload) {
                    jsons.put("code", "2");
                    jsons.put("msg", "广告被展示");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i(TAG, "render fail:" + (System.currentTimeMillis() - startTime));
                if(isload) {
                    // Passes the SDK's render failure code and message through unchanged.
                    jsons.put("code", code + "");
                    jsons.put("msg", msg);
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i(TAG, "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, true);
        // Ads that do not download an app return here with no download listener, so codes 3 to 8
        // only come from download ads.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        // Reset for each ad before its listener is attached.
        mHasShowDownloadActive = false;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                if (isload)  {
                    jsons.put("code", "3");
                    jsons.put("msg", "点击开始下载");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is reset for each new ad, so code 4 fires once per ad.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    if (isload)  {
                        jsons.put("code", "4");
                        jsons.put("msg", "下载中，点击暂停");
                        _component.fireEvent("bannerEvent", jsons);
                    }
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (isload)  {
                    jsons.put("code", "5");
                    jsons.put("msg", "下载暂停，点击继续");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (isload)  {
                    jsons.put("code", "6");
                    jsons.put("msg", "下载失败，点击重新下载");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (isload)  {
                    jsons.put("code", "7");
                    jsons.put("msg", "安装完成，点击图片打开");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (isload)  {
                    jsons.put("code", "8");
                    jsons.put("msg", "点击安装");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }
        });
    }


    /**
     * Shared by the download listener of the current ad; it becomes true after the first
     * onDownloadActive.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * 设置广告的不喜欢
     *
     * @param ad
     * @param customStyle 是否自定义样式，true:样式自定义
     */


    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle, dislike needs the ad's filter words. If there are none, the method
        // returns and the ad gets no dislike handling from it.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            // Dialog lists the filter words; choosing one removes the banner view and reports code
            // 9.
            final DislikeDialog dislikeDialog = new DislikeDialog(_context, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    mExpressContainer.removeAllViews();
                    if (isload) {
                        jsons.put("code", "9");
                        jsons.put("msg", "用户移除广告");
                        _component.fireEvent("bannerEvent", jsons);
                    }

                }
            });
            // Returns after attaching the dialog, so the default dislike callback below is not set
            // as well.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((Activity) _context, new TTAdDislike.DislikeInteractionCallback() {
            // The default path casts _context to Activity, so it throws ClassCastException when
            // the host context is not an Activity. Choosing a reason removes the banner, and
            // cancelling reports code 10.
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
                if (isload) {
                    jsons.put("code", "9");
                    jsons.put("msg", "用户移除广告");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }

            @Override
            public void onCancel() {
                if (isload) {
                    jsons.put("code", "10");
                    jsons.put("msg", "点击取消");
                    _component.fireEvent("bannerEvent", jsons);
                }
            }
        });
    }



}
