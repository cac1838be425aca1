package net.brasaro.app.entity.common.deeplink;

import java.util.Map;
import java.util.Set;

/**
 * A parameter type of the schema: its validators by name, the macro names a value of this type
 * may hold, and the constant values that need no validation.
 */
public class DeeplinkType {

    private final Map<String, DeeplinkValidator> validators;
    private final Set<String> macros;
    private final Set<String> constants;

    public DeeplinkType(Map<String, DeeplinkValidator> validators, Set<String> macros, Set<String> constants) {
        this.validators = validators;
        this.macros = macros;
        this.constants = constants;
    }

    public Map<String, DeeplinkValidator> getValidators() {
        return validators;
    }

    public Set<String> getMacros() {
        return macros;
    }

    public Set<String> getConstants() {
        return constants;
    }
}
