/*
 * Renders one itinerary. Init inflates the layout and wires two RecyclerViews to a leg adapter and
 * a fare-policy adapter. render then sends the parts of an ItineraryUiModel to those adapters and
 * to the price, self-transfer warning and tag child views. The warning and the tags depend on the
 * same flag: when isSelfTransfer is true the warning shows and the tags are hidden, and otherwise
 * the reverse.
 */
package net.brasaro.hokkaidoui.views.itinerary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.FarePolicyUiModel
import net.brasaro.hokkaidoui.model.ItineraryTagUiModel
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.model.LegUiModel
import net.brasaro.hokkaidoui.model.SelfTransferInformationUiModel
import net.brasaro.hokkaidoui.views.itinerary.content.FarePolicyAdapter
import net.brasaro.hokkaidoui.views.itinerary.content.PriceView
import net.brasaro.hokkaidoui.views.itinerary.content.SelfTransferWarningView
import net.brasaro.hokkaidoui.views.itinerary.content.TagView
import net.brasaro.hokkaidoui.views.itinerary.leg.LegAdapter

class ItineraryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStylesAttr: Int = 0
): ConstraintLayout(context,attributeSet,defStylesAttr){
    private lateinit var farePolicyAdapter: FarePolicyAdapter

    private lateinit var legAdapter: LegAdapter

    /**
     * inflate must come first because both setup methods find their RecyclerViews in the inflated
     * layout. The lateinit adapters are assigned here, before any render call can use them.
     */
    init {
        inflate(context, R.layout.hokkaido_itinerary_view,this)
        setUpLegList()
        setUpFarePolicyList()
    }

    private fun renderFarePolicies(farePolicies: List<FarePolicyUiModel>) {
        // The divider appears only when there is at least one fare policy, so an empty list leaves
        // no stray separator.
        findViewById<View>(R.id.divider)!!.visibility = if (farePolicies.isNotEmpty()) VISIBLE else GONE
        farePolicyAdapter.setFarePolicies(farePolicies)
    }

    private fun renderLegs(legs: List<LegUiModel>) {
        legAdapter.setLegs(legs)
    }

    private fun renderTags(selfTransferInformation: SelfTransferInformationUiModel,tags: List<ItineraryTagUiModel>){
        findViewById<TagView>(R.id.tagView)!!.apply {
            setTags(tags)
            // Tags are still updated when hidden, so the text stays current if a later render
            // clears the self-transfer flag.
            visibility = if (selfTransferInformation.isSelfTransfer) GONE else VISIBLE
        }
    }

    private fun setUpFarePolicyList() {
        farePolicyAdapter = FarePolicyAdapter()
        findViewById<RecyclerView>(R.id.farePolicyContainer)!!.apply {
            // The list does not take part in nested scrolling. It is laid out inside this view and
            // scrolls with whatever contains it.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context)
            adapter = farePolicyAdapter
        }
    }

    private fun setUpLegList() {
        legAdapter= LegAdapter()
        findViewById<RecyclerView>(R.id.legViewContainer)!!.apply {
            // Same setup as the fare-policy list. Each list gets its own LinearLayoutManager,
            // because a layout manager cannot be shared between RecyclerViews.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context)
            adapter = legAdapter
        }
    }

    fun render(data: ItineraryUiModel) {
        // An empty leg list throws IllegalArgumentException before any child view is touched, so a
        // rejected model leaves the previous rendering unchanged.
        require(data.legs.isNotEmpty()) { "Can not render without legs" }
        renderLegs(data.legs)
        renderFarePolicies(data.farePolicies)
        findViewById<PriceView>(R.id.priceView)!!.render(data.price, data.isSaved)
        findViewById<SelfTransferWarningView>(R.id.selfTransferWarning)!!.render(data.selfTransferInformation)
        renderTags(data.selfTransferInformation,data.tags)
    }

}
