package net.brasaro.app.presentation.topic.presenter

import net.brasaro.app.domain.topic.repository.TopicReviewsRepository
import net.brasaro.app.presentation.topic.fragment.TopicReviewsView
import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Scheduler
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class TopicReviewsPresenter(
        private val repository: TopicReviewsRepository,
        private val mainThreadScheduler: Scheduler,
        private val localizationManager: LocalizationManager,
        private val name: String,
        private val id: String,
        private val type: String) : AbstractPresenterBase<TopicReviewsView>() {

    private var page = 1
    var isLoading = true
    var lastPageLoaded = false

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    override fun onTakeView() {
        super.onTakeView()

        // Reset paging state so a view that is attached again starts over from page 1 instead of
        // continuing from the previous page.
        lastPageLoaded = false
        isLoading = true
        page = 1

        view.startProgress()
        compositeSubscription.add(loadReviews())
    }

    override fun onDropView() {
        super.onDropView()
        // clear() unsubscribes pending requests but leaves the composite usable, so the next
        // onTakeView can add to it again.
        compositeSubscription.clear()
    }

    /**
     * Method to download the next page of reviews
     */
    fun getMoreReviews() {
        // No further request is made once a short page has been received.
        if (!lastPageLoaded) {
            view.startProgress()
            isLoading = true
            // Incremented before loadReviews because it reads page when building the request.
            page += 1
            compositeSubscription.add(loadReviews())
        }
    }

    /**
     * Method to request the reviews of the current page.
     * Use this method for both first page and subsequent requests.
     *
     * @return the subscription to be added to the composite subscription in order to clean up when the view is dropped
     */
    private fun loadReviews(): Subscription =
        repository.getReviews(id, type, page)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    view.stopProgress()
                    // An empty page is not passed to the view.
                    if(it.isNotEmpty()){
                        view.showReviews(ReviewsViewModel(it, localizationManager))
                    }
                    // a result with fewer than 20 reviews is treated as the last page
                    if(it.size < 20) {
                        lastPageLoaded = true
                    }
                    isLoading = false
                }, {
                    view.stopProgress()
                    page -= 1
                    isLoading = false
                    view.showError(it)
                })
}
