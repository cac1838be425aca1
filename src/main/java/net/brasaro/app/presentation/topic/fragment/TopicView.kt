/*
 * Lists what the topic detail screen can show and do: details, hours, nearby places, postcards,
 * reviews, and actions such as calling, sharing and opening other screens. An implementation
 * renders each call, and navigation methods receive the parameter object their target screen
 * expects.
 */
package net.brasaro.app.presentation.topic.fragment

import android.location.Location
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel

interface TopicView {
    fun showHoursToday(hoursToday: String, openNow: Boolean?)
    fun showFavoritePriceOpen(localFavorite: Boolean, userPriceRange: Int, openNow: Boolean?)
    fun hideNearbyAttractions()
    fun showNearbyAttractions(topics: List<Topic>)
    fun hideNearbyRestaurants()
    fun showNearbyRestaurants(topics: List<Topic>)
    fun showDistance(walkable: Boolean, distance: Float)
    fun navigateToMoreInfo(navParam: TopicMoreInfoNavigationParam)
    fun navigateToGallery(navParam: PostcardGalleryNavigationParam)
    /**
     * Takes the same parameter type that TopicReviewsFragment.newInstance stores in its arguments.
     */
    fun navigateToReviews(navParam: TopicReviewsNavigationParam)
    fun navigateToWebsite(website: String)
    fun startPhoneCall(phoneNumber: String)
    fun shareScreen(navParam: TopicNavigationParam)
    fun showProgress()
    fun showCategories(type: String, categories: String)
    fun showError(throwable: Throwable)
    fun showTopic(name: String, address: String, phone: String, description: String, avgRating: Float, reviewCount: Int, location: Location)
    fun showTopTribes(numTopTribes: Int, topTribes: List<TopTribe>)
    fun showNextPostcard(postcard: Postcard, index: Int, total: Int, fadeIn: Boolean)

    /**
     * Show More information Section
     * @param websiteOnly : Only Website section will be shown if this is true
     */
    fun showMoreInfo(websiteOnly: Boolean = false)

    /**
     * starPercents is the same array type that animateReviewSummary later receives.
     */
    fun showReviewSummary(avgRating: Float, reviewText: String?, starPercents: FloatArray)
    fun showMoreReviews()
    /**
     * Uses the same ReviewsViewModel type that TopicReviewsView.showReviews receives.
     */
    fun showReviews(reviews: ReviewsViewModel)

    fun animateReviewSummary(starPercents: FloatArray)
}
