/*
 * Declares conversion of a possibly null topic response into a topic entity.
 */
package net.brasaro.app.data.topic.mapper

import net.brasaro.app.data.topic.dto.TopicDto
import net.brasaro.app.entity.topic.Topic

interface TopicMapper {
    fun map(topicDto: TopicDto?): Topic
}
