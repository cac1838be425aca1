package net.brasaro.shell.deeplinking.entity.parameterstate;

/**
 * Special case of ParameterResolutionState that carries an error message
 */
public abstract class ParameterResolutionErrorState extends ParameterResolutionState {

    /**
     * Subclasses supply the failure text. ValidationFailedState adds its detail to the text.
     */
    public abstract String getErrorMessage();
}
