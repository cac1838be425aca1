/*
 * In-memory repository whose crash flag starts false unless passed in.
 */
package net.brasaro.shell.appstart3

data class SimpleAppStartStateRepository(override var isCrash: Boolean = false) : AppStartStateRepository
