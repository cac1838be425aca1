/*
 * String-valued tweak built like ACGListTweak: changeValue copies the id, name and descriptor into
 * a new instance flagged as tweaked, and this instance keeps its old value.
 */
package net.brasaro.shell.config.acg.tweak.model

import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor

class ACGStringTweak constructor(
    featureId: Int,
    featureName: String,
    featureValue: String,
    isTweaked: Boolean,
    descriptor: ACGTweakDescriptor
) : ACGTweak<String>(featureId, featureName, featureValue, isTweaked, descriptor) {
    override fun changeValue(newValue: String) =
        ACGStringTweak(
            featureId = featureId,
            featureName = featureName,
            featureValue = newValue,
            isTweaked = true,
            descriptor = descriptor
        )
}
