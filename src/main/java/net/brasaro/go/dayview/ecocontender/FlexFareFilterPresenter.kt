/*
 * Binds the flexible-fare filter card. The hint line always shows, and any variant other than
 * NoFilter also shows a separator, a label and a switch. Toggling that switch is reported through
 * the presenter's click listener as a FilterSwitchClicked. onCreateViewHolder inflates the card
 * and caches its child views in FlexFareViewHolder. onBindViewHolder rejects items or holders of
 * the wrong type and then chooses a branch from item.variant.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.ui.view.GoBpkCardView

class FlexFareFilterPresenter : BaseActionPresenter() {

    private class FlexFareViewHolder(
        itemView: View
    ) : Presenter.ViewHolder(itemView) {

        private val cardView = itemView as GoBpkCardView
        /**
         * The !! makes a layout that lacks any of these ids fail when the holder is built, not
         * later at bind time.
         */
        val flexFareHint: BpkText = cardView.findViewById(R.id.flexFareHintText)!!
        val separator: View = cardView.findViewById(R.id.flexFareSeparator)!!
        val filterText: BpkText = cardView.findViewById(R.id.flexFareFilterText)!!
        val filterSwitch: BpkSwitch = cardView.findViewById(R.id.flexFareFilter)!!
    }

    data class FilterSwitchClicked(
        val isEnabled: Boolean
    )

    /**
     * The hint is left out here because it stays visible in both branches.
     */
    private fun setFlexFareVisibility(viewHolder: FlexFareViewHolder, visibility: Int) {
        viewHolder.separator.visibility = visibility
        viewHolder.filterText.visibility = visibility
        viewHolder.filterSwitch.visibility = visibility
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        if (item !is DayviewFlexibleFareFilterWidgetDataHolder) {
            throw IllegalArgumentException(FlexFareFilterPresenter::class.toString() + " only displays data from " + DayviewFlexibleFareFilterWidgetDataHolder::class)
        }
        if (viewHolder !is FlexFareViewHolder) {
            throw IllegalArgumentException("Must only use " + FlexFareViewHolder::class + " as the view holder")
        }

        // NoFilter hides all three filter controls and shows only the alternative hint string.
        if (item.variant == DayviewFlexibleFareFilterWidgetDataHolder.FareFilterVariant.NoFilter) {
            setFlexFareVisibility(viewHolder, View.GONE)
            viewHolder.flexFareHint.text = viewHolder.view.run { context.getString(R.string.key_ktxtdayview_flexiblefare_info_fr) }
        } else {
            setFlexFareVisibility(viewHolder, View.VISIBLE)
            viewHolder.flexFareHint.text = viewHolder.view.run { context.getString(R.string.key_ktxtdayview_flexiblefare_info) }
            // The checked state is set from the item on every bind, so a recycled holder does not
            // keep the previous row's switch position.
            viewHolder.filterSwitch.isChecked = item.filterEnabled
            // The lambda reads isChecked when the click is handled, not at bind time, so the
            // payload carries the switch state at the moment of the click.
            bindActionDataClick(viewHolder.filterSwitch, { FilterSwitchClicked(viewHolder.filterSwitch.isChecked) }, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // attachToRoot is false because the returned view is added to the parent by the list, not
        // here.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_flexiblefare_filter_widget, parent, false)
        val holder = FlexFareViewHolder(view)

        return holder
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

}
