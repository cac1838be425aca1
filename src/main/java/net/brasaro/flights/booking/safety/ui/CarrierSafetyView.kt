package net.brasaro.flights.booking.safety.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.safety.carrier.CarrierSafetyListPresenter
import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.config.logic.R

/**
 * Shows the safety measures of the carriers of an itinerary: a row of carrier names when there is
 * more than one carrier, the attributes of the selected carrier, and a link to that carrier's own
 * policy when it has one.
 */
class CarrierSafetyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Where the view is shown, set by the entryPoint attribute: the booking details screen (the
     * default) shows the view's own title, the config sheet has a title of its own.
     */
    enum class EntryPoint { BOOKING_DETAILS, CONFIG }

    /**
     * One carrier of the list; the presenter selects exactly one item of a non-empty list.
     */
    data class ViewItem(val carrierSafety: CarrierSafety, val isSelected: Boolean)

    private val presenter = CarrierSafetyListPresenter()
    private var carrierSafeties: Map<String, CarrierSafety> = emptyMap()
    private var airlinePolicyTapAction: ((String) -> Unit)? = null
    private val entryPoint: EntryPoint

    /**
     * These getters call findViewById on every access and only work after the inflate in init.
     */
    private val title: TextView
        get() = findViewById<TextView>(R.id.carrierSafetyTitle)!!

    private val carrierListScroll: View
        get() = findViewById<View>(R.id.carrierListScroll)!!

    private val carrierList: LinearLayout
        get() = findViewById<LinearLayout>(R.id.carrierList)!!

    private val faceMasksAttribute: CarrierAttributeView
        get() = findViewById<CarrierAttributeView>(R.id.faceMasksAttribute)!!

    private val deepCleanedAttribute: CarrierAttributeView
        get() = findViewById<CarrierAttributeView>(R.id.deepCleanedAttribute)!!

    private val attendantsPpeAttribute: CarrierAttributeView
        get() = findViewById<CarrierAttributeView>(R.id.attendantsPpeAttribute)!!

    private val cleaningPacksAttribute: CarrierAttributeView
        get() = findViewById<CarrierAttributeView>(R.id.cleaningPacksAttribute)!!

    private val foodServiceAttribute: CarrierAttributeView
        get() = findViewById<CarrierAttributeView>(R.id.foodServiceAttribute)!!

    private val airlinePolicyLink: TextView
        get() = findViewById<TextView>(R.id.airlinePolicyLink)!!

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_carrier_safety, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CarrierSafetyView, 0, 0)
        entryPoint = EntryPoint.values()[attributes.getInt(R.styleable.CarrierSafetyView_entryPoint, EntryPoint.BOOKING_DETAILS.ordinal)]
        attributes.recycle()

        title.visibility = when (entryPoint) {
            EntryPoint.BOOKING_DETAILS -> View.VISIBLE
            EntryPoint.CONFIG -> View.GONE
        }

        // The presenter hands back the selected carrier's policy URL; nothing happens without a
        // selection or a tap action.
        airlinePolicyLink.setOnClickListener {
            presenter.getSelectedCarrierName()?.let { url -> airlinePolicyTapAction?.invoke(url) }
        }
    }

    fun setAirlinePolicyTapAction(action: (String) -> Unit) {
        airlinePolicyTapAction = action
    }

    fun setCarrierSafeties(carrierSafeties: Map<String, CarrierSafety>) {
        bind(carrierSafeties)
    }

    /**
     * Each call replaces the whole list. Carriers shown before keep their place and the selection
     * stays on the same carrier while it is still present.
     */
    fun bind(carrierSafeties: Map<String, CarrierSafety>) {
        this.carrierSafeties = carrierSafeties
        render(presenter.createViewItems(carrierSafeties))
    }

    private fun render(viewItems: List<ViewItem>) {
        carrierList.removeAllViews()
        viewItems.forEach { carrierList.addView(createCarrierItem(it)) }
        // A single carrier needs no choice, so the row only shows for two or more.
        carrierListScroll.visibility = if (viewItems.size > 1) View.VISIBLE else View.GONE

        val selected = viewItems.firstOrNull { it.isSelected }?.carrierSafety
        faceMasksAttribute.setAvailable(selected?.faceMasksCompulsory)
        deepCleanedAttribute.setAvailable(selected?.aircraftDeepCleanedDaily)
        attendantsPpeAttribute.setAvailable(selected?.attendantsWearPpe)
        cleaningPacksAttribute.setAvailable(selected?.cleaningPacksProvided)
        foodServiceAttribute.setAvailable(selected?.foodServiceChanges)

        airlinePolicyLink.visibility = if (selected?.hasSafetyUrl() == true) View.VISIBLE else View.GONE
    }

    private fun createCarrierItem(viewItem: ViewItem): TextView {
        val item = LayoutInflater.from(context).inflate(R.layout.view_carrier_safety_item, carrierList, false) as TextView
        item.text = viewItem.carrierSafety.carrierName
        item.isSelected = viewItem.isSelected
        val colorResourceId = if (viewItem.isSelected) R.color.bpkPrimary else R.color.bpkTextSecondary
        item.setTextColor(ContextCompat.getColor(context, colorResourceId))
        item.setOnClickListener {
            presenter.setSelectedCarrierId(viewItem.carrierSafety.id)
            bind(carrierSafeties)
        }
        return item
    }
}
