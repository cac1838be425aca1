/*
 * Hosts an eco header above an itinerary, both inflated from one layout, and passes data and
 * callbacks through to them. bind hands the header model to the header and has the itinerary
 * render its model. The learn-more and toggle callbacks go only to the header. showLearnMoreDialog
 * opens a web page dialog tied to the activity behind this view's context.
 */
package net.brasaro.hokkaidoui.views.eco

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.EcoHeaderUiModel
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.views.common.findActivity
import net.brasaro.hokkaidoui.views.itinerary.ItineraryView
import net.brasaro.shell.dialog.WebViewDialogFragment

class EcoContenderView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    // Lazy so that the lookup runs after init has inflated the layout; the !! throws if the layout
    // has no view with this id.
    private val ecoHeaderLazy by lazy { findViewById<EcoHeaderView>(R.id.ecoHeader)!! }
    private val itineraryLazy by lazy { findViewById<ItineraryView>(R.id.itineraryView)!! }

    init {
        inflate(context, R.layout.hokkaido_eco_itinerary_view, this)
    }

    fun bind(ecoHeaderUiModel: EcoHeaderUiModel, itineraryUiModel: ItineraryUiModel) {
        ecoHeaderLazy.bind(ecoHeaderUiModel)
        itineraryLazy.render(itineraryUiModel)
    }

    fun setLearnMoreAction(action: () -> Unit) {
        ecoHeaderLazy.setLearnMoreAction(action)
    }

    fun setToggleAction(action: (toggled: Boolean) -> Unit) {
        ecoHeaderLazy.setToggleAction(action)
    }

    fun showLearnMoreDialog(url: String) {
        WebViewDialogFragment.create("ECO_CONTENDER_LEARN_MORE_ALERT_DIALOG")
            .negativeButton
            .withKeyId(R.string.key_label_common_close)
            .url
            .withText(url)
            .showInActivity(context.findActivity())
    }
}
