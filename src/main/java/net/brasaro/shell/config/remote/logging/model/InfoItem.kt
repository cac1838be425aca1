/*
 * Named entry paired with a map of context values of any type.
 */
package net.brasaro.shell.config.remote.logging.model

data class InfoItem(val name: String, val context: Map<String, Any>)
