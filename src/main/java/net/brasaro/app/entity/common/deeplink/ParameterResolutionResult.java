package net.brasaro.app.entity.common.deeplink;

import net.brasaro.app.entity.common.deeplink.parameterstate.ParameterResolutionState;

/**
 * The outcome of resolving one parameter: its name, the value it resolved to (null when none)
 * and the state the resolution ended in.
 */
public class ParameterResolutionResult {

    private final String parameterName;
    private final String parameterValue;
    private final ParameterResolutionState parameterResolutionState;

    public ParameterResolutionResult(String parameterName, String parameterValue, ParameterResolutionState parameterResolutionState) {
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
        this.parameterResolutionState = parameterResolutionState;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public ParameterResolutionState getParameterResolutionState() {
        return parameterResolutionState;
    }
}
