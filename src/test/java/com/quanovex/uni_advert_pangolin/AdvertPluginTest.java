/*
 * Checks the plug-in end to end under Robolectric. Before each test the hook's onCreate runs. Then
 * a fresh page activity gets a LinearLayout, a Weex instance whose fireEvent records component
 * events, and a new AdvertPlug bound to it, so no test sees another's page, module or events.
 * Module methods are called directly with an Answers recorder, and components are built through
 * WXSDKEngine with bannerEvent either bound or not. The paused main looper is idled before
 * asserting so posted answers have arrived. Most checks compare the ordered answer codes, then act
 * on views found by child position or visible text.
 */
package com.quanovex.uni_advert_pangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.quanovex.uni_advert_pangolin.dialog.DislikeDialog;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import vip.richgame.blockchain.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class AdvertPluginTest {
    private Application app;
    private Activity page;
    private LinearLayout body;
    private WXSDKInstance instance;
    private AdvertPlug plug;
    /** The page's component events, as "type code". */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startPluginAndOpenPage() {
        app = RuntimeEnvironment.getApplication();
        new AdvertInit().onCreate(app);
        page = Robolectric.buildActivity(Activity.class).setup().get();
        body = new LinearLayout(page);
        page.setContentView(body);
        instance = new WXSDKInstance(page) {
            @Override
            public void fireEvent(String ref, String type, Map<String, Object> data) {
                // Only the code in data is kept, so an event without one records as "bannerEvent
                // null".
                events.add(type + " " + data.get("code"));
            }
        };
        plug = new AdvertPlug();
        plug.mWXSDKInstance = instance;
    }

    // ---- the page's side ----

    private static class Answers implements JSCallback {
        final List<JSONObject> got = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            // A copy is stored so that later changes the sender makes to the same object cannot
            // alter answers already recorded; data that is not a JSONObject fails the cast.
            got.add((JSONObject) ((JSONObject) data).clone());
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            invoke(data);
        }

        List<Integer> codes() {
            List<Integer> codes = new ArrayList<>();
            for (JSONObject answer : got) {
                // getInteger gives null for an answer without a code, which then appears as null
                // in the list.
                codes.add(answer.getInteger("code"));
            }
            return codes;
        }

        JSONObject last() {
            // Throws when nothing was answered, so calling it also checks that an answer came.
            return got.get(got.size() - 1);
        }
    }

    private static JSONObject options(String json) {
        return JSON.parseObject(json);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WXComponent component(String type, boolean bannerEventBound, String... props) throws Exception {
        BasicComponentData data = new BasicComponentData(type, type, "body");
        // props are name and value pairs, so "codeId", "807" sets codeId to 807; an odd count
        // throws on the last name.
        for (int i = 0; i < props.length; i += 2) {
            data.getAttrs().put(props[i], props[i + 1]);
        }
        if (bannerEventBound) {
            data.getEvents().add("bannerEvent");
        }
        WXComponent component = WXSDKEngine.createComponent(instance, data);
        body.addView(component.getHostView());
        return component;
    }

    private static View child(WXComponent component) {
        // The ad view is taken to be the host's first child; an empty host gives null, and the
        // caller's click then throws.
        return ((ViewGroup) component.getHostView()).getChildAt(0);
    }

    private static View findText(View view, String text) {
        // Searches depth-first in child order, and the first match wins; contentEquals compares
        // the CharSequence text without converting it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogContent(Dialog dialog) {
        // The view set as the dialog's content, which is the first child under
        // android.R.id.content.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startRegistersTheFourComponentsAndTheSdkServesAds() {
        // The hook must have registered each tag to its class; the load then shows the SDK answers
        // after the hook's setup.
        assertSame(BannerAd.class, WXSDKEngine.getComponentClass("bannerad"));
        assertSame(ExpressBanner.class, WXSDKEngine.getComponentClass("expbanner"));
        assertSame(ReedAd.class, WXSDKEngine.getComponentClass("reedad"));
        assertSame(ExpressAd.class, WXSDKEngine.getComponentClass("expressad"));
        Answers answers = new Answers();
        plug.laodFullAd(options("{codeId:'801'}"), answers);
        idle();
        assertEquals(Arrays.asList(0, 6), answers.codes());
    }

    @Test
    public void insertAdShowsItselfAndReportsClickAndClose() {
        Answers answers = new Answers();
        plug.insertAd(options("{codeId:'801',size:'600x400'}"), answers);
        idle();
        // insertAd shows its dialog unasked, answering 0 and 2; a click on its content followed by
        // a dismiss adds 1 and then 3.
        assertEquals(Arrays.asList(0, 2), answers.codes());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialogContent(dialog).performClick();
        dialog.dismiss();
        idle();
        assertEquals(Arrays.asList(0, 2, 1, 3), answers.codes());
    }

    @Test
    public void expinsertAdRendersThenShows() {
        Answers answers = new Answers();
        plug.expinsertAd(options("{codeId:'802',width:300,height:450}"), answers);
        idle();
        // The express interstitial answers 0, 4, 3 from one call and one idle, with no user
        // action.
        assertEquals(Arrays.asList(0, 4, 3), answers.codes());
    }

    @Test
    public void fullScreenVideoShowsOncePerLoad() {
        Answers answers = new Answers();
        plug.laodFullAd(options("{codeId:'803'}"), answers);
        idle();
        plug.showFullAd(options("{}"), answers);
        idle();
        assertEquals(Arrays.asList(0, 6, 1, 4, 3), answers.codes());
        // A second show with no new load still answers code 0, but with a message asking to load
        // first, so only the message tells it apart from success.
        Answers again = new Answers();
        plug.showFullAd(options("{}"), again);
        assertEquals(0, again.last().getIntValue("code"));
        assertEquals("请先预加载全屏广告", again.last().getString("msg"));
    }

    @Test
    public void rewardVerifyCarriesTheGivenRewardOrTheDefaults() {
        Answers answers = new Answers();
        plug.laodRewardAd(options("{codeId:'804',rewardName:'钻石',rewardAmount:'5'}"), answers);
        idle();
        plug.showRewardAd(options("{}"), answers);
        idle();
        assertEquals(Arrays.asList(1, 0, 2, 5, 7, 4), answers.codes());
        // got.get(4) is the fifth answer, the one with code 7, and it carries the reward fields
        // taken from the options.
        JSONObject verify = answers.got.get(4);
        assertEquals(true, verify.getBoolean("rewardVerify"));
        assertEquals("钻石", verify.getString("rewardName"));
        assertEquals(5, verify.getIntValue("rewardAmount"));

        Answers defaults = new Answers();
        // Empty rewardName and rewardAmount on the express path fall back to 金币 and 3 in the
        // reward answer.
        plug.laodExpressRewardAd(options("{codeId:'804',rewardName:'',rewardAmount:''}"), defaults);
        idle();
        plug.showExpressRewardAd(options("{}"), defaults);
        idle();
        JSONObject verifyDefaults = defaults.got.get(4);
        assertEquals("金币", verifyDefaults.getString("rewardName"));
        assertEquals(3, verifyDefaults.getIntValue("rewardAmount"));
    }

    private SplashActivity startSplash(String codeId, Answers answers) {
        plug.splashAd(options("{codeId:'" + codeId + "'}"), answers);
        // Robolectric only records the start, so the activity is built from that intent and the
        // looper is idled to let its load answer.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        return splash;
    }

    @Test
    public void splashAdShowsTheSplashAndSkipFinishesIt() {
        Answers answers = new Answers();
        SplashActivity splash = startSplash("805", answers);
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // A single view in splash_container means the ad is shown; 1 and 3 come before any tap,
        // and tapping 跳过 adds 4 and finishes the activity.
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList(1, 3), answers.codes());
        findText(container, "跳过").performClick();
        idle();
        assertEquals(Arrays.asList(1, 3, 4), answers.codes());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void destroyUnregistersTheSplashReceiver() {
        Answers answers = new Answers();
        plug.splashAd(options("{codeId:'806'}"), answers);
        // The module passes on the code extra of a splashAd broadcast; after destroy the same
        // broadcast adds nothing, so the receiver is gone.
        page.sendBroadcast(new Intent("splashAd").putExtra("code", 2));
        idle();
        assertEquals(Arrays.asList(2), answers.codes());
        plug.destroy();
        page.sendBroadcast(new Intent("splashAd").putExtra("code", 2));
        idle();
        assertEquals(Arrays.asList(2), answers.codes());
    }

    @Test
    public void banneradShowsClicksAndGoesOnDislike() throws Exception {
        // Built without bannerEvent bound; answers reach the page only through the callback given
        // to bannerEvent.
        BannerAd banner = (BannerAd) component("bannerad", false, "codeId", "807");
        Answers answers = new Answers();
        banner.bannerEvent(answers);
        idle();
        assertEquals(Arrays.asList(0, 2), answers.codes());
        child(banner).performClick();
        assertEquals(Arrays.asList(0, 2, 1), answers.codes());
        // × opens an AlertDialog of reasons; picking the first adds 3 and leaves the host view
        // empty.
        findText(child(banner), "×").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Arrays.asList(0, 2, 1, 3), answers.codes());
        assertEquals(0, banner.getHostView().getChildCount());
    }

    @Test
    public void expbannerLoadsWithItsFourPropsAndItsDislikeDialogRemovesIt() throws Exception {
        ExpressBanner banner = (ExpressBanner) component("expbanner", true, "codeId", "808", "ViewWidth", "300", "ViewHeight", "150", "count", "1");
        idle();
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 2"), events);
        assertEquals(1, banner.getHostView().getChildCount());
        View replaced = child(banner);
        // A ViewHeight change reloads the ad, adding a second 0, 2 pair; the later click on the
        // old view adds nothing.
        banner.ViewHeight("160");
        idle();
        replaced.performClick();
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 2", "bannerEvent 0", "bannerEvent 2"), events);
        View current = child(banner);
        findText(current, "×").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DislikeDialog);
        ListView reasons = dialog.findViewById(R.id.lv_dislike_custom);
        // Three reasons are listed; picking the first fires code 9, removes the ad and closes the
        // dialog.
        assertEquals(3, reasons.getAdapter().getCount());
        reasons.performItemClick(null, 0, 0);
        assertEquals("bannerEvent 9", events.get(events.size() - 1));
        assertEquals(0, banner.getHostView().getChildCount());
        assertTrue(!dialog.isShowing());
        banner.destroy();
        // After destroy, a click on the last shown view records nothing more.
        current.performClick();
        assertEquals("bannerEvent 9", events.get(events.size() - 1));
    }

    @Test
    public void expressadShowsItsViewAndFiresOnlyWhenBannerEventIsBound() throws Exception {
        ExpressAd bound = (ExpressAd) component("expressad", true, "codeId", "809", "ViewWidth", "300", "ViewHeight", "200");
        idle();
        assertEquals(1, bound.getHostView().getChildCount());
        child(bound).performClick();
        assertEquals(Arrays.asList("bannerEvent 1", "bannerEvent 0"), events);
        View replaced = child(bound);
        // Across the ViewWidth reload, the click on the old view and the click after destroy,
        // exactly one more bannerEvent 1 is recorded.
        bound.ViewWidth("320");
        idle();
        replaced.performClick();
        View current = child(bound);
        bound.destroy();
        current.performClick();
        assertEquals(Arrays.asList("bannerEvent 1", "bannerEvent 0", "bannerEvent 1"), events);
        events.clear();

        // Unbound, the ad still shows and takes the click, but nothing is recorded.
        WXComponent unbound = component("expressad", false, "codeId", "809", "ViewWidth", "300", "ViewHeight", "200");
        idle();
        child(unbound).performClick();
        assertEquals(1, ((ViewGroup) unbound.getHostView()).getChildCount());
        assertTrue(events.isEmpty());
    }

    @Test
    public void reedadShowsTheFeedAdAndReportsEachInteraction() throws Exception {
        WXComponent feed = component("reedad", true, "codeId", "810");
        idle();
        // The feed item's title is filled and visible; loading records 0 and 3, a click on the
        // item records 1, and the creative button records 2.
        TextView title = feed.getHostView().findViewById(R.id.tv_listitem_ad_title);
        assertTrue(title.getText().length() > 0);
        assertTrue(title.isShown());
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 3"), events);
        child(feed).performClick();
        feed.getHostView().findViewById(R.id.btn_listitem_creative).performClick();
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 3", "bannerEvent 1", "bannerEvent 2"), events);
    }

    @Test
    public void wxEntryActivityIsDeclaredExportedAndStarts() throws Exception {
        // The manifest must declare this activity exported, and it must survive setup without
        // finishing.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void frameLayoutAdSetsItsBackgroundFromAResource() {
        FrameLayoutAd view = new FrameLayoutAd(page);
        // FrameLayoutAd.setBackground(int) takes a color resource id, and black must give a
        // ColorDrawable of Color.BLACK.
        view.setBackground(android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void anEmptyCodeIdAnswersNothing() throws Exception {
        Answers answers = new Answers();
        // With an empty or missing codeId, no module method answers, no activity starts and
        // neither component fires an event.
        plug.insertAd(options("{codeId:''}"), answers);
        plug.expinsertAd(options("{codeId:'',width:300,height:450}"), answers);
        plug.laodFullAd(options("{}"), answers);
        plug.laodRewardAd(options("{codeId:''}"), answers);
        plug.splashAd(options("{codeId:''}"), answers);
        component("expressad", true, "ViewWidth", "300", "ViewHeight", "200");
        component("expbanner", true, "ViewWidth", "300", "ViewHeight", "150", "count", "1");
        idle();
        // answers.got is checked rather than codes, so even an answer without a code would fail.
        assertTrue(answers.got.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(events.isEmpty());
    }

    @Test
    public void aRefusedCodeIdPassesTheServicesCodeAndMessageThrough() throws Exception {
        int[] refusal = new int[1];
        String[] message = new String[1];
        // The refusal code and message for this code id are first taken straight from the ad
        // native; the plug-in's answers must then match them exactly.
        AdSlot slot = new AdSlot.Builder().setCodeId("abc").build();
        TTAdManagerHolder.get().createAdNative(page).loadInteractionAd(slot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String msg) {
                refusal[0] = code;
                message[0] = msg;
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
            }
        });
        idle();
        assertNotNull(message[0]);

        Answers module = new Answers();
        plug.insertAd(options("{codeId:'abc'}"), module);
        component("expressad", true, "codeId", "abc", "ViewWidth", "300", "ViewHeight", "200");
        idle();
        assertEquals(refusal[0], module.last().getIntValue("code"));
        assertEquals(message[0], module.last().getString("msg"));
        // The express component passes the same code as its bannerEvent code.
        assertEquals(Arrays.asList("bannerEvent " + refusal[0]), events);

        Answers splashAnswers = new Answers();
        SplashActivity splash = startSplash("abc", splashAnswers);
        assertEquals(Arrays.asList(refusal[0]), splashAnswers.codes());
        assertEquals(message[0], splashAnswers.last().getString("msg"));
        // A refused splash passes on the code and message, then finishes its activity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void downloadAdsReportTheirDownloadWithActiveOnlyOnce() throws Exception {
        Answers answers = new Answers();
        plug.expinsertAd(options("{codeId:'901',width:300,height:450}"), answers);
        idle();
        // This download ad answers 4 twice before 3; after the click come 2, 5, 9 and 8, each
        // once.
        assertEquals(Arrays.asList(0, 4, 4, 3), answers.codes());
        dialogContent(ShadowDialog.getLatestDialog()).performClick();
        idle();
        assertEquals(Arrays.asList(0, 4, 4, 3, 2, 5, 9, 8), answers.codes());

        WXComponent banner = component("expbanner", true, "codeId", "902", "ViewWidth", "300", "ViewHeight", "150", "count", "1");
        idle();
        child(banner).performClick();
        idle();
        // The download banner records seven events across its load and click, with no code
        // repeated.
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 3", "bannerEvent 2", "bannerEvent 1",
                "bannerEvent 4", "bannerEvent 8", "bannerEvent 7"), events);
    }

    @Test
    public void expbannerLoadsOnlyOnceCountIsAboveZero() throws Exception {
        // count 0 holds the load back with nothing fired; setting count to 2 then loads and
        // records 0 and 2.
        ExpressBanner banner = (ExpressBanner) component("expbanner", true, "codeId", "811", "ViewWidth", "300", "ViewHeight", "150", "count", "0");
        idle();
        assertTrue(events.isEmpty());
        banner.count("2");
        idle();
        assertEquals(Arrays.asList("bannerEvent 0", "bannerEvent 2"), events);
    }
}
