/*
 * Plain pair of a tag and a message, compared by content.
 */
package net.brasaro.shell.config.remote.logging.model

data class DebugItem(val tag: String, val message: String)
