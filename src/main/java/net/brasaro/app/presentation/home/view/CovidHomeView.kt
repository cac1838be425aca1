/*
 * Shows up to two flexible-booking banners (flights and hotels) and a help link on the home
 * screen, each banner gated by a remote configuration boolean. It re-publishes taps as ClickType
 * events to any subscriber. Init builds the Dagger component, injects, inflates the layout and
 * wires each banner. Every tap runs through dispatchClick, which logs a tapped UI mini-event and
 * then emits on the output subject. Because output is a PublishSubject, subscribers receive only
 * clicks that happen after they subscribe.
 */
package net.brasaro.app.presentation.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import net.brasaro.app.di.home.CovidHomeComponent
import net.brasaro.app.di.home.DaggerCovidHomeComponent
import net.brasaro.go.R
import net.brasaro.schemas.Sandbox
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.di.AppComponent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.ui.view.text.TextAttributor

/**
 * Unless a caller supplies its own subject, output is a fresh PublishSubject. The ObservableSource
 * contract is met by forwarding subscribe to it.
 */
class CovidHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, private val output: PublishSubject<ClickType> = PublishSubject.create<ClickType>()) : LinearLayout(context, attrs, defStyle), ObservableSource<ClickType> {
    private val component: CovidHomeComponent
    private val textAttributor = TextAttributor()

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    @Inject
    internal lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    internal lateinit var rtlManager: RtlManager

    @Inject
    internal lateinit var miniEventsLogger: MiniEventsLogger

    /**
     * The event is always emitted after logging, even when logging fails, because logUiAction
     * catches everything itself.
     */
    private fun dispatchClick(event: ClickType) {
        when (event) {
            ClickType.FlightsClicked -> logUiAction(context.getString(R.string.analytics_name_home_covid_flexible_flights))
            ClickType.HotelsClicked -> logUiAction(context.getString(R.string.analytics_name_home_covid_flexible_hotels))
            ClickType.LinkClicked -> logUiAction(context.getString(R.string.analytics_name_home_covid_help_link))
        }
        output.onNext(event)
    }

    private fun logUiAction(identifiers: String) {
        try {
            val action = Sandbox.UIAction.newBuilder()
                    .setInteraction(Sandbox.UIActionInteraction.UI_ACTION_INTERACTION_TAPPED)
                    .setIdentifiers(identifiers)
                    .build()
            miniEventsLogger.logMiniEvent(action)
        } catch (e: Throwable) {
            ErrorEvent.create(e, AppErrorType.CovidFlexibleFare, identifiers).log()
        }
    }

    override fun subscribe(objectObserver: Observer<in ClickType>) {
        output.subscribe(objectObserver)
    }

    init {
        val builder = DaggerCovidHomeComponent.builder()
        builder.appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent)
        component = builder.build()
        orientation = VERTICAL
        // This injection must come before the configuration reads below, since
        // acgConfigurationRepository is lateinit.
        component.inject(this)
        // Orientation is set just before, so the inflated children stack vertically inside this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_home_covid, this, true)
        val showFlights = acgConfigurationRepository.getBoolean(R.string.covid_android_show_home_screen_flights_banner)
        val showHotels = acgConfigurationRepository.getBoolean(R.string.covid_android_show_home_screen_hotels_banner)
        val flightsBanner = findViewById<View>(R.id.covidFlights)
        flightsBanner.setVisibility(if (showFlights) View.VISIBLE else View.GONE)
        flightsBanner.setOnClickListener { dispatchClick(ClickType.FlightsClicked) }
        // Both banners use the same child ids, text and icon, so each lookup is scoped to its own
        // banner rather than to the whole view.
        val flightsText = flightsBanner.findViewById<TextView>(R.id.text)
        flightsText.text = context.getString(R.string.key_ktxtcovid_homescreen_section_flightsbannercta)
        val flightsIcon = flightsBanner.findViewById<ImageView>(R.id.icon)
        flightsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bpk_ticket_flexible))
        val hotelsBanner = findViewById<View>(R.id.covidHotels)
        hotelsBanner.setVisibility(if (showHotels) View.VISIBLE else View.GONE)
        hotelsBanner.setOnClickListener { dispatchClick(ClickType.HotelsClicked) }
        val hotelsText = hotelsBanner.findViewById<TextView>(R.id.text)
        hotelsText.text = context.getString(R.string.key_ktxtcovid_homescreen_section_bannercta)
        val hotelsIcon = hotelsBanner.findViewById<ImageView>(R.id.icon)
        hotelsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bpk_hotel_flexible))
        val covidLink = findViewById<TextView>(R.id.covidLink)
        covidLink.setOnClickListener { dispatchClick(ClickType.LinkClicked) }
        // The bottom label is attributed, and its link0 segment gets a listener that calls
        // performClick on covidLink. Tapping that segment therefore reaches the same LinkClicked
        // dispatch as tapping the text view.
        val attributedText = textAttributor.attribute(context.getString(R.string.key_ktxtcovid_homescreen_section_bottomlabel))
        val link = textAttributor.link("link0")
        link.setClickListener(false, TextClickListener(covidLink, this))
        attributedText.addLink(link)
        covidLink.text = attributedText.build()
        val covidSpace = findViewById<View>(R.id.covidSpace)
        // The spacer appears only when both banners show. For example, showFlights true and
        // showHotels false hides it.
        covidSpace.setVisibility(if (showFlights && showHotels) View.VISIBLE else View.GONE)
        // The view is shown if either flag is true. With both false it is gone, and the help link
        // is hidden with it.
        visibility = if (showFlights || showHotels) View.VISIBLE else View.GONE
    }

    enum class ClickType {
        FlightsClicked,
        HotelsClicked,
        LinkClicked
    }

    // Forwards taps on the attributed link to the link text view itself
    private class TextClickListener(private val textView: TextView, private val covidHomeView: CovidHomeView) : View.OnClickListener {
        override fun onClick(v: View?) {
            textView.performClick()
        }
    }
}
