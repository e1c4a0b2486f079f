/*
 * Shows one feed ad inside a Weex component's FrameLayout. initComponentHostView creates the
 * container, the event map and the ad native that every load uses, so it must run before the
 * codeId prop is applied. bindData turns events on when the page bound bannerEvent, and each
 * codeId starts a load. A successful load inflates the item layout into the container and
 * registers the SDK listener. Every result or interaction goes through sendEvent, which alone
 * decides whether the page hears it.
 */
package com.quanovex.uni_advert_pangolin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feed ad component: it loads one feed ad once codeId is set and shows it in the large-picture
 * item layout. Events go out as the Weex "bannerEvent" event, and only if the page bound that
 * event. Codes: 0 loaded, 1 clicked, 2 creative button clicked, 3 shown. Load failures pass the
 * SDK code as a string, and an empty load passes -1.
 */
public class ReedAd extends WXComponent<FrameLayout> {
    private String TAG = "ReedAd";
    /**
     * One map is reused for every event: sendEvent overwrites code and msg before each fire, so a
     * receiver that keeps the map sees later values.
     */
    private Map<String, String> jsons;
    private FrameLayout mFeedContainer;
    private com.bytedance.sdk.openadsdk.TTAdNative mTTAdNative;
    private WXComponent _component;
    /**
     * Until bindData finds a bound bannerEvent this stays false and sendEvent drops everything,
     * which also keeps it from touching a null _component.
     */
    private boolean isload = false;

    public ReedAd(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public ReedAd(WXSDKInstance instance, WXVContainer parent, BasicComponentData data) {
        super(instance, parent, data);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        mFeedContainer = new FrameLayout(context);
        jsons = new HashMap<>();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        Log.i(TAG, "初始化FrameLayout");
        return mFeedContainer;
    }

    //只有注册了 bannerEvent 事件时才向前端发送事件
    @Override
    public void bindData(WXComponent component) {
        super.bindData(component);
        _component = component;
        if (_component.containsEvent("bannerEvent")) {
            isload = true;
        }
    }

    @WXComponentProp(name = "codeId")
    public void codeId(String code) {
        Log.i(TAG, "设置codeId==" + code);
        loadFeedAd(code);
    }

    private void sendEvent(String code, String msg) {
        if (isload) {
            jsons.put("code", code);
            jsons.put("msg", msg);
            _component.fireEvent("bannerEvent", jsons);
        }
    }

    private void loadFeedAd(String codeId) {
        // Clearing before the request leaves the area empty while a new load is pending, including
        // when codeId is set again.
        mFeedContainer.removeAllViews();
        // Asks for one ad with 640x320 images; only the first ad of any returned list is shown.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                mFeedContainer.removeAllViews();
                // The SDK's int code goes out as a string, so -1 becomes "-1".
                sendEvent("" + code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported through onError as code -1, which also empties
                // the container.
                if (ads == null || ads.size() == 0) {
                    onError(-1, "没有广告");
                    return;
                }
                sendEvent("0", "广告加载中");
                bindFeedAd(ads.get(0));
            }
        });
    }

    private void bindFeedAd(TTFeedAd ad) {
        // Inflated with the container for layout params but not attached, so removeAllViews below
        // drops any earlier ad before this one goes in.
        View view = LayoutInflater.from(mFeedContainer.getContext()).inflate(R.layout.listitem_ad_large_pic, mFeedContainer, false);
        ((TextView) view.findViewById(R.id.tv_listitem_ad_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.tv_listitem_ad_desc)).setText(ad.getDescription());
        ((TextView) view.findViewById(R.id.tv_listitem_ad_source)).setText(ad.getSource());
        mFeedContainer.removeAllViews();
        mFeedContainer.addView(view);
        // Only the creative button reports creative clicks; the whole item is registered as the
        // click area for plain clicks.
        List<View> creativeViews = Collections.singletonList(view.findViewById(R.id.btn_listitem_creative));
        ad.registerViewForInteraction((ViewGroup) view, Collections.singletonList(view), creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                sendEvent("1", "广告被点击");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                sendEvent("2", "广告创意按钮被点击");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                sendEvent("3", "广告被展示");
            }
        });
    }
}
