/*
 * Declares the calls a more-info screen accepts: showing the menu, website and hours rows, and
 * opening the menu or website; TopicMoreInfoFragment implements it.
 */
package net.brasaro.app.presentation.topic.fragment

import net.brasaro.app.presentation.topic.viewmodel.BusinessHoursViewModel

interface TopicMoreInfoView {

    fun displayMenu(menu: String, topicName: String)
    fun displayWebsite(website: String)
    fun displayHours(businessHours: BusinessHoursViewModel, openNow: Boolean)
    fun navigateToMenu(menu: String)
    fun navigateToWebsite(website: String)

}
