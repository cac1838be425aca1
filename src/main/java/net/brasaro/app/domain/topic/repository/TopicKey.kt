/*
 * An id and type pair whose data-class equality lets it key maps.
 */
package net.brasaro.app.domain.topic.repository

data class TopicKey(val id: String, val type: String)
