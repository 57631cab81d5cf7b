// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Hands each posted event to the @SubscribeEvent methods of registered objects whose parameter type
 * matches, highest priority first; once a handler cancels it, the rest do not see it.
 */
public class EventBus {
    private static class Listener {
        final Object owner;
        final Method method;
        final EventPriority priority;

        Listener(Object owner, Method method) {
            this.owner = owner;
            this.method = method;
            this.priority = method.getAnnotation(SubscribeEvent.class).priority();
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> registered = new ArrayList<Object>();

    public void register(Object target) {
        if (registered.contains(target)) {
            return;
        }
        registered.add(target);
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Listener(target, m));
            }
        }
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    /** Returns true when a handler cancelled the event. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            // a cancelled event goes to no further handler
            if (event.isCancelable() && event.isCanceled()) {
                // Forge still calls handlers marked receiveCanceled; this stub has no such flag
                // and stops at the first cancel.
                break;
            }
            if (l.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    l.method.invoke(l.owner, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
