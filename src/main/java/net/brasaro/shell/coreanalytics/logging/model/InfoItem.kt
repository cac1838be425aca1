package net.brasaro.shell.coreanalytics.logging.model

/**
 * A logged item containing info.
 */
data class InfoItem(
    val name: String,
    val context: Map<String, Any>
)
