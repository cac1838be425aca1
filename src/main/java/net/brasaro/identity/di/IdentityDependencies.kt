package net.brasaro.identity.di

import kotlinx.coroutines.CoroutineScope
import net.brasaro.identity.UrlResolver
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeName
import net.brasaro.shell.bridge.BridgeTarget
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * Dependencies that the identity module takes from outside.
 */
interface IdentityDependencies {

    /**
     * Gets the event bridge handlers by name.
     *
     * @return event bridge handlers by name
     */
    fun getEventBridges(): Map<BridgeName, BridgeHandler>

    /**
     * Gets the shared store.
     *
     * @return shared store
     */
    val sharedStore: SingleLiveEvent<BridgeTarget>

    /**
     * Gets the authentication handoff URL decorator implementation.
     *
     * @return authentication handoff URL decorator
     */
    fun getAuthHandoffUrlDecorator(): UrlResolver

    /**
     * Like the other members, this is supplied by the host rather than built inside the identity
     * module. The CoroutineScope type is taken as is.
     */
    fun getCoroutineScope(): CoroutineScope

}
