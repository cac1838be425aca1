/*
 * Contract for screens exposing an optional name and a layout resource id.
 */
package net.brasaro.shell.analytics.fragment

interface NamedScreen {
    fun getName(): String?
    val layoutResId: Int
}
