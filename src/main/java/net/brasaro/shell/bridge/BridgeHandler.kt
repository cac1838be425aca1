/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package net.brasaro.shell.bridge

interface BridgeHandler
