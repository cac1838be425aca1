package net.brasaro.app.data.topic.dto

/**
 * Wraps an Int status with a result that may be null.
 */
data class TopicDto(val status: Int, val result: TopicResultDto?)
