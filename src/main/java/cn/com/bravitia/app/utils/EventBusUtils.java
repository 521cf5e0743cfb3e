/*
 * Thin wrappers around the default EventBus. Registering and unregistering check isRegistered
 * first, so repeated calls do nothing instead of raising EventBus errors. Sticky posts are also
 * kept, so subscribers that register later still receive the last event of that type.
 */
package cn.com.bravitia.app.utils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class EventBusUtils {

    /**
     * 安全注册 EventBus
     */
    public static void registerSafely(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 安全反注册 EventBus
     */
    public static void unregisterSafely(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
    private EventBusUtils() {}

    public static void postEvent(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    public static void postStickyEvent(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }
}
