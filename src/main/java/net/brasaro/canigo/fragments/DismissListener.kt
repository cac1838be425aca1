/*
 * Single-method callback interface whose onDismiss takes no arguments and returns nothing.
 */
package net.brasaro.canigo.fragments

interface DismissListener {
    fun onDismiss()
}
