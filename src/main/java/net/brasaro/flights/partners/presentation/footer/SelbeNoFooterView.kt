/*
 * Container that holds at most one footer child, chosen by the kind of PartnerFooter passed to
 * setFooterState. Children are found again by tag, so a later state of the same kind only rebinds
 * the existing child, while a missing tag clears the container first. In edit mode it shows an
 * untagged classic footer for previews.
 */
package net.brasaro.flights.partners.presentation.footer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import selbeno.model.PartnerFooter

class SelbeNoFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last applied state, null until the first setFooterState call.
     */
    private var footerState: PartnerFooter? = null

    init {
        if (isInEditMode) {
            val footer = SelbeNoClassicFooterView(context, attrs, defStyleAttr)
            addView(footer)
        }
    }

    private fun addClassicFooter(state: PartnerFooter.ClassicFooter) {
        val footer = getOrCreateFooter<SelbeNoClassicFooterView>(TAG_CLASSIC) {
            SelbeNoClassicFooterView(context)
        }
        footer.bindState(state)
    }

    /**
     * Example: the first ClassicFooter finds nothing, so it clears, creates and tags a CLASSIC
     * child; a later ClassicFooter finds that child and only rebinds it. findViewWithTag also
     * matches this view and deeper descendants.
     */
    private fun <T : View> getOrCreateFooter(tag: String, creator: () -> T): T {
        var view = findViewWithTag<T>(tag)
        if (view == null) {
            Log.d(LOG_TAG, "Footer with tag $tag did not exist. Creating and adding it to the hierarchy")
            // Also removes the untagged preview child, so exactly one footer remains.
            removeAllViews()
            view = creator()
            view.setTag(tag)
            // Full width with wrap-content height inside this FrameLayout.
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(view)
        } else {
            Log.d(LOG_TAG, "Footer with tag $tag already exists")
        }

        return view
    }

    fun setFooterState(newFooterState: PartnerFooter) {
        // Comparison uses PartnerFooter's equals, so an equal state skips rebinding entirely.
        if (newFooterState == this.footerState) {
            return
        }

        when (newFooterState) {
            is PartnerFooter.ClassicFooter -> addClassicFooter(newFooterState)
        }

        // Stored only after binding returns, so if binding throws, the old state is kept and the
        // same state can be applied again.
        this.footerState = newFooterState
    }

    companion object {
        private const val LOG_TAG = "PSSFooter"

        private const val TAG_CLASSIC = "CLASSIC"
    }
}
