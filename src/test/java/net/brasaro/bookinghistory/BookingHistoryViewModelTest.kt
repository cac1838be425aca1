/*
 * Each view model is built in the calling runBlocking scope over a real BookingHistoryRepository.
 * Its service returns an empty DTO, and its mapping lambda ignores that DTO and runs the test's
 * load function, so every test decides what a load returns or throws. NavigationRouter,
 * MiniEventsLogger and CustomTabsHandler are reflection proxies; the router proxy records each
 * ReactNativeNavigationParam passed to navigateToReactNative in opened. Tests join
 * loadBookingHistory's job before reading stateLiveData and only then drive the button handlers.
 */
package net.brasaro.bookinghistory

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.brasaro.bookinghistory.analytics.InsuranceInteractionLogger
import net.brasaro.bookinghistory.data.BookingHistoryRepository
import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto
import net.brasaro.bookinghistory.data.network.BookingHistoryService
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.BookingHistoryListResult
import net.brasaro.bookinghistory.model.BookingType
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.bookinghistory.presentation.BookingHistoryState
import net.brasaro.bookinghistory.presentation.BookingHistoryViewModel
import net.brasaro.bookinghistory.presentation.InsuranceTracker
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The booking history view model: what a failed load shows, and what the flight card's buttons do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingHistoryViewModelTest {

    /**
     * Filled only by the router proxy, in call order; the second test expects exactly one entry.
     */
    private val opened = mutableListOf<ReactNativeNavigationParam>()

    /**
     * Routes every method of T to call with the method's name and its arguments, turning a null
     * array (a method with no parameters) into an empty one. The default answers null, which suits
     * Unit or nullable results; a method with a primitive result would fail when it receives null.
     */
    private inline fun <reified T> fake(noinline call: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            call(method.name, args ?: emptyArray())
        } as T

    /**
     * An extension on CoroutineScope, so the test's runBlocking scope becomes the view model's
     * scope and the load's job can be joined there.
     */
    private fun CoroutineScope.viewModel(load: suspend () -> BookingHistoryListResult) = BookingHistoryViewModel(
        this,
        BookingHistoryRepository(object : BookingHistoryService {
            // The repository still receives this empty DTO, but the trailing lambda replaces what
            // it maps to.
            override suspend fun getBookingHistoryList() = BookingHistoryListResultDto("", "", "", emptyList())
        }) { runBlocking { load() } },
        fake<NavigationRouter> { name, args ->
            if (name == "navigateToReactNative") opened += args[1] as ReactNativeNavigationParam
            null
        },
        InsuranceTracker(InsuranceInteractionLogger(fake<MiniEventsLogger>())),
        fake<CustomTabsHandler>()
    )

    @Test
    fun `a failed load shows the default empty state`() {
        val state = runBlocking {
            // The exception message is only a label. The test expects the failure to be absorbed
            // and the view model's own empty texts to be shown instead.
            val model = viewModel { throw IllegalStateException("401") }
            // join waits for the load's job, so the state is final before runBlocking returns.
            model.loadBookingHistory().join()
            model
        }.stateLiveData.value

        state as BookingHistoryState.EmptyState
        assertEquals("No bookings yet", state.title)
        assertEquals("Start planning a trip", state.button)
    }

    @Test
    fun `the flight card's help button opens the help sheet until cancelled, its details button the booking details`() {
        val help = BookingButton.GetHelpButton("Get help", "Help", "FAQs", "d", "https://faq", "Email", "d", "a@b.example", "Call", "d", "+1")
        val flight = FlightBookingItem("London to Rome", "From London", "d", BookingType.BWS, "Confirmed",
            StatusStyle.SUCCESS, "1 passenger", "", "f-1", listOf(BookingButton.DetailsButton("See details"), help))
        val model = runBlocking {
            // The load finishes inside runBlocking, so the Success state exists before the button
            // handlers run outside any coroutine.
            viewModel { BookingHistoryListResult("", "", "", listOf(flight)) }.also { it.loadBookingHistory().join() }
        }

        // The help button opens nothing; it only sets getHelpDialog on the current Success state,
        // and clearGetHelpButton sets it back to null.
        model.onFlightButtonClicked(flight, help)
        assertEquals(help, (model.stateLiveData.value as BookingHistoryState.Success).getHelpDialog)
        model.clearGetHelpButton()
        assertNull((model.stateLiveData.value as BookingHistoryState.Success).getHelpDialog)

        model.onFlightButtonClicked(flight, flight.buttons[0])
        // navigation holds a function of Context that the view model does not run itself. Invoking
        // it with the application context makes the router proxy record the call.
        model.navigation.value!!(RuntimeEnvironment.getApplication())
        // single() also fails if the help click had navigated, so this checks that only the
        // details click opened a screen.
        assertEquals("BookingDetails_BookingInfo", opened.single().mainComponentName)
        assertEquals("f-1", opened.single().initialParams.getString("bookingId"))
    }
}
