/*
 * Holds the set of parameter names for one deep-link action. The set is stored and returned as
 * passed, without copying.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Set;

public class Action {
    private final Set<String> parameterNames;

    public Action(final Set<String> parameterNames) {
        this.parameterNames = parameterNames;
    }

    public Set<String> getParameterNames() {
        return parameterNames;
    }
}
