package net.brasaro.app.entity.common.deeplink.parameterstate;

/**
 * A ParameterResolutionState that marks a failure; its description is the error message the
 * page handlers report.
 */
public abstract class ParameterResolutionErrorState extends ParameterResolutionState {

    public abstract String getDescription();
}
