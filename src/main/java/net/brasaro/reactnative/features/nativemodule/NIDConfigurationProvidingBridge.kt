/*
 * Exposes three values of an NIDConfiguration to JavaScript as module constants under the name
 * "NIDConfigurationProvidingBridge", with the forgotten-password URI converted to a string.
 */
package net.brasaro.reactnative.features.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import net.brasaro.identity.nid.entity.NIDConfiguration

/**
 * Provides NID configuration parameters for the RN library.
 */
class NIDConfigurationProvidingBridge(val config: NIDConfiguration) : BaseJavaModule() {
    override fun getName(): String {
        return MODULE_NAME
    }

    /**
     * The JavaScript key "passwordReminderUrl" does not match the Kotlin property
     * forgottenPasswordUri, so renaming either one means updating this map.
     */
    override fun getConstants(): Map<String, String> {
        return mapOf(
            "clientId" to config.clientId,
            "connectionName" to config.connectionName,
            "passwordReminderUrl" to config.forgottenPasswordUri.toString()
        )
    }

    companion object {
        const val MODULE_NAME = "NIDConfigurationProvidingBridge"
    }
}
