package net.brasaro.app.data.topic.dto

/**
 * Holds Gogobot editorial information.
 */
data class GogobotEditorialDto (
    /**
     * The text content of the editorial.
     */
    val editorialText: String?,
    /**
     * An optional title of the editorial.
     */
    val editorialTitle: String?,
    /**
     * The URL of the event.
     */
    val eventUrl: String?,
    /**
     * The time of the event related to the editorial.
     */
    val eventTime: String?,
    /**
     * The neighborhood of the event.
     */
    val eventNeighborhood: String?)
