/*
 * Reports a React Native root view moving to background or foreground by sending a
 * componentVisibilityChanged event that carries the view's module name, UUID and state string.
 */
package net.brasaro.reactnativecore.host

import net.brasaro.reactnative.contract.event.EventBridge
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.reactnative.contract.presentation.ReactNativeViewHost

class ComponentVisibilitySender(private val eventModuleProvider: EventModuleProvider) {

    private fun getEventModule(): EventBridge? {
        return eventModuleProvider.eventModule
    }

    fun notifyBackground(reactRootView: ReactNativeViewHost) {
        sendVisibilityEvent(reactRootView, "background")
    }

    fun notifyForeground(reactRootView: ReactNativeViewHost) {
        sendVisibilityEvent(reactRootView, "foreground")
    }

    private fun sendVisibilityEvent(reactRootView: ReactNativeViewHost, state: String) {
        val params = mapOf(
            "moduleName" to reactRootView.moduleName,
            "moduleUUID" to reactRootView.moduleUUID,
            "state" to state
        )
        // The provider is asked for its module on every send, and the event is dropped silently
        // when none is available.
        getEventModule()?.sendNativeEvent("componentVisibilityChanged", params)
    }
}
