package net.brasaro.shell.acg.tweak.model

import net.brasaro.shell.acg.tweak.ACGTweakDescriptor

/**
 * All properties are read-only, so changes go through changeValue, which returns a replacement
 * instance.
 */
abstract class ACGTweak<T>(val featureId: Int,
                           val featureName: String,
                           val featureValue: T,
                           val isTweaked: Boolean,
                           val descriptor: ACGTweakDescriptor) {

    /**
     * Should return a new instance with new value applied.
     */
    abstract fun changeValue(newValue: T): ACGTweak<T>
}
