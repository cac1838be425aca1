/*
 * setUp builds a real dispatcher over an async stub that copies each context it receives, with its
 * reportErrors flag, into dispatched. It also registers a root provider, installs the dispatcher
 * as the shared instance, and initialises ErrorEvent with a logger that collects into miniLogged.
 * Each test builds an event with create and the with* builders, calls log, and checks what reached
 * both lists. tearDown disables ErrorEvent so the static state set in setUp does not carry into
 * other tests.
 */
package net.brasaro.shell.coreanalytics.errorhandling

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherImpl
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher
import android.view.View
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Error events as analytics builds and sends them: the properties an error carries to the
 * dispatcher, which errors are reported onwards, and that nothing leaves before init.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorEventDispatchTest {

    /**
     * Each entry holds a copy of the context taken at dispatch time, paired with the reportErrors
     * flag it came with.
     */
    private val dispatched = mutableListOf<Pair<Map<String, Any?>, Boolean>>()
    private val miniLogged = mutableListOf<ErrorEvent>()

    /** Events hang under a root provider, as the app's own root registers itself at start. */
    private val root = object : RootAnalyticsDataProvider {
        override fun getName() = "App"
        override fun getSelfId(): Int? = null
        override fun getParentId(): Int? = null
        override fun getRootView(): View? = null
        override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? = null
        override fun fillContext(context: MutableMap<String?, Any?>) {}
    }

    @Before
    fun setUp() {
        val dispatcher = AnalyticsDispatcherImpl()
        dispatcher.init(object : AsyncAnalyticsDispatcher {
            override fun dispatch(context: Map<String, Any>, reportErrors: Boolean) {
                // The context is a Map<String, Any>, so an absent property shows up as a missing
                // key, which is what assertNull on ErrorSubcategory reads.
                dispatched += HashMap<String, Any?>(context) to reportErrors
            }

            override fun clear() {}
        }, ObjectMapper())
        dispatcher.register(root)
        // The shared instance is static; each setUp replaces it with the dispatcher built here.
        @Suppress("DEPRECATION")
        AnalyticsDispatcher.instance = dispatcher
        // The logger receives the event object itself, which lets the first test check identity
        // with assertSame.
        ErrorEvent.init(object : ErrorEventLogger {
            override fun log(event: ErrorEvent) {
                miniLogged += event
            }
        })
    }

    @After
    fun tearDown() {
        // Resets the static ErrorEvent state that setUp initialised.
        ErrorEvent.disable()
    }

    @Test
    fun anErrorCarriesItsTypeSeverityCodeAndPrefixedExtensionData() {
        val cause = IllegalStateException("socket closed")
        // Sub-category, code, description, extension data and severity are all set, so every
        // property checked below has a value.
        val event = ErrorEvent.create(cause, AppErrorType.HTTP, "SearchClient")
            .withSubCategory("Timeout")
            .withErrorCode(504)
            .withDescription("search failed")
            .withExtensionDataProvider(ExtensionDataProvider { it["Url"] = "https://host/search" })
            .withSeverity(ErrorSeverity.High)

        // One log call is expected to give exactly one dispatch and one logger entry.
        event.log()

        assertEquals(1, dispatched.size)
        val (context, reportErrors) = dispatched[0]
        // An HTTP error goes out with reportErrors true.
        assertTrue(reportErrors)
        assertEquals("HTTP", context["ErrorType"])
        assertEquals("Timeout", context["ErrorSubcategory"])
        // The combined type joins type and sub-category with a hyphen: HTTP and Timeout give
        // HTTP-Timeout.
        assertEquals("HTTP-Timeout", context["ErrorCombinedType"])
        assertEquals("High", context["ErrorSeverity"])
        assertEquals(504, context["ErrorHTTPStatusCode"])
        assertEquals("search failed", context["ErrorDescription"])
        assertEquals("SearchClient", context["ErrorComponent"])
        assertEquals(IllegalStateException::class.java.name, context["ErrorExceptionName"])
        assertEquals("socket closed", context["ErrorExceptionDescription"])
        // The extension provider wrote the key Url, and it arrives as ErrorUrl, so extension keys
        // get the Error prefix.
        assertEquals("https://host/search", context["ErrorUrl"])
        assertSame(event, miniLogged.single())
    }

    @Test
    fun withoutASubcategoryTheCombinedTypeIsTheTypeAndTheDefaultSeverityIsCritical() {
        // OutOfMemoryError is an Error, not an Exception, which is what triggers the wrapping
        // checked below.
        val original = OutOfMemoryError("heap")
        ErrorEvent.create(original, CoreErrorType.GeneralError, "Component").log()

        val context = dispatched.single().first
        // With no sub-category the combined type is the type alone, GeneralError, and no
        // sub-category value is present.
        assertEquals("GeneralError", context["ErrorCombinedType"])
        assertNull(context["ErrorSubcategory"])
        assertEquals("Critical", context["ErrorSeverity"])
        // A throwable that is no Exception is wrapped, and stays reachable as the reason.
        assertEquals(Exception::class.java.name, context["ErrorExceptionName"])
        assertSame(original, context["ErrorExceptionReason"])
    }

    @Test
    fun analyticsErrorsAreSentWithoutReportingFurtherErrors() {
        // An AnalyticsError goes out with its reportErrors flag false.
        ErrorEvent.create(RuntimeException("x"), CoreErrorType.AnalyticsError, "AnalyticsDispatcher").log()

        assertFalse(dispatched.single().second)
    }

    @Test
    fun nothingIsSentOnceErrorLoggingIsDisabled() {
        // Undoes the init from setUp before anything is logged; tearDown then disables an already
        // disabled state.
        ErrorEvent.disable()

        ErrorEvent.create(RuntimeException("x"), CoreErrorType.GeneralError, "Component").log()

        // Neither the dispatcher nor the logger sees the event.
        assertTrue(dispatched.isEmpty())
        assertTrue(miniLogged.isEmpty())
    }
}
