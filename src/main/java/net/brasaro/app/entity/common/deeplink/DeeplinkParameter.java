package net.brasaro.app.entity.common.deeplink;

import java.util.Set;

/**
 * A page parameter: whether it may be missing, its type name, its validator names and the value
 * used when an optional parameter is missing (may be null).
 */
public class DeeplinkParameter {

    private final boolean optional;
    private final String type;
    private final Set<String> validators;
    private final String defaultValue;

    public DeeplinkParameter(boolean optional, String type, Set<String> validators, String defaultValue) {
        this.optional = optional;
        this.type = type;
        this.validators = validators;
        this.defaultValue = defaultValue;
    }

    public boolean isOptional() {
        return optional;
    }

    public String getType() {
        return type;
    }

    public Set<String> getValidators() {
        return validators;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
