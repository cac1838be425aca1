/*
 * Response body of the metasearch list call: a status code and the places found.
 */
package net.brasaro.app.data.topicmetasearch.dto

import net.brasaro.app.data.topic.dto.PlaceDto

data class TopicMetaSearchDto(val status: Int, val results: List<PlaceDto>)
