/*
 * Common contract for configuration launch steps, each run through one no-argument execute.
 */
package net.brasaro.app.application.launch.config

interface ConfigGateway {
    fun execute()
}
