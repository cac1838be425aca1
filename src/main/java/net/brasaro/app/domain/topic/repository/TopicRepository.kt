/*
 * Contract for loading one Topic by id and type as a Single.
 */
package net.brasaro.app.domain.topic.repository

import net.brasaro.app.entity.topic.Topic
import rx.Single

interface TopicRepository {

    fun getTopic(id: String, type: String): Single<Topic>

}
