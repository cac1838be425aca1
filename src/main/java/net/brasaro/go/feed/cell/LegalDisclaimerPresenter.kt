/*
 * Shows the legal disclaimer as a full-width feed cell whose divider is hidden. A click on the
 * cell passes the cell view and the item, cast to InspirationFeedLegalDisclaimerViewModel, to the
 * presenter's click listener.
 */
package net.brasaro.go.feed.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.go.R
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedLegalDisclaimerViewModel
import net.brasaro.go.inspiration.presenter.FullSpanPresenter

class LegalDisclaimerPresenter : FullSpanPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.legal_disclaimer, parent, false)
        return DividerViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val dividerViewHolder = viewHolder as DividerViewHolder
        setFullSpan(dividerViewHolder, true)
        // The divider is hidden on every bind, so this cell never shows it.
        dividerViewHolder.getDivider().visibility = View.GONE
        // The cast of item happens only when the cell is clicked, not at bind, and the !! means a
        // listener must be set before any click.
        viewHolder.view.setOnClickListener { v -> clickListener!!.onItemClick(viewHolder.view, item as InspirationFeedLegalDisclaimerViewModel) }
    }

    /**
     * Nothing is cleared here, so the click listener stays on the view until a later bind replaces
     * it.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}

    class DividerViewHolder(view: View) : Presenter.ViewHolder(view) {
        /**
         * Looked up once per holder; !! makes creation fail if the layout has no divider view.
         */
        private val divider = view.findViewById<View>(R.id.legal_disclaimer_divider)!!
        fun getDivider(): View {
            return divider
        }
    }


}
