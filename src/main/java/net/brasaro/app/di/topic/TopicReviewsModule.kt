/*
 * Dagger module supplying a TopicReviewsPresenter. The repository, scheduler and localization
 * manager come from the module's constructor, while topic name, id and type come from the
 * navigation parameter. The provider is unscoped, so each injection gets a new presenter sharing
 * those same constructor-held services.
 */
package net.brasaro.app.di.topic

import dagger.Module
import dagger.Provides

import net.brasaro.app.domain.topic.repository.TopicReviewsRepository
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.topic.presenter.TopicReviewsPresenter
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Scheduler

@Module
class TopicReviewsModule(private val navigationParam: TopicReviewsNavigationParam,
                         private val repository: TopicReviewsRepository,
                         private val scheduler: Scheduler,
                         private val localizationManager: LocalizationManager) {

    @Provides
    @JvmName("provideTopicReviewsPresenter\$Go_Android_App_chinaRelease")
    internal fun provideTopicReviewsPresenter(): TopicReviewsPresenter {
        // Order matters here: the three services go first, then topicName, topicId and topicType,
        // matching the presenter's positional constructor.
        return TopicReviewsPresenter(repository, scheduler, localizationManager, navigationParam.topicName, navigationParam.topicId, navigationParam.topicType)
    }
}
