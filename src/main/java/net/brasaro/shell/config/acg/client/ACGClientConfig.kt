/*
 * Contract for supplying the base URL string for the ACG client.
 */
package net.brasaro.shell.config.acg.client

interface ACGClientConfig {
    fun getBaseUrl(): String
}
