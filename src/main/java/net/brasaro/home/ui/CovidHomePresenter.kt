/*
 * Turns CovidHomeView click events into navigation: flights opens the flights day view, hotels
 * opens the hotels day view, and the link opens a news page for the user's market in a custom tab.
 * Events come in through accept, which needs the fragment set by attach to reach an Activity;
 * after detach, or before any attach, events are dropped. The news URL is looked up by market code
 * in a fixed map, with a default page for markets not in it. All navigation goes through the
 * injected router and custom-tabs handler, so this class keeps no state beyond the fragment
 * reference.
 */
package net.brasaro.home.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import io.reactivex.functions.Consumer
import net.brasaro.home.presentation.view.CovidHomeView
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class CovidHomePresenter(
    private val shellNavigationHelper: NavigationRouter,
    private val customTabsHandler: CustomTabsHandler,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : Consumer<CovidHomeView.CovidHomeEvent> {
    /**
     * The only source of the Activity used for navigation; nullable so detach can release the
     * fragment.
     */
    private var fragment: Fragment? = null

    /**
     * Opens the flights day view limited to flexible tickets, with every other parameter left at
     * its default.
     */
    private fun openFlightsDayView(activity: Activity) {
        shellNavigationHelper.navigateToFlightsDayView(activity, FlightsDayViewNavigationParam(
            isFlexibleTicketsOnly = true
        ), false)
    }

    /**
     * Opens the hotels day view with total-price pricing; the null and boolean arguments are
     * passed as fixed values.
     */
    private fun openHotelsDayView(activity: Activity) {
        shellNavigationHelper.navigateToHotelsDayView(
            activity,
            HotelsDayViewNavigationParam(null, PriceType.TotalPrice, false, true),
            null,
            false)
    }

    /**
     * The market code is read at click time, so a market change takes effect on the next click.
     */
    private fun openCovidNews(activity: Activity) {
        val url = urlForLocale(culturePreferencesRepository.market.code)
        customTabsHandler.openUrl(activity, url)
    }

    /**
     * With no fragment the event is dropped; requireActivity throws IllegalStateException if the
     * attached fragment is not currently in an activity.
     */
    override fun accept(events: CovidHomeView.CovidHomeEvent) {
        val activity = fragment?.requireActivity() ?: return
        when (events) {
            CovidHomeView.CovidHomeEvent.FlightsClicked -> openFlightsDayView(activity)
            CovidHomeView.CovidHomeEvent.HotelsClicked -> openHotelsDayView(activity)
            CovidHomeView.CovidHomeEvent.LinkClicked -> openCovidNews(activity)
        }
    }

    /**
     * Replaces any fragment attached before.
     */
    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    fun detach() {
        fragment = null
    }

    private companion object {

        /**
         * Despite the parameter name, it receives a market code; the match is exact and
         * case-sensitive, so "AU" returns its own entry while "GB" or "au" gets the default page.
         */
        fun urlForLocale(locale: String): String {
            return newsLinks.get(locale) ?: "https://www.flightsearch-net.example/news/corona-virus-information"
        }

        /**
         * Read-only map keyed by uppercase two-letter market codes; percent-encoded paths are
         * passed to the custom tab as they are, and a repeated key would silently replace the
         * earlier entry because mapOf keeps the last pair.
         */
        private val newsLinks = mapOf(
            "AU" to "https://www.flightsearch-com-au.example/news/coronavirus-information",
            "KR" to "https://www.flightsearch-co-kr.example/news/tips/corona-virus-information",
            "DE" to "https://www.flightsearch-de.example/nachrichten/coronavirus-reisehinweise-was-ihr-wissen-solltet",
            "RU" to "https://www.flightsearch-ru.example/news/coronavirus",
            "US" to "https://www.flightsearch-com.example/tips-and-inspiration/corona-virus-information",
            "ES" to "https://www.flightsearch-es.example/noticias/coronavirus-y-viajes-que-necesitas-saber",
            "JP" to "https://www.flightsearch-jp.example/news/were_here_for_you",
            "IT" to "https://www.flightsearch-it.example/notizie/informazioni-corona-virus",
            "NL" to "https://www.flightsearch-nl.example/nieuws/coronavirus-informatie",
            "FR" to "https://www.flightsearch-fr.example/actualites/informations-coronavirus-covid-19",
            "MX" to "https://www.flightsearch-com-mx.example/noticias/corona-virus-informacion",
            "TW" to "https://www.flightsearch-com-tw.example/news/corona-virus-information",
            "HK" to "https://www.flightsearch-com-hk.example/news/corona-virus-information",
            "CH" to "https://www.flightsearch-ch.example/nachrichten/coronavirus-informationen",
            "IE" to "https://www.flightsearch-ie.example/news/coronavirus-information",
            "SG" to "https://www.flightsearch-com-sg.example/news/were-here-for-you",
            "TR" to "https://www.flightsearch-com-tr.example/haberler/koronavirus-bilgilendirme",
            "BR" to "https://www.flightsearch-com-br.example/noticias/informacoes-coronavirus",
            "CA" to "https://www.flightsearch-ca.example/tips-and-inspiration/coronavirus-information",
            "AE" to "https://www.flightsearch-ae.example/tips-and-inspiration/tips/corona-virus-information",
            "PL" to "https://www.flightsearch-pl.example/wiadomosci/koronawirusem-informacje",
            "TH" to "https://www.flightsearch-co-th.example/news/corona-virus-information",
            "GR" to "https://gr.flightsearch-com.example/news/%ce%b5%ce%af%ce%bc%ce%b1%cf%83%cf%84%ce%b5-%ce%b5%ce%b4%cf%8e-%ce%b3%ce%b9%ce%b1-%ce%b5%cf%83%ce%ac%cf%82",
            "IN" to "https://www.flightsearch-co-in.example/news/corona-virus-information",
            "NZ" to "https://www.flightsearch-co-nz.example/news/coronavirus-information",
            "SE" to "https://www.flightsearch-se.example/nyheter/corona-information",
            "CN" to "https://www.flightsearch-cn.example/news/%e6%88%91%e4%bb%ac%e6%97%b6%e5%88%bb%e4%b8%ba%e6%82%a8%e6%9c%8d%e5%8a%a1",
            "IL" to "https://www.flightsearch-co-il.example/tips-and-inspiration/coronavirus-information",
            "PT" to "https://www.flightsearch-pt.example/novidades/coronavirus-informacoes",
            "FI" to "https://www.flightsearch-fi.example/uutiset/koronavirus-paivitykset",
            "MY" to "https://www.flightsearch-com-my.example/news/corona-virus-information",
            "DK" to "https://www.flightsearch-dk.example/nyheder/coronavirus-opdatering",
            "NO" to "https://www.flightsearch-no.example/nyheter/coronavirus-oppdateringar",
            "ID" to "https://www.flightsearch-co-id.example/berita/koronavirus-informasi",
            "PH" to "https://www.flightsearch-com-ph.example/news/corona-virus-information",
            "VN" to "https://www.flightsearch-com-vn.example/tin-tuc/cap-nhat-virut-corona"
        )
    }
}
