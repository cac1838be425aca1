package net.brasaro.shell.deeplinking.entity;

import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionState;

/**
 * The outcome of resolving one deep link parameter: its name, the value it resolved to (null when
 * none) and the state the resolution ended in.
 */
public class DeepLinkEntities {

    /**
     * What a value use case returns when it cannot produce a value. The macro resolver maps it to
     * a null value in a failed state.
     */
    public static final String NOT_FOUND = "NOT_FOUND";

    /**
     * The value the location based use cases fall back to. It is the same as NOT_FOUND, so a
     * macro with no location resolves as failed rather than to a made-up value.
     */
    public static final String DEFAULT_VALUE = NOT_FOUND;

    private final String name;
    private final String value;
    private final ParameterResolutionState state;

    public DeepLinkEntities(String name, String value, ParameterResolutionState state) {
        this.name = name;
        this.value = value;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public ParameterResolutionState getState() {
        return state;
    }
}
