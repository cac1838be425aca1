/*
 * Runs OriginSelectionViewModel against a LocalServer whose URL is set in a system property, with
 * interface fakes built by java.lang.reflect.Proxy for its other collaborators. A single test goes
 * through the sequence in order. A first refresh ends in the server error, a refused location
 * permission leaves that error, and after the destination place is added a retry offers the
 * suggested origins. Once the server is shut down, a typed query ends in the network error, and
 * only that failure reaches the error logger.
 */
package net.brasaro.tripplanning

import android.app.Application
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.tripplanning.analytics.ErrorLogger
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.calendar2.OriginSelectionViewModel
import net.brasaro.tripplanning.di.presenter.ContextStore
import net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider
import net.brasaro.tripplanning.placesearch.state.ErrorKind
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.placesearch.state.SearchViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Trip planning's origin search against the stand-in service: a refused request shows the server
 * error and is not logged, a refused location permission leaves that error, trying again reloads
 * the offered origins, and a request that gets no answer shows the network error and is logged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OriginSelectionViewModelTest {

    /**
     * Started when the test class is built, and its URL is put in the system property that
     * tearDown clears.
     */
    private val server = LocalServer().also { System.setProperty(SERVER_URL_PROPERTY, it.start()) }
    /**
     * The first argument of each ErrorLogger call, in order.
     */
    private val logged = mutableListOf<String>()

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
    }

    /**
     * Implements interface T with a dynamic proxy that sends each call's method name and arguments
     * (empty when there are none) to call; by default every method returns null.
     */
    private inline fun <reified T> fake(noinline call: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            call(method.name, args ?: emptyArray())
        } as T

    /**
     * The logger fake records its first argument, the string fake answers "text " plus the
     * requested id, the recent places source emits an empty list, and this coroutine scope is
     * passed in so the view model's work runs inside runBlocking.
     */
    private fun CoroutineScope.viewModel(destinationId: String) = OriginSelectionViewModel(
        fenryrService(),
        fake<ErrorLogger> { _, args -> logged += args[0] as String },
        fake { _, args -> "text ${args[0]}" },
        RecentFlightPlacesProvider(fake { _, _ -> BehaviorSubject.createDefault(emptyList<Any>()) }),
        OriginSelectionNavigationParam(null, LogContext.COMPARE_FLIGHTS, false, false, false, HeaderType.EDIT_MODE, destinationId),
        fake(),
        FeatureTelemetryTracker(fake()),
        PermissionLocationFetcher(fake(), fake(), fake(), "location"),
        ContextStore(RuntimeEnvironment.getApplication()),
        this
    )

    @Test
    fun `a refused origin search shows the server error, trying again reloads, and an unanswered one shows the network error`() {
        // Only London is known at first; the destination id used below is added later, and the
        // first refresh is expected to end in the server error.
        server.tripPlanning.putPlace("27544008", "London", "LOND")
        server.tripPlanning.putFlightPrice("LOND", "ROME", java.time.LocalDate.of(2031, 5, 1), 90)
        runBlocking {
            val viewModel = viewModel("27539793")
            /** Does [action], then waits up to ten seconds for a new state that is not loading. */
            suspend fun after(action: () -> Unit): SearchViewState {
                // Before and after are compared by identity, so a new state object counts even
                // when it equals the old one; 1000 tries of 10 ms give the ten seconds, and on
                // timeout the current state is returned for the assertion to report.
                val before = viewModel.stateLiveData.value
                action()
                repeat(1000) {
                    val state = viewModel.stateLiveData.value!!
                    if (state !== before && (state !is SearchViewState.Search || !state.isLoading)) return state
                    delay(10)
                }
                return viewModel.stateLiveData.value!!
            }
            assertEquals(SearchViewState.Error(ErrorKind.SERVER, ""), after { viewModel.refresh() })
            // A refused location permission leaves the error as it is
            viewModel.onPermissionResult(PermissionLocationFetcher.REQUEST_CURRENT_LOCATION, intArrayOf(-1), fake { _, _ -> false })
            // The error is still the one from the refresh.
            assertEquals(SearchViewState.Error(ErrorKind.SERVER, ""), viewModel.stateLiveData.value)

            server.tripPlanning.putPlace("27539793", "Rome", "ROME")
            // Once the destination is known, retrying should give a Search state, and the cast
            // fails the test otherwise.
            val offered = (after { viewModel.retryAfterError() } as SearchViewState.Search).items
            // Headers are mapped to their title, which the string fake gives as "text " plus the
            // resource id, and places to their title, giving the suggested places header followed
            // by London.
            assertEquals(listOf("text ${R.string.key_searchcontrols_origin_suggestedplaces}", "London"),
                offered.map { (it as? ListItem.Header)?.title ?: (it as ListItem.Place).title })
            // The server error was not logged.
            assertEquals(emptyList<String>(), logged)

            server.shutdown()
            // With the server down, typing "lo" gives the network error carrying that query, and
            // the logger receives "OriginSelectionViewModel" once.
            assertEquals(SearchViewState.Error(ErrorKind.NETWORK, "lo"), after { viewModel.onSearchQueryChanged("lo") })
            assertEquals(listOf("OriginSelectionViewModel"), logged)
        }
    }
}
