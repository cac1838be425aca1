/*
 * Drives a topic detail screen: when the view is taken it loads one topic by id and type, pushes
 * its fields to the view, then starts follow-up work (a timed postcard rotation, a distance update
 * from the device location and two nearby searches). Every subscription it opens goes into one
 * CompositeSubscription, which is cleared on drop and on pause. The loaded topic and the current
 * postcard index are shared state read by the tap handlers, so taps that need the topic do nothing
 * until the load succeeds. The postcard index survives recreation through the saved-state bundle
 * under "currentPostcard".
 */
package net.brasaro.app.presentation.topic.presenter

import android.location.Location
import android.os.Bundle
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator
import net.brasaro.app.domain.topic.repository.TopicRepository
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.BusinessHours
import net.brasaro.app.entity.topic.StarRating
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.entity.topicmetasearch.LocationSearchParam
import net.brasaro.app.entity.topicmetasearch.NearbySearchParam
import net.brasaro.app.presentation.common.util.locationFactory
import net.brasaro.app.presentation.topic.fragment.TopicView
import net.brasaro.app.presentation.topic.viewmodel.BusinessHoursViewModel
import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel
import net.brasaro.shell.location.LocationProvider
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.shell.localization.manager.LocalizationManager
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * id and type identify the topic for loading, deep links, sharing and reviews navigation; id also
 * removes the topic itself from nearby results.
 */
