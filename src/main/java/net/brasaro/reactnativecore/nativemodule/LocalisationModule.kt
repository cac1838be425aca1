/*
 * Publishes translated strings to JavaScript as module constants. They come from an injectable
 * provider that by default reads Android string resources through ResourceTranslationsProvider.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.ReactContext

/**
 *
 * Module facilitating Translation use within React Native Pages
 */
class LocalisationModule(private val reactContext: ReactContext,
                         private val reactNativeTranslationsProvider: () -> Map<String, String> = ResourceTranslationsProvider(reactContext)) : BaseJavaModule() {
    companion object {
        const val MODULE_NAME = "LocalisationBridge"
    }

    override fun getName() = MODULE_NAME


    /**
     * Each call invokes the provider anew; no result is cached here.
     */
    override fun getConstants(): Map<String, Any> {
        return reactNativeTranslationsProvider()
    }

}
