package net.brasaro.shell.coreanalytics.logging.model

/**
 * A logged item containing a message with categorization tag.
 */
data class DebugItem(
    val tag: String,
    val message: String
)
