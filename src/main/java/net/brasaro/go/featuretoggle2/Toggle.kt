package net.brasaro.go.featuretoggle2

/**
 * Source of one boolean switch. Implementations decide where the value comes from.
 */
interface Toggle {
    /*
    *
    * You can add default toggles on ToggleDefaults.kt
    * */
    fun toggle(): Boolean
}
