/*
 * Describes one deep-link parameter: its name, a set of aliases, whether it is optional, and a
 * default value.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Set;

public class Parameter {
    private final boolean optional;
    private final String name;
    private final Set<String> aliases;
    /**
     * Not final, but never reassigned here. It may be null, since the constructor accepts any
     * value without checks.
     */
    private String defaultValue;

    public Parameter(final boolean optional,
                     final String name,
                     final Set<String> aliases,
                     final String defaultValue) {
        this.optional = optional;
        this.name = name;
        this.aliases = aliases;
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getName() {
        return name;
    }

    public Set<String> getAliases() {
        return aliases;
    }

    public boolean isOptional() {
        return optional;
    }
}
