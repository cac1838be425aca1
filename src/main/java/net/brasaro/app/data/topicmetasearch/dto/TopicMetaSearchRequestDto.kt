/*
 * Request body for the metasearch list call: filters plus feature flag names.
 */
package net.brasaro.app.data.topicmetasearch.dto

data class TopicMetaSearchRequestDto(val filters: List<TopicMetaSearchFilterDto>, val feature_flags: List<String>)
