/*
 * Immutable base for typed tweaks: all five fields are read-only vals, so changing a value means
 * building a new instance.
 */
package net.brasaro.shell.config.acg.tweak.model

import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor

abstract class ACGTweak<T> constructor(
    val featureId: Int,
    val featureName: String,
    val featureValue: T,
    val isTweaked: Boolean,
    val descriptor: ACGTweakDescriptor
) {
    abstract fun changeValue(newValue: T): ACGTweak<T>
}
