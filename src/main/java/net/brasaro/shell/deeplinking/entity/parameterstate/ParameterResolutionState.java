package net.brasaro.shell.deeplinking.entity.parameterstate;

import android.os.Parcelable;

/**
 * Represents different states of parameter state
 */
public abstract class ParameterResolutionState implements Parcelable {
}
