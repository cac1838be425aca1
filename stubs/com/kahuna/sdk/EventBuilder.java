// Stand-in for the Kahuna Android SDK, which no registry serves: only the members this app calls.
package com.kahuna.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the properties of one event in the order they are added; a later value for the same
 * key replaces the earlier one.
 */
public class EventBuilder {
    private final String name;
    private final Map<String, String> properties = new LinkedHashMap<>();

    public EventBuilder(String name) {
        this.name = name;
    }

    public EventBuilder addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public Event build() {
        return new Event(name, properties);
    }
}
