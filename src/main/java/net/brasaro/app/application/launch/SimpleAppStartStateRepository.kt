/*
 * Holds the crash flag in memory only, defaulting to false.
 */
package net.brasaro.app.application.launch

data class SimpleAppStartStateRepository(override var crash: Boolean = false) :
    AppStartStateRepository
