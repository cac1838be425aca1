package net.brasaro.go.analytics.core.handler.popup

/**
 * The data used to display in the notification list.
 */
data class NotificationData(
    val timeStamp: Long,
    val name: String,
    val context: Map<String, Map<String, String?>>,
    val color: Int,
    val grapplerContent: String,
    val miniEventContent: String? = null
)
