/*
 * Adapts a plain no-argument function to LocalizationChangedListener, running it on each
 * localization change.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import net.brasaro.shell.localization.manager.LocalizationChangedListener

internal class LocalisationChangedListenerAdapter(private val function: () -> Unit) : LocalizationChangedListener {
    override fun onLocalizationChanged() = function.invoke()
}
