/*
 * Dagger module that builds a TopicMoreInfoPresenter from the navigation parameter and
 * localization manager passed into its constructor. The provider has no scope annotation, so
 * Dagger calls it for each injection and each call builds a new presenter.
 */
package net.brasaro.app.di.topic

import dagger.Module
import dagger.Provides

import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.presentation.topic.presenter.TopicMoreInfoPresenter
import net.brasaro.shell.localization.manager.LocalizationManager

@Module
class TopicMoreInfoModule(private val navigationParam: TopicMoreInfoNavigationParam,
                          private val localizationManager: LocalizationManager) {

    @Provides
    @JvmName("provideTopicMoreInfoPresenter\$Go_Android_App_chinaRelease")
    internal fun provideTopicMoreInfoPresenter(): TopicMoreInfoPresenter {
        // Arguments are positional: topicName, website, menuUrl, openNow and businessHours from
        // the parameter, then the localization manager last.
        return TopicMoreInfoPresenter(navigationParam.topicName, navigationParam.website,
            navigationParam.menuUrl, navigationParam.openNow, navigationParam.businessHours,
            localizationManager)
    }
}
