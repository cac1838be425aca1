/*
 * Hands the NID SDK configuration to React Native as a native module. getName gives the name the
 * JavaScript side looks the module up by, and getConstants exposes three config fields as strings.
 */
package net.brasaro.app.domain.reactnative

import com.facebook.react.bridge.BaseJavaModule
import net.brasaro.nid.entity.NIDConfiguration

/**
 * RCTBridgeModule on the native layer that provide the config for NID SDK.
 */
class NIDConfigurationProvidingBridge(val config: NIDConfiguration) : BaseJavaModule() {

    override fun getName(): String {
        return MODULE_NAME
    }

    override fun getConstants(): Map<String, String> {
        // The password reminder entry uses the URI's string form, so JavaScript receives a plain
        // string.
        return mapOf("clientId" to config.clientID,
                "connectionName" to config.connectionName,
                "passwordReminderUrl" to config.forgottenPasswordUri.toString())
    }

    companion object {
        const val MODULE_NAME = "NIDConfigurationProvidingBridge"
    }
}
