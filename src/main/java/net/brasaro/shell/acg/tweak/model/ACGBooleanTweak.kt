/*
 * Models an on/off tweak that is never edited in place; each change returns a new copy, flagged as
 * tweaked.
 */
package net.brasaro.shell.acg.tweak.model

import net.brasaro.shell.acg.tweak.ACGTweakDescriptor

class ACGBooleanTweak(featureId: Int,
                      featureName: String,
                      featureValue: Boolean,
                      isTweaked: Boolean,
                      descriptor: ACGTweakDescriptor)
    : ACGTweak<Boolean>(featureId, featureName, featureValue, isTweaked, descriptor) {

    override fun changeValue(newValue: Boolean): ACGBooleanTweak {
        return ACGBooleanTweak(featureId, featureName, newValue, true, descriptor)
    }

    /**
     * Returns a copy with the flag flipped, so false becomes true, and with isTweaked set.
     */
    fun togglevalue(): ACGBooleanTweak {
        return ACGBooleanTweak(featureId, featureName, !featureValue, true, descriptor)
    }
}
