/*
 * Implements Toggle by delegating to ToggleDefaults.isEnabled, which returns false.
 */
package net.brasaro.go.featuretoggle2

class DefaultToggle : Toggle {
    override fun toggle(): Boolean = ToggleDefaults.isEnabled()
}
