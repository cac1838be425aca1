/*
 * Models a String-valued tweak that is its own type, separate from ACGStringTweak.
 */
package net.brasaro.shell.acg.tweak.model

import net.brasaro.shell.acg.tweak.ACGTweakDescriptor

class ACGListTweak(featureId: Int,
                   featureName: String,
                   featureValue: String,
                   isTweaked: Boolean,
                   descriptor: ACGTweakDescriptor)
    : ACGTweak<String>(featureId, featureName, featureValue, isTweaked, descriptor) {

    /**
     * Builds a copy carrying newValue and isTweaked true, even when newValue equals the old value.
     */
    override fun changeValue(newValue: String): ACGListTweak {
        return ACGListTweak(featureId, featureName, newValue, true, descriptor)
    }
}
