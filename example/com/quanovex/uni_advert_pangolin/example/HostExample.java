/*
 * Plays the host app inside one Robolectric test: it runs the hook class named by the first
 * nativePlugins entry in the assets, then builds a page activity with a vertical layout, an
 * event-printing Weex instance and the entry's first module. It then calls module methods by name
 * and builds each component on that layout. The main looper is advanced between steps so posted
 * answers get printed before the next call. The module is a field shared with call and component,
 * so run sets it before either helper runs.
 */
package com.quanovex.uni_advert_pangolin.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.dcloud.weex.AppHookProxy;

/**
 * Plays uni-app's part on Robolectric, the Android host: starts the plug-in from its
 * dcloud_uniplugins.json, opens a page, makes the page's module calls and puts each registered
 * component on it, printing every answer the page's JS would get. Run: mvn test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Typed as DestroyableModule for its instance field and the final destroy; its ad methods are
     * reached by reflection in call.
     */
    private WXSDKEngine.DestroyableModule module;
    private LinearLayout body;
    private final List<WXComponent> components = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // 1. the app starts: the hook named in the plug-in config
        Application app = RuntimeEnvironment.getApplication();
        JSONObject plugin;
        try (InputStream in = app.getAssets().open("dcloud_uniplugins.json")) {
            // Only the first nativePlugins entry is used; its hooksClass needs a public
            // no-argument constructor and must be an AppHookProxy, or this step throws.
            plugin = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("nativePlugins").getJSONObject(0);
        }
        ((AppHookProxy) Class.forName(plugin.getString("hooksClass")).getConstructor().newInstance()).onCreate(app);

        // 2. a page, and the module named in the config
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        body = new LinearLayout(page);
        body.setOrientation(LinearLayout.VERTICAL);
        page.setContentView(body);
        WXSDKInstance instance = new WXSDKInstance(page) {
            @Override
            public void fireEvent(String ref, String type, Map<String, Object> data) {
                System.out.println(ref + " " + type + " -> " + JSON.toJSONString(data));
            }
        };
        JSONObject moduleEntry = plugin.getJSONArray("plugins").getJSONObject(0);
        module = (WXSDKEngine.DestroyableModule) Class.forName(moduleEntry.getString("class")).getConstructor().newInstance();
        module.mWXSDKInstance = instance;
        System.out.println("module " + moduleEntry.getString("name") + " on page " + instance.getInstanceId());

        // 3. the page's calls
        call("splashAd", "{codeId:'887000001'}");
        // Robolectric only records the started activity, so it is built here from that same
        // intent; a null intent makes this step throw.
        Intent splash = shadowOf(page).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(splash.getComponent().getClassName()).asSubclass(Activity.class), splash).setup();
        // Advances the paused main looper four seconds, so tasks posted with delays of up to that
        // run before the next call.
        idle(4);
        call("laodRewardAd", "{codeId:'845000001',rewardName:'金币',rewardAmount:'10',userId:'user1'}");
        // A zero idle still runs every task already due, so answers the load posted without delay
        // print before the show call.
        idle(0);
        call("showRewardAd", "{}");
        call("laodFullAd", "{codeId:'846000001'}");
        idle(0);
        call("showFullAd", "{}");
        call("insertAd", "{codeId:'801000001',size:'600x400'}");
        idle(0);
        call("expinsertAd", "{codeId:'845000002',width:300,height:450}");
        idle(0);

        // 4. each registered component, built as Weex builds it, on the page
        component("bannerad", "{codeId:'801000002'}");
        component("expbanner", "{codeId:'945000003',ViewWidth:'300',ViewHeight:'150',count:'1'}");
        component("reedad", "{codeId:'845000004'}");
        component("expressad", "{codeId:'845000005',ViewWidth:'300',ViewHeight:'200'}");
        idle(1);

        // 5. the page closes
        for (WXComponent component : components) {
            component.destroy();
        }
        module.destroy();
        System.out.println("destroy -> components' ads released, splash receiver unregistered");
    }

    private void call(String method, String options) throws Exception {
        Method m = module.getClass().getMethod(method, JSONObject.class, JSCallback.class);
        // getMethod needs a public method taking exactly JSONObject and JSCallback, else
        // NoSuchMethodException; fastjson accepts the unquoted keys and single quotes in the
        // options.
        m.invoke(module, JSON.parseObject(options), printer(method));
    }

    private void component(String name, String props) throws Exception {
        BasicComponentData data = new BasicComponentData(name, name, "body");
        // Every prop value becomes a string, so a number such as 300 arrives as "300".
        JSON.parseObject(props).forEach((k, v) -> data.getAttrs().put(k, String.valueOf(v)));
        data.getEvents().add("bannerEvent");
        WXComponent component = WXSDKEngine.createComponent(module.mWXSDKInstance, data);
        body.addView(component.getHostView());
        components.add(component);
        if (name.equals("bannerad")) {
            // Only bannerad also gets a callback, through its public bannerEvent(JSCallback)
            // method, found by reflection because the variable is typed WXComponent.
            component.getClass().getMethod("bannerEvent", JSCallback.class).invoke(component, printer(name + " bannerEvent"));
        }
    }

    private static JSCallback printer(String name) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println(name + " -> " + JSON.toJSONString(data));
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                // Keep-alive answers print the same way, so a callback answered many times prints
                // each answer.
                invoke(data);
            }
        };
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
