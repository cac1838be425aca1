/*
 * Shows an itinerary beneath a sponsor header styled from the ad's colours, headline and partner
 * logo. Construction inflates the layout into this LinearLayout. Bind then renders the itinerary,
 * fills the header texts, loads the logo with Glide and applies the parsed colours.
 */
package net.brasaro.ads.injection.mapping

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import net.brasaro.ads.R
import net.brasaro.ads.injection.factory.InlineAdPlusUiModel
import net.brasaro.backpack.util.ColorUtils.parseColorOrNull
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.views.itinerary.ItineraryView

internal class InlineAdPlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups resolve on first use, which comes after init has inflated the layout, so
     * the children exist by then; the !! throws if the layout lacks the id.
     */
    private val itineraryView: ItineraryView by lazy {
        findViewById<ItineraryView>(R.id.itineraryView)!!
    }

    private val headerView: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.adHeader)!!
    }

    private val logoView: ImageView by lazy {
        findViewById<ImageView>(R.id.logo)!!
    }
    private val sponsoredTextView: TextView by lazy {
        findViewById<TextView>(R.id.sponsoredText)!!
    }

    private val headlineTextView: TextView by lazy {
        findViewById<TextView>(R.id.headline)!!
    }

    private val bottomLineView: View by lazy {
        findViewById<View>(R.id.bottomLine)!!
    }

    init {
        inflate(context, R.layout.inline_ad_plus_view, this)
        orientation = VERTICAL
    }

    fun bind(
        itineraryUiModel: ItineraryUiModel,
        inlineAdUiModel: InlineAdPlusUiModel
    ) {
        itineraryView.render(itineraryUiModel)
        // A colour string that parseColorOrNull cannot turn into a colour gives null. The matching
        // views then keep whatever colour they had before, including one set by an earlier bind of
        // a reused view.
        val backgroundColour = parseColorOrNull(inlineAdUiModel.backgroundColour)
        val textColour = parseColorOrNull(inlineAdUiModel.textColour)
        backgroundColour?.let { headerView.setBackgroundColor(it) }
        sponsoredTextView.text = inlineAdUiModel.sponsoredText
        headlineTextView.text = inlineAdUiModel.headlineText
        Glide.with(logoView)
                .load(inlineAdUiModel.partnerLogoUrl)
                .fitCenter()
                .into(logoView)

        backgroundColour?.let { bottomLineView.setBackgroundColor(it) }

        textColour?.let {
            sponsoredTextView.setTextColor(it)
            headlineTextView.setTextColor(it)
        }
    }
}
