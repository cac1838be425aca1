/*
 * Models a String-valued tweak; edits return new instances rather than changing this one.
 */
package net.brasaro.shell.acg.tweak.model

import net.brasaro.shell.acg.tweak.ACGTweakDescriptor

class ACGStringTweak(featureId: Int,
                     featureName: String,
                     featureValue: String,
                     isTweaked: Boolean,
                     descriptor: ACGTweakDescriptor)
    : ACGTweak<String>(featureId, featureName, featureValue, isTweaked, descriptor) {

    /**
     * Copies id, name and descriptor into a new instance with newValue, marked as tweaked.
     */
    override fun changeValue(newValue: String): ACGStringTweak {
        return ACGStringTweak(featureId, featureName, newValue, true, descriptor)
    }
}
