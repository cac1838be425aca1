/*
 * Hosts the airlines filter and the airports filter in one inflated layout and connects them to an
 * outer AirlinesAndAirportsCallback. Found items and excluded ids go to the injected
 * AirlinesPresenter. The AirlinesView2 methods that the presenter can call either pass cell lists
 * down to the child views or hook the children's selection changes up to the stored callback. The
 * layout must be inflated and the presenter injected before attachView runs in init, and the
 * presenter is detached when the view leaves the window.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.go.dayview.factories2.DayViewFilterComponent
import net.brasaro.go.dayview.factories2.SortFilterViewProvider
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel
import net.brasaro.go.platform.flights.model.AirportItem
import net.brasaro.shell.bootstrap.ShellContract

class AirlinesAndAirportsViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes),
    AirlinesAndAirportsView,
    AirlinesView2 {

    /**
     * Looked up on first use, so this child exists only because init inflates the container layout
     * before any method touches it; the !! turns a layout without R.id.airlines into a crash at
     * that first use.
     */
    private val airlinesView: AirlinesView by lazy { findViewById<AirlinesView>(R.id.airlines)!! }
    private val airportsView: AirportView by lazy { findViewById<AirportView>(R.id.airport_filter_view)!! }
    /**
     * Stays null until setAirlinesAndAirportsCallback runs, and the safe calls below drop any
     * selection change that arrives before then.
     */
    private var callback: AirlinesAndAirportsView.AirlinesAndAirportsCallback? = null

    lateinit var presenter: AirlinesPresenter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_airports_and_airline_container, this, true)
        injectDependencies()
        presenter.attachView(this)
    }

    private fun injectDependencies() {
        DayViewFilterComponent.builder()
            .setModule(SortFilterViewProvider())
            .setAppComponent(ShellContract.fromView(this).appGraph as DayViewDependencies)
            .build()
            .onAirlinesAndAirportsView(this)
    }

    /**
     * Airlines are passed to the presenter before airports, each with its own excluded-id set.
     */
    override fun setAirlinesAndAirports(foundAirports: Collection<AirlinesAndAirportsModel>, foundAirlines: Collection<AirlinesAndAirportsModel>, excludedAirports: Set<String>, excludedAirlines: Set<String>, tripType: TripType) {
        presenter.onAirlinesFound(foundAirlines, excludedAirlines)
        presenter.onAirportsFound(foundAirports, excludedAirports)
    }

    override fun setLoading(show: Boolean) {
        airlinesView.setLoadingVisibility(show)
        airportsView.setProgressVisible(show)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // attachView only stores the view, so attaching again after init changes nothing.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun setAirlines(airlineCells: List<AirlineCell>) {
        airlinesView.setAirlines(airlineCells)
    }

    override fun setAirlinesForCallback(airlines: List<AirlinesAndAirportsModel>) {
        // The lambda reads callback when a change fires, not when it is registered, so a callback
        // set afterwards still receives the selected ids.
        airlinesView.setAirlinesChangedCallback {
            callback?.onAirlinesSelected(it)
        }
    }

    override fun setAirports(airports: List<AirportItem>) {
        airportsView.setAirportList(airports)
    }

    override fun setAirportsForCallback(airports: List<AirlinesAndAirportsModel>) {
        airportsView.listener = object : AirportView.AirportSelectionListener {
            override fun onExcludedAirportsChanged(excludedAirports: HashSet<String>) {
                callback?.onAirportsSelected(excludedAirports)
            }
        }
    }

    override fun setAirlinesAndAirportsCallback(callback: AirlinesAndAirportsView.AirlinesAndAirportsCallback) {
        this.callback = callback
    }
}
