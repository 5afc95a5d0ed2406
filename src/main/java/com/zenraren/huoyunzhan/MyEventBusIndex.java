/*
 * Holds a prebuilt EventBus subscriber index, so the library can look up each listed class's
 * onEvent handlers in a map instead of scanning the class at registration time. The static block
 * fills one shared map once, when the class loads, keyed by subscriber class. EventBus then calls
 * getSubscriberInfo with a class and gets back that class's handler names, event types, thread
 * modes and sticky flags.
 */
package com.zenraren.huoyunzhan;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Each entry must match a real public onEvent method on the named class with the same parameter
 * type, so renaming a handler or changing its event type means updating this index too.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Written only inside the static initializer and read afterwards, so lookups need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A class registered twice would keep only the later putIndex call, because the map is
        // keyed by subscriber class.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also check the superclass chain. With no ThreadMode
        // given, this String handler uses the library's default POSTING mode and runs on the
        // posting thread.
        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.activity.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", String.class),
        }));

        // The second WXPayEvent handler passes priority 0 and sticky true, so a WXPayEvent posted
        // as sticky before this fragment registers is still delivered to it on the main thread.
        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.fragment.RzMineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.hzrestruct.bean.ModifyUserInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.event.WXPayEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Both this dialog and RzMineFragment receive WXPayEvent; only the fragment's handler is
        // sticky.
        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzPayDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.event.WXPayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.fragment.RzMessageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMessageEventBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.hzrestruct.bean.RzUpdateMyBillEventBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.fragment.RzAuthorizeChildPictureOrdersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.hzrestruct.bean.PictureOrderUpdateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.CommonRoadDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.zenraren.huoyunzhan.hzrestruct.bean.CommonRoadUpdateEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys by the class reported by the info object itself, so the class passed to
     * SimpleSubscriberInfo decides which registrations find the entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact class match only; a subclass of a listed class has no entry of its own here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus this index has nothing for the class.
            return null;
        }
    }
}
