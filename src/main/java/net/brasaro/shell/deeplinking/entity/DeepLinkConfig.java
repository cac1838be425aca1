/*
 * Holds one deep-link configuration: named parameters, named parameter groups, a set of tags and a
 * template string. All are given at construction and read back through getters.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Map;
import java.util.Set;

public class DeepLinkConfig {

    private final Map<String, Parameter> parameters;

    /**
     * Parameter groups
     */
    private final Map<String, ParameterGroup> groups;

    private final Set<String> tags;

    /**
     * Not final, but nothing in this class reassigns it, so it keeps the value given to the
     * constructor.
     */
    private String template;

    public DeepLinkConfig(final Map<String, Parameter> parameters,
                          final Map<String, ParameterGroup> groups,
                          final Set<String> tags,
                          final String template) {
        // The maps and the set are kept by reference, so later changes the caller makes to them
        // show through the getters.
        this.parameters = parameters;
        this.groups = groups;
        this.tags = tags;
        this.template = template;
    }

    public String getTemplate() {
        return template;
    }

    public Map<String, Parameter> getParameters() {
        return parameters;
    }

    public Set<String> getTags() {
        return tags;
    }

    public Map<String, ParameterGroup> getGroups() {
        return groups;
    }
}
