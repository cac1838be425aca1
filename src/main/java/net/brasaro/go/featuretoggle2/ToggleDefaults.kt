package net.brasaro.go.featuretoggle2

import kotlin.jvm.JvmStatic

/**
 * Holds the built-in toggle values used by DefaultToggle.
 */
object ToggleDefaults {
    /*
    * You can add default toggle values here.
    *
    * Add @JvmStatic if you need to query this field from the Java code.
    * */
    @JvmStatic
    fun isEnabled(): Boolean {
        // Always off at present, so every DefaultToggle reports false.
        return false
    }

    /**
     * Resets the default toggle values; there are none at present.
     */
    fun reset() {

    }
}
