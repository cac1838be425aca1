/*
 * Binds the filtered result count row: the count text with its style0 span in bold, and an
 * optional info icon that opens the brand refresh dialog when tapped. Binding requires a
 * DayViewFilteredCountHolder item and the FilteredCountViewHolder created here; any other type
 * fails with IllegalArgumentException.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.leanback.widget.Presenter
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.brandrefresh.BrandRefreshDialog
import net.brasaro.go.dayview.pojo.DayViewFilteredCountHolder
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter
import net.brasaro.go.core.mortar.FragmentContextWrapper
import net.brasaro.shell.ui.view.text.LocalisationAttributor
class FilteredCountPresenter : ClickablePresenter() {

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        require(item is DayViewFilteredCountHolder) {
            "${FilteredCountPresenter::class} only displays data from ${DayViewFilteredCountHolder::class}"
        }
        require(viewHolder is FilteredCountViewHolder) { "Must only use ${DayViewFilteredCountHolder::class} as the view holder" }
        viewHolder.resultCountText.text = buildBoldText(item.unformattedText)
        bindDetails(viewHolder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        // The parent is asserted non-null, because the inflater needs its context.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.cell_filtered_count, parent, false)
        return FilteredCountViewHolder(view)
    }

    /**
     * There is nothing to release on unbind.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    private fun bindDetails(viewHolder: FilteredCountViewHolder, item: DayViewFilteredCountHolder) {
        val icon: View = viewHolder.image
        // When the icon is hidden, no listener is set; a listener from an earlier bind may remain,
        // but a GONE view cannot be tapped.
        icon.visibility = if (item.showInfoIcon) View.VISIBLE else View.GONE
        // Passes in info icon visibility and present popup only if icon is visible
        if (item.showInfoIcon) {
            icon.setOnClickListener(FilteredCountClickListener(viewHolder))
        }
    }

    private fun buildBoldText(text: String): CharSequence? =
        LocalisationAttributor.create(text)
            .addStyle(LocalisationAttributor.SpanStyle.of("style0").setToBold())
            .build()

    private class FilteredCountViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        val image: View = itemView.findViewById(R.id.icon)!!
        val resultCountText: BpkText = itemView.findViewById(R.id.dayViewResultCountText)!!
    }

    private class FilteredCountClickListener(private val viewHolder: FilteredCountViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            val context = viewHolder.view.context
            // The view's context must be a FragmentContextWrapper whose base context is an
            // AppCompatActivity; any other context throws ClassCastException.
            val activityContext = (context as FragmentContextWrapper).baseContext
            BrandRefreshDialog.show(activityContext as AppCompatActivity)
        }
    }
}
