/*
 * Declares the screen operations the destination presenter drives: names and description text,
 * loading and empty states, a rotating postcard, nearby attraction and restaurant lists, a trip
 * timeline widget, and navigation to a gallery or share flow.
 */
package net.brasaro.app.presentation.destination.fragment

import android.os.Parcelable
import net.brasaro.app.entity.destination.DestinationNavigationParam
import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.go.core.adapter.RecyclerViewAdapter
import rx.Subscriber

interface DestinationView {
    fun setDestinationName(name: String)
    fun setOriginName(originName: String)
    fun setLoadingState(isLoading: Boolean)
    fun setEmptyState(isEmpty: Boolean)
    fun navigateToGallery(navigationData: PostcardGalleryNavigationParam)
    fun setTitleText(text: String)
    fun setDescription(text: String)
    /**
     * index is the position of postCard within a list of size entries, and animate is false for
     * the first draw and true for timed swaps.
     */
    fun showNextPostcard(postCard: Postcard, index: Int, size: Int, animate: Boolean)
    fun shareScreen(config: DestinationNavigationParam)
    fun selectTab(index: Int)
    fun showReviewWidget(show: Boolean)

    /**
     * Sets up the timeline with a list of parcelable entries, a listener for item taps and a
     * subscriber that receives trip type events.
     */
    fun initTimeLineWidget(
            previousGoingClicked: CharSequence,
            timeLines: MutableList<out Parcelable>,
            itemClickedListener: RecyclerViewAdapter.OnItemClickedListener,
            tripTypeListener: Subscriber<Void>
    )

    fun showTripTypeSelectorDialog(tripModeSelected: String, isDirectOnly: Boolean, isInbound: Boolean)
    fun expandHeader()

    fun showNearbyAttractions(nearbyAttractions: DestinationNearbyList)

    fun showNearbyRestaurants(nearbyRestaurants: DestinationNearbyList)
}
