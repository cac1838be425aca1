package net.brasaro.go.core.instrumentation.event;

import java.util.Map;

/**
 * Wrapper around an instrumentation event name and its optional parameters.
 */
public class InstrumentationEvent {
    private String event;
    private Map<String, String> parameters;

    public InstrumentationEvent(String event) {
        this.event = event;
    }

    /**
     * The map is kept as passed in, not copied; the one-argument constructor leaves parameters
     * null.
     */
    public InstrumentationEvent(String event, Map<String, String> parameters) {
        this.event = event;
        this.parameters = parameters;
    }
}
