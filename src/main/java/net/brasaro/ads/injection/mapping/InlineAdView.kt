/*
 * Shows an itinerary with a light badge carrying the ad's sponsored text, using the same
 * inflate-then-bind pattern as the inline-plus view but with no colours or logo.
 */
package net.brasaro.ads.injection.mapping

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import net.brasaro.ads.R
import net.brasaro.ads.injection.factory.InlineAdUiModel
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.views.itinerary.ItineraryView

class InlineAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily, so the lookup runs only after init has inflated inline_ad_view; the !!
     * throws if the id is absent.
     */
    private val itineraryView: ItineraryView by lazy {
        findViewById<ItineraryView>(R.id.itineraryView)!!
    }

    private val badge: BpkBadge by lazy {
        findViewById<BpkBadge>(R.id.badge)!!
    }

    init {
        inflate(context, R.layout.inline_ad_view, this)
        orientation = VERTICAL
    }

    fun bind(
        itineraryUiModel: ItineraryUiModel,
        inlineAdUiModel: InlineAdUiModel
    ) {
        itineraryView.render(itineraryUiModel)
        badge.setMessage(inlineAdUiModel.sponsoredText)
        badge.setType(BpkBadge.Type.Light)
    }
}
