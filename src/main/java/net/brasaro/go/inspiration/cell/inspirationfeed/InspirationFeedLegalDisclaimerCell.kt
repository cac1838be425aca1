/*
 * Leanback presenter for the legal disclaimer row at the foot of the feed. Every bind makes the
 * row span the full width and hides its divider. It also routes taps on the row to the inherited
 * onCellChildClickListener with the bound view model. Unbinding does nothing, so each bind simply
 * replaces the previous click listener.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed

import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.brasaro.go.R
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedLegalDisclaimerViewModel

class InspirationFeedLegalDisclaimerCell : BaseTopDealsChildClickPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return LegalDisclaimerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.legal_disclaimer, parent, false))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val holder = viewHolder as LegalDisclaimerViewHolder
        setFullSpanState(holder, true)

        // Hidden on every bind, so the divider in the layout never shows in this cell.
        holder.divider.visibility = View.GONE

        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The item is cast only when clicked, so a wrong item type binds without error and
                // fails on the first tap.
                onCellChildClickListener.onViewClicked(holder.view, item as InspirationFeedLegalDisclaimerViewModel)
            }
        })
    }

    /**
     * Unlike the country card cell, this leaves the click listener attached until the next bind
     * replaces it.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    class LegalDisclaimerViewHolder(view: View) : Presenter.ViewHolder(view) {
        /**
         * !! makes holder creation fail if the inflated layout has no divider view.
         */
        internal val divider: View = view.findViewById(R.id.legal_disclaimer_divider)!!
    }
}
