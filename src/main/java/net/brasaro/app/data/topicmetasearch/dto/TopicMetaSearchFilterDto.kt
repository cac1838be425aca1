/*
 * One named filter in a metasearch request, with its values and free-form metadata.
 */
package net.brasaro.app.data.topicmetasearch.dto

data class TopicMetaSearchFilterDto(val filter: String, val filter_values: List<Any>, val metadata: Any)
