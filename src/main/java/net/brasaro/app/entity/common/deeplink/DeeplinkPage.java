package net.brasaro.app.entity.common.deeplink;

import java.util.Map;
import java.util.Set;

/**
 * A deeplink page: its parameters by name, its variants by name, the validators that run over
 * all its resolved parameters, and the variant used when the link names none.
 */
public class DeeplinkPage {

    private final Map<String, DeeplinkParameter> parameters;
    private final Map<String, DeeplinkVariant> variants;
    private final Set<String> validators;
    private final String defaultVariant;

    public DeeplinkPage(Map<String, DeeplinkParameter> parameters, Map<String, DeeplinkVariant> variants, Set<String> validators, String defaultVariant) {
        this.parameters = parameters;
        this.variants = variants;
        this.validators = validators;
        this.defaultVariant = defaultVariant;
    }

    public Map<String, DeeplinkParameter> getParameters() {
        return parameters;
    }

    public Map<String, DeeplinkVariant> getVariants() {
        return variants;
    }

    public Set<String> getValidators() {
        return validators;
    }

    public String getDefaultVariant() {
        return defaultVariant;
    }
}
