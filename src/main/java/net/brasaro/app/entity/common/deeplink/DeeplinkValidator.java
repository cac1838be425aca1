package net.brasaro.app.entity.common.deeplink;

import java.util.Set;

/**
 * A validator of a parameter type, with the macro names that it rules out.
 */
public class DeeplinkValidator {

    private final Set<String> conflictingMacros;

    public DeeplinkValidator(Set<String> conflictingMacros) {
        this.conflictingMacros = conflictingMacros;
    }

    public Set<String> getConflictingMacros() {
        return conflictingMacros;
    }
}
