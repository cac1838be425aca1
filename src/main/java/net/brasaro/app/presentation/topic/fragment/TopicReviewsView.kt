/*
 * Callbacks a reviews presenter uses to deliver pages, progress and errors.
 */
package net.brasaro.app.presentation.topic.fragment

import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel

interface TopicReviewsView {

    fun showReviews(reviewsViewModel: ReviewsViewModel)
    fun startProgress()
    fun stopProgress()
    fun showError(throwable: Throwable)
}
