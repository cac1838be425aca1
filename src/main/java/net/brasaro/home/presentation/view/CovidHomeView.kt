/*
 * Builds a vertical block with a flights card, a hotels card and a tappable bottom label. Whether
 * each card shows is read once from boolean configuration flags during construction. Every tap
 * goes through handleEvent, which logs a tapped UI action mini event and then emits the matching
 * CovidHomeEvent on a PublishSubject. Callers receive these by subscribing through
 * ObservableSource. A PublishSubject does not replay, so a subscriber only sees taps made after it
 * subscribes.
 */
package net.brasaro.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import net.brasaro.home.R
import net.brasaro.schemas.Sandbox
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.ui.view.text.TextFactory

class CovidHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val events: PublishSubject<CovidHomeEvent> = PublishSubject.create()
) : LinearLayout(context, attrs, defStyle), ObservableSource<CovidHomeView.CovidHomeEvent> {

    enum class CovidHomeEvent { FlightsClicked, HotelsClicked, LinkClicked }

    private val attributor: TextFactory
    private val configRepository: ACGConfigurationRepository
    private val miniEventsLogger: MiniEventsLogger

    init {
        orientation = VERTICAL

        // The app graph must be reachable from this view when it is constructed, because the
        // configuration repository and logger are taken from it here.
        val appComponent = ShellContract.fromView(this).appGraph
        configRepository = appComponent.configurationRepository
        miniEventsLogger = appComponent.miniEventsLogger
        // attachToRoot is true, so the layout's children join this LinearLayout directly and the
        // findViewById calls below can see them.
        LayoutInflater.from(context).inflate(R.layout.view_home_covid, this, true)
        attributor = TextFactory()
        val showFlightsBanner = configRepository.getBoolean(R.string.covid_android_show_home_screen_flights_banner)
        val showHotelsBanner = configRepository.getBoolean(R.string.covid_android_show_home_screen_hotels_banner)
        // The `!!` throws if the inflated layout lacks this id.
        val flightsView: View = findViewById<View>(R.id.covidFlights)!!
        flightsView.visibility = if (showFlightsBanner) VISIBLE else GONE
        flightsView.setOnClickListener { handleEvent(CovidHomeEvent.FlightsClicked) }
        // Both cards use the same inner `text` and `icon` ids, so each lookup is scoped to its own
        // card to avoid the two clashing.
        flightsView.findViewById<TextView>(R.id.text)!!.run {
            text = context.getString(R.string.key_ktxtcovid_homescreen_section_flightsbannercta)
        }
        flightsView.findViewById<ImageView>(R.id.icon)!!.run {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.bpk_ticket_flexible
                )
            )
        }

        val hotelsView: View = findViewById<View>(R.id.covidHotels)!!
        hotelsView.visibility = if (showHotelsBanner) VISIBLE else GONE
        hotelsView.setOnClickListener { handleEvent(CovidHomeEvent.HotelsClicked) }
        hotelsView.findViewById<TextView>(R.id.text)!!.run {
            text = context.getString(R.string.key_ktxtcovid_homescreen_section_bannercta)
        }
        hotelsView.findViewById<ImageView>(R.id.icon)!!.run {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.bpk_hotel_flexible
                )
            )
        }

        val linkView: TextView = findViewById<TextView>(R.id.covidLink)!!
        linkView.setOnClickListener { handleEvent(CovidHomeEvent.LinkClicked) }
        // Taps on the "link0" span are forwarded to the label's own click listener
        linkView.text =
            attributor.text(context.getString(R.string.key_ktxtcovid_homescreen_section_bottomlabel)).apply {
                addStyle(attributor.style("link0").apply { addClickable(false, View.OnClickListener { linkView.performClick() }) })
            }.build()

        val spaceView: View = findViewById<View>(R.id.covidSpace)!!
        // The spacer separates the two cards, so it only shows when both are enabled.
        spaceView.visibility = if (showFlightsBanner && showHotelsBanner) VISIBLE else GONE

        // The whole block hides when neither card is enabled, label included. For example, flights
        // on and hotels off gives a visible flights card, a gone hotels card, a gone spacer and a
        // visible block.
        visibility = if (showFlightsBanner || showHotelsBanner) VISIBLE else GONE
    }

    override fun subscribe(observer: Observer<in CovidHomeEvent>) {
        events.subscribe(observer)
    }

    /**
     * Any Throwable from building or sending the event is caught and reported as a
     * CovidFlexibleFare error tagged with the identifier, so a logging failure cannot stop the
     * click from being emitted.
     */
    private fun logInteraction(identifier: String) {
        try {
            val uiAction = Sandbox.UIAction.newBuilder().apply {
                interaction = Sandbox.UIActionInteraction.UI_ACTION_INTERACTION_TAPPED
                identifiers = identifier
            }.build()
            miniEventsLogger.logMiniEvent(uiAction)
        } catch (e: Throwable) {
            ErrorEvent.create(e, AppErrorType.CovidFlexibleFare, identifier)
                .log()
        }
    }

    /**
     * Each event maps to its own analytics name string resource, which becomes the logged
     * identifier.
     */
    private fun handleEvent(event: CovidHomeEvent) {
        when (event) {
            CovidHomeEvent.FlightsClicked -> logInteraction(context.getString(R.string.analytics_name_home_covid_flexible_flights))
            CovidHomeEvent.HotelsClicked -> logInteraction(context.getString(R.string.analytics_name_home_covid_flexible_hotels))
            CovidHomeEvent.LinkClicked -> logInteraction(context.getString(R.string.analytics_name_home_covid_help_link))
        }

        // Emitted after logging, whether or not logging succeeded.
        events.onNext(event)
    }

}
