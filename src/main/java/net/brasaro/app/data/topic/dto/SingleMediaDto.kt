package net.brasaro.app.data.topic.dto

/**
 * Holds a Long media id, an Int user id and the ipad string.
 */
data class SingleMediaDto(val mediaId: Long,
                          val ipad: String,
                          val userId: Int)
