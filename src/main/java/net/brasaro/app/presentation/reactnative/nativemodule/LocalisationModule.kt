/*
 * Supplies React Native with the translation strings for the selected locale, as module constants.
 * The strings come from a map of lazily invoked providers keyed by locale code. Constants are read
 * only when the React context is built. For that reason a listener registered at construction
 * recreates the context in the background on each localization change.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.BaseJavaModule
import net.brasaro.shell.localization.manager.LocalizationChangedListener
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.localization.manager.ReactNativeTranslations

internal class LocalisationModule(
    private val localizationManager: LocalizationManager,
    private val reactNativeHost: ReactNativeHost,
    private val reactNativeTranslationsProvider: Map<String, () -> Map<String, String>> = ReactNativeTranslations.PROVIDERS
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "LocalisationBridge"
    }

    override fun getName() = MODULE_NAME

    internal val onLocalisationChanged = object : LocalizationChangedListener {
        override fun onLocalizationChanged() {
            reactNativeHost.reactInstanceManager.recreateReactContextInBackground()
        }
    }

    init {
        localizationManager.addLocalizationChangedListener(onLocalisationChanged)
    }

    /**
     * Only the provider for the selected locale code is invoked. An unknown code gives null
     * instead of a constants map.
     */
    override fun getConstants() = reactNativeTranslationsProvider[localizationManager.getSelectedLocale().code]?.invoke()
}
