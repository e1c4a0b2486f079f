package com.taobao.weex.ui.action;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Weex node data a component is created from: its ref and type, the props the
 * page set and the events the page bound. The parent's ref is taken as Weex takes it, and unused.
 */
public class BasicComponentData {
    private final String mRef;
    private final String mComponentType;
    private final Map<String, String> mAttrs = new HashMap<>();
    private final Set<String> mEvents = new HashSet<>();

    public BasicComponentData(String ref, String componentType, String parentRef) {
        mRef = ref;
        mComponentType = componentType;
    }

    public String getRef() {
        return mRef;
    }

    public String getComponentType() {
        return mComponentType;
    }

    public Map<String, String> getAttrs() {
        return mAttrs;
    }

    public Set<String> getEvents() {
        return mEvents;
    }
}
