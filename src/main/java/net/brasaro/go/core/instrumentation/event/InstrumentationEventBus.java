/*
 * Broadcasts instrumentation events to listeners held only through weak references, so the bus
 * never keeps a listener alive by itself. Once a listener has been garbage-collected, its
 * reference yields null and that listener is skipped during delivery.
 */
package net.brasaro.go.core.instrumentation.event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of the event bus pattern for instrumentation events,
 * holding its listeners through weak references.
 */
public class InstrumentationEventBus {
    private List<WeakReference<InstrumentationEventBus.InstrumentationEventBusListener>> eventBusListeners
            = new ArrayList<>();

    /**
     * Delivery runs while holding the bus lock, so each listener is called on the sender's thread
     * and one send finishes before the next one starts.
     */
    public synchronized void sendEvent(InstrumentationEvent event) {
        for (WeakReference<InstrumentationEventBus.InstrumentationEventBusListener> listenerRef : eventBusListeners) {
            InstrumentationEventBus.InstrumentationEventBusListener listener = listenerRef.get();
            if (listener != null) {
                listener.eventReceived(event);
            }
        }
    }

    public interface InstrumentationEventBusListener {
        void eventReceived(InstrumentationEvent event);
    }
}
