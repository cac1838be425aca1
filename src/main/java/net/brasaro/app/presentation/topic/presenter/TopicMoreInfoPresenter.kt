/*
 * Feeds a topic's optional website, menu link and opening hours to TopicMoreInfoView once the view
 * is taken, and turns menu and website taps into navigation calls. A section is shown, and its tap
 * handled, only when the matching constructor value is non-null.
 */
package net.brasaro.app.presentation.topic.presenter

import net.brasaro.app.entity.topic.BusinessHours
import net.brasaro.app.presentation.topic.fragment.TopicMoreInfoView
import net.brasaro.app.presentation.topic.viewmodel.BusinessHoursViewModel
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.shell.localization.manager.LocalizationManager

class TopicMoreInfoPresenter(
        private val topicName: String,
        private val website: String?,
        private val menuUrl: String?,
        private val openNow: Boolean?,
        private val businessHours: BusinessHours?,
        private val localizationManager: LocalizationManager
) : AbstractPresenterBase<TopicMoreInfoView>() {

    override fun onTakeView() {
        super.onTakeView()

        website?.let { view.displayWebsite(website) }
        menuUrl?.let { view.displayMenu(menuUrl, topicName) }
        // Hours appear only when both businessHours and openNow are non-null; if either is null,
        // the hours section is skipped.
        businessHours?.let { hours ->
            openNow?.let { now ->
                view.displayHours(BusinessHoursViewModel(hours, localizationManager), now)
            }
        }
    }

    fun menuTapped() {
        menuUrl?.let {
            view.navigateToMenu(menuUrl)
        }
    }

    fun websiteTapped() {
        website?.let {
            view.navigateToWebsite(website)
        }
    }
}
