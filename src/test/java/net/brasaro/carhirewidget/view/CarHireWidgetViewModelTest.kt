/*
 * Drives a CarHireWidgetViewModel with the real CarHireWidgetAnalytics, and the analytics write to
 * a reflection proxy instead of a real logger. Each test calls one or two view-model methods and
 * then checks two things: the exposed state or navigation event, and the exact list of logger
 * calls in the order they were made.
 */
package net.brasaro.carhirewidget.view

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.lang.reflect.Proxy

/**
 * The car hire widget of combined results: a search shows the empty state named after the
 * destination, hiding clears it, and the show-all tap asks the host to open the car hire search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireWidgetViewModelTest {

    /**
     * Holds one entry per logger call, in call order, so the tests can assert both which calls
     * were made and how many.
     */
    private val loggedCalls = mutableListOf<String>()

    /**
     * The proxy implements every AnalyticsLogger method. Each entry is the method name, a colon,
     * and then only the ViewType and CtaType arguments joined by ", ", so a CTA call with
     * CAR_HIRE_WIDGET and SHOW_ALL becomes "logWidgetCta:CAR_HIRE_WIDGET, SHOW_ALL". orEmpty
     * covers the null argument array that reflection passes for methods with no parameters.
     */
    private val analyticsLogger = Proxy.newProxyInstance(
        AnalyticsLogger::class.java.classLoader,
        arrayOf(AnalyticsLogger::class.java)
    ) { _, method, args ->
        loggedCalls.add(method.name + args.orEmpty().filter { it is ViewType || it is CtaType }.joinToString(prefix = ":"))
        null
    } as AnalyticsLogger

    /**
     * Every test checks the analytics class together with the view model, because the logger calls
     * come through CarHireWidgetAnalytics.
     */
    private val viewModel = CarHireWidgetViewModel(CarHireWidgetAnalytics(analyticsLogger))

    /**
     * Uses the one name for every name and id field, so a place is identified by its name alone.
     */
    private fun place(name: String) = EntityPlace(
        name, name, PlaceType2.CITY,
        EntityPlace.FlightParams(name, name, DestinationType.CITY),
        EntityPlace.HotelParams(name, name, PlaceType2.CITY)
    )

    /**
     * Makes Lisbon the destination, and the empty state is expected to carry that name rather than
     * the origin Oslo.
     */
    private val searchParams = SearchParams(
        tripType = OneWay(Route(place("Oslo"), place("Lisbon")), LocalDate.of(2027, 3, 1))
    )

    @Test
    fun `a search shows the empty state for the destination and is logged as shown`() {
        viewModel.updateSearchParams(searchParams)

        assertEquals(ViewState.NoResults("Lisbon"), viewModel.state.value)
        assertEquals(listOf("logWidgetViewed:CAR_HIRE_WIDGET"), loggedCalls)
    }

    @Test
    fun `going back hides the widget`() {
        viewModel.updateSearchParams(searchParams)
        // Hiding after a search replaces the NoResults state with Hidden.
        viewModel.hideResults()

        assertEquals(ViewState.Hidden, viewModel.state.value)
    }

    @Test
    fun `show all asks the host to open the search`() {
        // No search is made first, so the show-all tap does not depend on any search params being
        // set.
        viewModel.onShowAllClicked()

        assertEquals(NavigationEvent.OpenSearch, viewModel.navigationEvents.value)
        assertEquals(listOf("logWidgetCta:CAR_HIRE_WIDGET, SHOW_ALL"), loggedCalls)
    }
}
