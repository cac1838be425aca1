package net.brasaro.go.platform.connectivity

/**
 * The device's network state as the conductor logging is handed it. The logging takes it at
 * construction and reads nothing from it yet.
 */
interface NetworkConnectivity
