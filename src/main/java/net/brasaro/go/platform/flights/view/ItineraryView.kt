/*
 * Stacks flight leg rows vertically, optionally topped by a sponsored badge. setLegs reuses the
 * rows already present by position and creates rows where none fit. It binds each row to a model
 * built by the factory from the app graph, then removes rows beyond the leg count. When sponsored,
 * the badge is the first child, so every leg position shifts by one. Layout previews skip the app
 * graph and show two empty rows.
 */
package net.brasaro.go.platform.flights.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.go.R
import net.brasaro.go.dayview.util.ItineraryLegViewModelFactory
import net.brasaro.go.platform.flights.dagger.FlightsPlatformAppComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoLinearLayout

class ItineraryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GoLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var legViewModelFactory: ItineraryLegViewModelFactory

    init {
        orientation = LinearLayout.VERTICAL

        if (!isInEditMode) {
            setAnalyticsName(context.getString(R.string.analytics_name_itinerary_view))
            legViewModelFactory = (ShellContract.fromView(this).appGraph as FlightsPlatformAppComponent).itineraryLegViewModelFactory
        } else {
            // Layout preview shows two empty legs
            addPlaceholderLegs()
        }
    }

    private fun addPlaceholderLegs() {
        addLegView(0)
        addLegView(1)
    }

    private fun addSponsoredBadge(): BpkBadge {
        val badge = BpkBadge(context)
        // The badge takes the remaining width with weight 1 and sits at the end; margins are set
        // on every side but the bottom.
        val badgeLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        badgeLayoutParams.weight = 1f
        badgeLayoutParams.gravity = Gravity.END
        val padding = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        badgeLayoutParams.setMargins(padding, padding, padding, 0)
        // Inserted at index 0 so it stays above all leg rows, which setLegs relies on when
        // offsetting positions.
        addView(badge, 0, badgeLayoutParams)
        badge.message = badge.context.getString(R.string.key_label_sponsored_creative_badge)
        badge.setType(BpkBadge.Type.Light)
        return badge
    }

    private fun addLegView(index: Int): ItineraryLegView {
        val legView = ItineraryLegView(context)
        val padding = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        legView.setPadding(0, padding, padding, 0)
        addView(legView, index, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return legView
    }

    fun setLegs(legs: List<DetailedFlightLeg>, bestStops: Int, isSponsored: Boolean) {
        // The badge is added only once; a later call finds it already in the first slot.
        if (isSponsored && getChildAt(0) !is BpkBadge) {
            addSponsoredBadge()
        }
        var legIndex = 0
        legs.forEach {
            legIndex += 1
            // The sponsored badge occupies the first child, shifting the legs by one
            val legView = (getChildAt(if (isSponsored) legIndex else legIndex - 1) as? ItineraryLegView)
                    ?: addLegView(if (isSponsored) legIndex else legIndex - 1)
            // The factory gets the zero-based index of the leg together with the full list and the
            // best stop count.
            legView.bind(legViewModelFactory.createViewModel(legIndex - 1, it, legs, bestStops))
        }

        if (childCount > legs.count()) {
            // Rows past the badge plus the legs are dropped: for 2 sponsored legs with 4 children,
            // removal starts at index 3 and takes 4 - 2 - 1 = 1 view.
            removeViews(legs.count() + if (isSponsored) 1 else 0, childCount - legs.count() - if (isSponsored) 1 else 0)
        }
    }
}
