/*
 * Contract for a topic screen presenter: it binds a TopicView, handles deeplink checkpoints, and
 * receives view resume and pause calls, user taps, and review-summary visibility events.
 */
package net.brasaro.app.presentation.topic.presenter

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.presentation.topic.fragment.TopicView
import net.brasaro.go.core.presenter.base.PresenterBase

interface TopicPresenter : PresenterBase<TopicView>, DeeplinkCheckPointHandler {
    fun onResumeView()
    fun onPauseView()
    fun postcardTapped()
    fun moreInfoTapped()
    fun callTapped()
    fun shareTapped()
    fun moreReviewsTapped()
    fun reviewSummaryVisible()
}
