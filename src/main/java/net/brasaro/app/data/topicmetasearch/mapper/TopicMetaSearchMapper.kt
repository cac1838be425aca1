/*
 * Declares how a possibly null meta-search DTO becomes a list of topics.
 */
package net.brasaro.app.data.topicmetasearch.mapper

import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchDto
import net.brasaro.app.entity.topic.Topic

interface TopicMetaSearchMapper {
    fun map(metaSearchDto: TopicMetaSearchDto?): List<Topic>
}
