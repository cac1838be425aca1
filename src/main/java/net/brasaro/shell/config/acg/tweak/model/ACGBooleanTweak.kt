/*
 * Boolean tweak that is never changed in place: both methods return a new instance keeping the id,
 * name and descriptor, and mark it as tweaked even when the value stays the same.
 */
package net.brasaro.shell.config.acg.tweak.model

import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor

class ACGBooleanTweak constructor(
    featureId: Int,
    featureName: String,
    featureValue: Boolean,
    isTweaked: Boolean,
    descriptor: ACGTweakDescriptor,
) : ACGTweak<Boolean>(featureId, featureName, featureValue, isTweaked, descriptor) {
    override fun changeValue(newValue: Boolean) =
        ACGBooleanTweak(
            featureId = featureId,
            featureName = featureName,
            featureValue = newValue,
            isTweaked = true,
            descriptor = descriptor
        )

    /**
     * Negates the current value, so a tweak holding false yields a copy holding true.
     */
    fun togglevalue() =
        ACGBooleanTweak(
            featureId = featureId,
            featureName = featureName,
            featureValue = !featureValue,
            isTweaked = true,
            descriptor = descriptor
        )
}
