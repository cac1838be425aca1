/*
 * String-valued tweak; changeValue returns a new instance with the same id, name and descriptor,
 * the new value and isTweaked set to true, and leaves this one untouched.
 */
package net.brasaro.shell.config.acg.tweak.model

import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor

class ACGListTweak constructor(
    featureId: Int,
    featureName: String,
    featureValue: String,
    isTweaked: Boolean,
    descriptor: ACGTweakDescriptor
) : ACGTweak<String>(featureId, featureName, featureValue, isTweaked, descriptor) {
    override fun changeValue(newValue: String) =
        ACGListTweak(
            featureId = featureId,
            featureName = featureName,
            featureValue = newValue,
            isTweaked = true,
            descriptor = descriptor
        )
}
