/*
 * Metadata for a paging filter; per_page is 20 unless the caller sets it.
 */
package net.brasaro.app.data.topicmetasearch.dto

data class TopicMetaSearchPageMetadataDto(val page: Int, val per_page: Int = 20)
