package net.brasaro.app.entity.common.deeplink.parameterstate;

import android.os.Parcelable;

/**
 * The state a deeplink parameter ends in after resolution and validation. Each state is
 * Parcelable so the states travel inside DeeplinkAnalyticsContext.
 */
public abstract class ParameterResolutionState implements Parcelable {
}
