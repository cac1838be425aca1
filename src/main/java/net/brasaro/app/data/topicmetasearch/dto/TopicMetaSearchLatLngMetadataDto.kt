/*
 * Metadata for a coordinate filter: one latitude and longitude pair.
 */
package net.brasaro.app.data.topicmetasearch.dto

data class TopicMetaSearchLatLngMetadataDto(val lat: Double, val lng: Double)