class TopicPresenterImpl(private val topicRepository: TopicRepository,
                         private val topicMetaSearchRepository: TopicMetaSearchRepository,
                         private val id: String,
                         private val type: String,
                         private val mainThreadScheduler: Scheduler,
                         private val deeplinkPageValidator: DeeplinkPageValidator,
                         private val topicDeeplinkGenerator: TopicDeeplinkGenerator,
                         private val locationPermissionChecker: LocationPermissionChecker,
                         private val locationProvider: LocationProvider,
                         private val localizationManager: LocalizationManager)
    : AbstractPresenterBase<TopicView>(), TopicPresenter, DeeplinkProvider {
    companion object {
        /**
         * Seconds between automatic postcard advances, passed to Observable.interval in
         * startPostcardSwapper.
         */
        private const val POSTCARD_ROTATION_TIME_SECONDS = 6
    }

    /**
     * clear() unsubscribes everything it holds but leaves the composite open for later adds, so
     * the same instance serves across view attach, pause and resume cycles.
     */
    private val compositeSubscription = CompositeSubscription()
    private var topic: Topic? = null
    /**
     * Kept so updateDistance can remove it from the composite after the first fix, which makes the
     * location wait a one-shot.
     */
    private var locationSubscription: Subscription? = null
    /**
     * Non-null once startPostcardSwapper has run; onResumeView uses that to decide whether to
     * restart rotation after a pause cleared the timer.
     */
    private var swapper: Subscription? = null
    /**
     * Index into topic.postcards of the postcard on screen; restored from the bundle and reset to
     * 0 in updateTopic when out of range.
     */
    private var currentPostcard: Int = 0

    override fun onTakeView() {
        super.onTakeView()
        // With swapper null, onResumeView skips restarting rotation until this load calls
        // startPostcardSwapper.
        swapper = null
        compositeSubscription.add(updateTopic())
    }

    override fun onDropView() {
        super.onDropView()
        // clear rather than unsubscribe, so the composite still accepts subscriptions when a view
        // is taken again.
        compositeSubscription.clear()
    }

    override fun onPauseView() {
        // Stops the timer, the loads and the location wait; onResumeView restarts only the timer,
        // and the topic is loaded again only on onTakeView.
        compositeSubscription.clear()
    }

    override fun onResumeView() {
        // swapper still references the cleared subscription, so non-null here means rotation had
        // been started before the pause.
        if (swapper != null) {
            startPostcardSwapper()
        }
    }

    override fun onLoadInstanceState(inState: Bundle?) {
        super.onLoadInstanceState(inState)
        // getInt returns 0 for a missing key, so a bundle without it starts at the first postcard.
        inState?.let { currentPostcard = inState.getInt("currentPostcard") }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putInt("currentPostcard", currentPostcard)
    }

    override fun getDeeplink(): String {
        return DeeplinkUtils.getDeeplink(topicDeeplinkGenerator, TopicNavigationParam(id, type))
    }

    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Passes this presenter as the DeeplinkProvider argument alongside the validator and
        // analytics context.
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    override fun postcardTapped() {
        view?.apply {
            topic?.apply {
                // Opens the gallery at the postcard currently shown by the rotation; url and
                // postcards are the topic's properties here.
                navigateToGallery(PostcardGalleryNavigationParam(url, postcards, currentPostcard))
            }
        }
    }

    override fun moreInfoTapped() {
        view?.apply {
            topic?.apply {
                // Mirrors the choice made in updateTopic: structured info opens the more-info
                // screen, otherwise the website opens, and with no website nothing happens.
                if (hasMoreInfo()) {
                    navigateToMoreInfo(TopicMoreInfoNavigationParam(name, website, menuUrl, openNow, businessHours))
                } else {
                    website?.let { navigateToWebsite(it) }
                }
            }
        }
    }

    override fun moreReviewsTapped() {
        view?.apply {
            topic?.apply {
                // Labels are needed because inside topic?.apply bare id and type would resolve to
                // the Topic's own properties instead of the constructor values.
                navigateToReviews(TopicReviewsNavigationParam(name, this@TopicPresenterImpl.id, this@TopicPresenterImpl.type))
            }
        }
    }

    override fun shareTapped() {
        view?.apply { shareScreen(TopicNavigationParam(id, type)) }
    }

    override fun callTapped() {
        view?.apply {
            topic?.apply {
                startPhoneCall(phone)
            }
        }
    }

    private fun updateTopic(): Subscription {
        // Progress is shown before the request; the result and any error arrive on
        // mainThreadScheduler.
        view.showProgress()
        return topicRepository.getTopic(id, type)
                .observeOn(mainThreadScheduler)
                .subscribe({ topic ->
                    this@TopicPresenterImpl.topic = topic

                    // Location built from the topic's coordinates, passed to showTopic and used as
                    // the target for distance updates.
                    val location = locationFactory.create()
                    location.latitude = topic.lat
                    location.longitude = topic.lng

                    view.let { view ->
                        view.showTopic(topic.name, topic.address, topic.phone, topic.description, topic.userAvgRating,
                                topic.reviewCount, location)

                        view.showFavoritePriceOpen(topic.localFavorite, topic.userPriceRange, topic.openNow)

                        // Three outcomes: structured info shows the default more-info entry, a
                        // website alone shows it with true, and neither shows nothing.
                        if (topic.hasMoreInfo()) {
                            view.showMoreInfo()
                        } else if (topic.website != null) {
                            view.showMoreInfo(true)
                        }

                        val count = topic.topTribes.size
                        if (count > 0) {
                            val tribes = topic.topTribes
                            view.showTopTribes(count, tribes)
                        }
                    }
                    if (!topic.postcards.isEmpty()) {
                        // The first postcard uses the index restored from saved state, or 0 when that
                        // index is no longer in range, and is shown without animation. Later swaps pass true.
                        if (currentPostcard !in topic.postcards.indices) currentPostcard = 0
                        view.showNextPostcard(topic.postcards[currentPostcard], currentPostcard, topic.postcards.size, false)
                        // Rotation starts even for a single postcard, but each tick advances only
                        // when there are at least two.
                        startPostcardSwapper()
                    }
                    if (locationPermissionChecker.hasPermission()) {
                        // A cached fix updates the distance at once; without one the presenter
                        // waits for the location stream.
                        val lastLocation = locationProvider.lastLocation
                        if (lastLocation != null) {
                            updateDistance(lastLocation, location)
                        } else {
                            // The stream's disposable is wrapped in an rx Subscription so it can
                            // sit in the same composite and be cancelled by clear().
                            locationSubscription = locationProvider.location
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe { currentLocation -> updateDistance(currentLocation, location) }
                                    .let { d -> rx.subscriptions.Subscriptions.create { d.dispose() } }
                            compositeSubscription.add(locationSubscription)
                        }
                    }
                    // buildCategoryString reads only cuisines for restaurants and only categories
                    // otherwise, so a restaurant with only categories yields an empty string,
                    // which the inner check skips.
                    if (topic.categories.isNotEmpty() || topic.cuisines.isNotEmpty()) {
                        val categoryString = buildCategoryString(topic)
                        if (categoryString.isNotEmpty()) {
                            view.showCategories(topic.type, categoryString)
                        }
                    }
                    // Structured business hours take precedence over the free-text hours field;
                    // see updateHoursToday.
                    updateHoursToday(topic.businessHours, topic.hours, topic.openNow)
                    updateReviewSummary(topic.reviewCount, topic.userAvgRating, topic.reviewText, topic.starRating)

                    if (topic.reviews.isNotEmpty()) {
                        view.showReviews(ReviewsViewModel(topic.reviews, localizationManager))
                    }

                    // Shows the more-reviews entry when the total exceeds the embedded list, e.g.
                    // reviewCount 12 with 3 reviews.
                    if (topic.reviewCount > topic.reviews.size) {
                        view.showMoreReviews()
                    }

                    // Both nearby searches need the topic's coordinates, so they start only after
                    // it loads; they run side by side and update their sections independently.
                    compositeSubscription.add(loadNearbyRestaurants(topic))
                    compositeSubscription.add(loadNearbyAttractions(topic))

                }) { error ->
                    view.showError(error)
                }
    }

    /**
     * Searches restaurants around the topic; the error callback reports to the view like the main
     * load.
     */
    internal fun loadNearbyRestaurants(newTopic: Topic): Subscription {
        return topicMetaSearchRepository.getNearbyRestaurantMetaSearchList(NearbySearchParam(newTopic.id, newTopic.type, LocationSearchParam(newTopic.lat, newTopic.lng)))
                .observeOn(mainThreadScheduler)
                .subscribe({ results ->
                    when (results.size >= 3) {
                        // The three-result threshold is checked before addDistanceToResults drops
                        // the topic itself, so three results can show as two.
                        true -> view.showNearbyRestaurants(addDistanceToResults(results))
                        false -> view.hideNearbyRestaurants()
                    }
                }) { error ->
                    view.showError(error) }
    }

    internal fun loadNearbyAttractions(newTopic: Topic): Subscription {
        // Same flow as loadNearbyRestaurants, for attractions.
        return topicMetaSearchRepository.getNearbyAttractionMetaSearchList(NearbySearchParam(newTopic.id, newTopic.type, LocationSearchParam(newTopic.lat, newTopic.lng)))
                .observeOn(mainThreadScheduler)
                .subscribe({ results ->
                    when (results.size >= 3) {
                        true -> view.showNearbyAttractions(addDistanceToResults(results))
                        false -> view.hideNearbyAttractions()
                    }
                }) { error ->
                    view.showError(error) }
    }

    private fun addDistanceToResults(list: List<Topic>): List<Topic> {
        // Drops the current topic by id; a distance is set only with permission and a cached fix,
        // otherwise each result keeps the distance it already had.
        return list.filter { (it.id != id) }.map { topic ->
            val currentLocation = locationProvider.lastLocation
            if (locationPermissionChecker.hasPermission() && currentLocation != null) {
                val location = locationFactory.create()
                location.latitude = topic.lat
                location.longitude = topic.lng
                topic.distance = currentLocation.distanceTo(location)
            }
            topic
        }
    }

    internal fun updateDistance(currentLocation: Location, topicLocation: Location) {
        // Android's distanceTo gives meters, e.g. 1200 is walkable and 2000 is not.
        val distance = currentLocation.distanceTo(topicLocation)
        view.showDistance(isDistanceWalkable(distance), distance)
        // Removing from the composite also unsubscribes, so the location stream updates the
        // distance only once.
        if (locationSubscription != null) {
            compositeSubscription.remove(locationSubscription)
        }
    }

    /**
     * Strictly below the threshold: exactly 1600.0 is not walkable.
     */
    private fun isDistanceWalkable(distance: Float) = distance < 1600.0f

    internal fun updateReviewSummary(reviewCount: Int, avgRating: Float, reviewText: String?, starRating: StarRating?) {
        // Requiring reviewCount > 0 guards the division by reviewCount in
        // calculateStarPercentages.
        if (reviewCount > 0 && starRating != null) {
            val stars = calculateStarPercentages(reviewCount, starRating)
            view.showReviewSummary(avgRating, reviewText, stars)
        }
    }

    /**
     * Same guards as updateReviewSummary, read from the stored topic; does nothing before the
     * topic loads.
     */
    override fun reviewSummaryVisible() {
        topic?.let {
            val starRating = it.starRating
            if (it.reviewCount > 0 && starRating != null) {
                val stars = calculateStarPercentages(it.reviewCount, starRating)
                view.animateReviewSummary(stars)
            }
        }
    }

    /**
     * Five stars first; each entry is that level's count over reviewCount, e.g. five = 6 with 10
     * reviews gives 0.6, and a null count gives 0.
     */
    private fun calculateStarPercentages(reviewCount: Int, starRating: StarRating): FloatArray {
        return floatArrayOf(
                (starRating.five?.toFloat()?.div(reviewCount)) ?: 0.0f,
                (starRating.four?.toFloat()?.div(reviewCount)) ?: 0.0f,
                (starRating.three?.toFloat()?.div(reviewCount)) ?: 0.0f,
                (starRating.two?.toFloat()?.div(reviewCount)) ?: 0.0f,
                (starRating.one?.toFloat()?.div(reviewCount)) ?: 0.0f)
    }

    internal fun startPostcardSwapper() {
        if (swapper != null) {
            // Removing the old timer unsubscribes it, so repeated calls such as on resume never
            // run two rotations.
            compositeSubscription.remove(swapper)
        }
        swapper = Observable.interval(POSTCARD_ROTATION_TIME_SECONDS.toLong(), TimeUnit.SECONDS)
                .observeOn(mainThreadScheduler)
                .subscribe {
                    val postcards = topic?.postcards
                    if (postcards != null && postcards.size > 1) {
                        // Wraps around: with three postcards the index goes 0, 1, 2, 0, one step
                        // per six-second tick.
                        currentPostcard++
                        if (currentPostcard == postcards.size) {
                            currentPostcard = 0
                        }
                        view.showNextPostcard(postcards[currentPostcard], currentPostcard, postcards.size, true)
                    }
                }

        compositeSubscription.add(swapper)
    }

    internal fun buildCategoryString(topic: Topic): String {
        // Restaurants list cuisine names, every other type category names, joined with ", "; e.g.
        // cuisines Thai and Vegan give "Thai, Vegan", and an empty list gives "".
        return when {
            topic.type == "Restaurant" -> {
                var first = true
                var categoryString = ""

                if (topic.cuisines.isNotEmpty()) {
                    for (cuisine in topic.cuisines) {
                        if (first) {
                            categoryString = cuisine.name
                            first = false
                        } else {
                            categoryString += ", " + cuisine.name
                        }
                    }
                }
                categoryString
            }
            else -> {
                var first = true
                var categoryString = ""

                if (topic.categories.isNotEmpty()) {
                    for (category in topic.categories) {
                        if (first) {
                            categoryString = category.name
                            first = false
                        } else {
                            categoryString += ", " + category.name
                        }
                    }
                }
                categoryString
            }
        }
    }

    internal fun updateHoursToday(businessHours: BusinessHours?, nonStructuredHours: String?, openNow: Boolean?) {
        // Structured hours go through BusinessHoursViewModel; otherwise non-blank free text is
        // used, and blank or null text leaves hours null.
        val hours = if (businessHours != null) (BusinessHoursViewModel(businessHours, localizationManager)).getHoursToday() else
            if (nonStructuredHours == null || nonStructuredHours.isBlank()) null else nonStructuredHours

        // When no usable hours remain, the hours row is not shown at all.
        if (hours != null) {
            view.showHoursToday(hours, openNow)
        }
    }
}
