/*
 * Shows departure and arrival airport lists with a progress spinner, acting as the
 * AirportFilterView for an injected AirportFilterPresenter. Airports set from outside go to the
 * presenter, which fills each list through showOutboundAirports and showInboundAirports, and row
 * checks flow back to the presenter through one shared listener. Id sets passed to showSelectedIds
 * are forwarded to the outer AirportSelectionListener. Like AirlinesView, it attaches the
 * presenter once in init and attaches it again only after a window detach.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.go.dayview.factories2.DayViewFilterComponent
import net.brasaro.go.dayview.factories2.SortFilterViewProvider
import net.brasaro.go.platform.flights.model.AirportItem
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.appbar.setVisible

class AirportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), AirportFilterView {
    private lateinit var arrivalRecycler: RecyclerView
    private lateinit var departureRecycler: RecyclerView
    private var presenterAttached = false

    lateinit var presenter: AirportFilterPresenter
    /**
     * Assigned by the container; while it is null, id sets that reach showSelectedIds are dropped.
     */
    var listener: AirportSelectionListener? = null

    /**
     * One instance is given to both adapters, so toggles from either list reach the presenter
     * through the same call.
     */
    private val airportCheckedListener = object : AirportAdapter.OnAirportCheckedListener {
        override fun onAirportChecked(id: String, isChecked: Boolean) {
            presenter.onAirportToggled(id, isChecked)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_airports_v2, this, true)
        arrivalRecycler = findViewById<RecyclerView>(R.id.list_arrival_airports)!!.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(FilterDividerDecoration(context))
        }
        departureRecycler = findViewById<RecyclerView>(R.id.list_departure_airports)!!.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(FilterDividerDecoration(context))
        }
        // The recyclers are set up from the inflated layout first, then injection sets presenter,
        // which must happen before attach reads it.
        injectDependencies()
        bindLabels()
        presenter.attach(this)
        presenterAttached = true
    }

    private fun injectDependencies() = DayViewFilterComponent.builder()
            .setModule(SortFilterViewProvider())
            .setAppComponent(ShellContract.fromView(this).appGraph as DayViewDependencies)
            .build()
            .onAirportView(this)

    private fun bindLabels() {
        findViewById<TextView>(R.id.airports_filter_label)!!.apply {
            text = context.getString(R.string.key_filter_airports)
        }

        findViewById<TextView>(R.id.airports_arrival_label)!!.apply {
            text = context.getString(R.string.key_label_dayview_filters_arrival_airports)
        }

        findViewById<TextView>(R.id.airports_departure_label)!!.apply {
            text = context.getString(R.string.key_label_dayview_filters_departure_airports)
        }
    }

    override fun showOutboundAirports(airports: List<AirportItem>) {
        // A new adapter replaces the old one on every call instead of updating it; outbound
        // airports go to the departure list.
        departureRecycler.adapter = AirportAdapter().apply {
            this.airports = airports
            listener = airportCheckedListener
        }
    }

    override fun showSelectedIds(airports: HashSet<String>) {
        listener?.onExcludedAirportsChanged(airports)
    }

    // The spinner and the airport lists are never shown together
    override fun setProgressVisible(visible: Boolean) {
        findViewById<View>(R.id.progress_airports)!!.setVisible(visible)
        findViewById<View>(R.id.container_airport_views)!!.setVisible(!visible)
    }

    override fun showInboundAirports(airports: List<AirportItem>) {
        // Inbound airports fill the arrival list, again with a new adapter each time.
        arrivalRecycler.adapter = AirportAdapter().apply {
            this.airports = airports
            listener = airportCheckedListener
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Same guard as in AirlinesView: attach again only after onDetachedFromWindow has cleared
        // the flag.
        if (!presenterAttached) {
            presenter.attach(this)
            presenterAttached = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
        presenterAttached = false
    }

    fun setAirportList(airports: List<AirportItem>) {
        presenter.setAirports(airports)
    }

    /**
     * Receives the excluded airport ids, which the container forwards to onAirportsSelected.
     */
    interface AirportSelectionListener {
        fun onExcludedAirportsChanged(airports: HashSet<String>)
    }
}
