package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Weex engine: a registry of component classes by name, and the render step that
 * builds a page's component from it.
 */
public class WXSDKEngine {
    private static final Map<String, Class<? extends WXComponent>> sComponents = new HashMap<>();

    public static void registerComponent(String type, Class<? extends WXComponent> clazz) throws WXException {
        if (type == null || clazz == null) {
            throw new WXException("component type and class are required");
        }
        sComponents.put(type, clazz);
    }

    public static Class<? extends WXComponent> getComponentClass(String type) {
        return sComponents.get(type);
    }

    /**
     * Builds the component registered under data's type as Weex renders a node: the registered
     * class's constructor, createView(), each prop through its annotated setter, then
     * bindData(itself).
     */
    public static WXComponent createComponent(WXSDKInstance instance, BasicComponentData data) throws Exception {
        Class<? extends WXComponent> clazz = sComponents.get(data.getComponentType());
        if (clazz == null) {
            throw new WXException("no component registered as " + data.getComponentType());
        }
        // The parent is always null here; Weex gives a component its parent container.
        WXComponent component = clazz.getConstructor(WXSDKInstance.class, WXVContainer.class, BasicComponentData.class)
                .newInstance(instance, null, data);
        component.createView();
        for (Method method : clazz.getMethods()) {
            WXComponentProp prop = method.getAnnotation(WXComponentProp.class);
            if (prop != null && data.getAttrs().containsKey(prop.name())) {
                method.invoke(component, data.getAttrs().get(prop.name()));
            }
        }
        component.bindData(component);
        return component;
    }

    /**
     * A module the host destroys with its page.
     */
    public abstract static class DestroyableModule extends WXModule {
        public abstract void destroy();
    }
}
