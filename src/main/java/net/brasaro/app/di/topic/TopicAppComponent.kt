package net.brasaro.app.di.topic

import net.brasaro.app.di.modules.AppComponent
import net.brasaro.app.data.topic.service.TopicService
import net.brasaro.app.domain.topic.repository.TopicReviewsRepository

/**
 * The app graph as the topic and nearby map screens see it: what their components ask of it.
 */
interface TopicAppComponent : AppComponent {
    fun getTopicReviewsRepository(): TopicReviewsRepository
    fun getTopicService(): TopicService
}
