package net.brasaro.flights.partners.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import selbeno.model.PartnerHeader
import selbeno.model.PartnerHeader.ClassicHeader

/**
 * Instantiate individual header sub-views by wrapping them in a common FrameLayout, and finding
 * them by a certain tag. Header types are switched out by creating a new sub-view and removing the
 * previous one.
 */
class SelbeNoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The last state applied. setHeaderState uses it to skip rebinding when an equal state
     * arrives.
     */
    private var headerState: PartnerHeader? = null

    init {
        // The layout preview never gets a state, so a classic header is added for it to show.
        if (isInEditMode) {
            addView(
                SelbeNoClassicHeaderView(context, attrs, defStyleAttr),
            )
        }
    }

    private fun showClassicHeader(classicHeaderState: ClassicHeader) =
        findOrCreateHeader("CLASSIC") {
            SelbeNoClassicHeaderView(context)
        }.bindHeaderState(classicHeaderState)

    /**
     * Finds the header view with the specified tag; if there is none, removes all previous views
     * and adds a newly created one with that tag.
     */
    private inline fun <reified T : View> findOrCreateHeader(
        tag: String,
        createAndInitHeaderLevel: () -> T,
    ): T {
        // The tag lookup covers this view and its descendants. A match means the shown header is
        // already this type, so it is reused and only rebound.
        var dynamicView: View? = findViewWithTag<View>(tag)
        if (dynamicView == null) {
            Log.d(
                "PSSHeader",
                "Header with tag $tag did not exist. Creating and adding it to the hierarchy",
            )
            // Only one header is shown at a time, so previous views (and their tags) are removed.
            removeAllViews()
            dynamicView = createAndInitHeaderLevel()
            dynamicView.tag = tag
            dynamicView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(dynamicView)
        } else {
            Log.d("PSSHeader", "Header with tag $tag already exists")
        }
        // A tag must map to a single view type, or this checked cast throws ClassCastException.
        return dynamicView as T
    }

    @Suppress("LongMethod")
    fun setHeaderState(newHeaderState: PartnerHeader) {
        // Equality comes from PartnerHeader's equals. An equal state is neither rebound nor
        // recorded again.
        if (newHeaderState == headerState) {
            return
        }

        when (val headerState = newHeaderState) {
            is ClassicHeader -> {
                showClassicHeader(headerState)
            }
        }

        this.headerState = newHeaderState
    }
}
