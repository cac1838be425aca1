/*
 * Sealed base class with the singleton Default object as a subtype.
 */
package net.brasaro.shell.bridge

sealed class BridgeTarget {

    object Default : BridgeTarget()
}
