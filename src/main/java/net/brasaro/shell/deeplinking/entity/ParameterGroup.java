/*
 * Holds a map of Parameter objects and a separate set of String keys. Both are stored by
 * reference, and nothing here checks that the keys match the map.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Map;
import java.util.Set;

public class ParameterGroup {

    private final Map<String, Parameter> parameters;
    private final Set<String> keys;

    public ParameterGroup(final Map<String, Parameter> parameters, final Set<String> keys) {
        this.parameters = parameters;
        this.keys = keys;
    }

    public Map<String, Parameter> getParameters() {
        return parameters;
    }

    public Set<String> getKeys() {
        return keys;
    }
}
