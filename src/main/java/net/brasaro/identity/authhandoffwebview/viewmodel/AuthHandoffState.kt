/*
 * View states of the auth handoff screen: nothing yet, a URL to load, or bridge handlers keyed by
 * name.
 */
package net.brasaro.identity.authhandoffwebview.viewmodel

import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeName

sealed class AuthHandoffState {
    object Initial : AuthHandoffState()
    data class LoadUrl(val url: String) : AuthHandoffState()
    data class LoadBridges(val bridges: Map<BridgeName, BridgeHandler>) : AuthHandoffState()
}
