// Stand-in for the Kahuna Android SDK, which no registry serves: only the members this app calls.
package com.kahuna.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named event with its properties, as built by EventBuilder.
 */
public final class Event {
    private final String name;
    private final Map<String, String> properties;

    Event(String name, Map<String, String> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }
}
