/*
 * A timeline item that shows a review widget for one place review. The overridden create and bind
 * methods pass through to createReviewHolder and bindReviewHolder. Holder creation casts the
 * adapter to MyTravelAdapter. Binding does not set text directly; instead it pushes a PlaceInfo
 * into the widget's placeInfoChanged stream. @Parcelize generates the parcel code from
 * placeReview.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.domain.mytravel.PlaceReview
import net.brasaro.app.presentation.mytravel.adapter.MyTravelAdapter
import net.brasaro.ugc.data.UgcService
import net.brasaro.ugc.presentation.model.PlaceInfo
import net.brasaro.ugc.presentation.view.ReviewWidgetView

@Parcelize
data class ReviewItemViewModel(val placeReview: PlaceReview) : TimelineItemViewModel<ReviewItemViewModel.ReviewItemViewHolder>() {

    override fun getLayoutRes(): Int {
        return net.brasaro.trips.R.layout.mytravel_timeline_review_card
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<RecyclerView.ViewHolder>>): ReviewItemViewModel.ReviewItemViewHolder {
        return createReviewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<RecyclerView.ViewHolder>>, holder: ReviewItemViewModel.ReviewItemViewHolder, position: Int, payloads: MutableList<Any>?) {
        bindReviewHolder(adapter, holder, position, payloads)
    }

    fun createReviewHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<RecyclerView.ViewHolder>>): ReviewItemViewModel.ReviewItemViewHolder {
        return ReviewItemViewModel.ReviewItemViewHolder(view, adapter as MyTravelAdapter)
    }

    fun bindReviewHolder(adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<RecyclerView.ViewHolder>>, holder: ReviewItemViewModel.ReviewItemViewHolder, position: Int, payloads: MutableList<Any>?) {
        // Each bind emits a new PlaceInfo, so a recycled holder receives the current item's place.
        // The id is always tagged with the DdbId type value, and payloads are ignored.
        holder.reviewWidget.placeInfoChanged.onNext(PlaceInfo(this.placeReview.id, UgcService.IdType.DdbId.value, this.placeReview.name, this.placeReview.type))
    }

    class ReviewItemViewHolder(view: View, adapter: MyTravelAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter as FlexibleAdapter<*>) {
        val reviewWidget: ReviewWidgetView


        init {
            // The mytravel_timeline_review_card layout must contain a view with id reviewWidget of
            // type ReviewWidgetView.
            reviewWidget = view.findViewById(net.brasaro.trips.R.id.reviewWidget)
        }

    }

}
