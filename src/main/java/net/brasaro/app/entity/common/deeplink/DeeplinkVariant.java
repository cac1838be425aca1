package net.brasaro.app.entity.common.deeplink;

import java.util.Map;
import java.util.Set;

/**
 * A variant of a page: parameters and validators that are merged over the page's own.
 */
public class DeeplinkVariant {

    private final Map<String, DeeplinkParameter> parameters;
    private final Set<String> validators;

    public DeeplinkVariant(Map<String, DeeplinkParameter> parameters, Set<String> validators) {
        this.parameters = parameters;
        this.validators = validators;
    }

    public Map<String, DeeplinkParameter> getParameters() {
        return parameters;
    }

    public Set<String> getValidators() {
        return validators;
    }
}
