/*
 * Contract for turning a possibly null meta-search DTO into a list of Topic entities.
 */
package net.brasaro.app.topic.mapper

import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchDto
import net.brasaro.app.entity.topic.Topic

interface TopicMapper {
    fun map(metaSearchDto: TopicMetaSearchDto?): List<Topic>
}
