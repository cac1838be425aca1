/*
 * Builds the helper over a java.lang.reflect.Proxy of the config repository and an error callback
 * that collects the reported values. The proxy answers only getString and counts each call, and
 * any other method throws an AssertionError. These checks therefore also show that the helper
 * needs nothing but getString and reads it only once.
 */
package net.brasaro.shell.di2

import java.lang.reflect.Proxy
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The page-load name mapping read from remote config: "page=name" pairs, case and outer spaces
 * ignored, read once; a malformed value is reported and maps nothing.
 */
class PageLoadNameMappingHelperImplTest {

    /**
     * Per-instance counters; JUnit makes a new instance for each test method, so they start at
     * zero every time.
     */
    private var configReads = 0
    private val reportedErrors = mutableListOf<String>()

    private fun helper(configValue: String): PageLoadNameMappingHelperImpl {
        val repository = Proxy.newProxyInstance(
            ACGConfigurationRepository::class.java.classLoader,
            arrayOf(ACGConfigurationRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "getString") {
                configReads++
                configValue
            } else {
                throw AssertionError("unexpected call to ${method.name}")
            }
        } as ACGConfigurationRepository
        // The callback ignores its first argument and records only the reported value.
        return PageLoadNameMappingHelperImpl(repository) { _, value -> reportedErrors += value }
    }

    @Test
    fun mappedPagesResolveWhateverTheirCaseAndTheConfigIsReadOnce() {
        // Spaces and case are stripped from both the config and the lookup. " dayview " therefore
        // resolves to flightsdayview, the lower-cased mapped value.
        val helper = helper(" Home=HomePage,DayView=FlightsDayView ")

        assertEquals("homepage", helper.resolvePageName("HOME"))
        assertEquals("flightsdayview", helper.resolvePageName(" dayview "))
        assertTrue(helper.isFromDeeplink("DayView"))
        assertFalse(helper.isFromDeeplink("Explore"))
        assertFalse(helper.isFromDeeplink(null))
        // Several lookups cause only one getString call, so the parsed mapping is kept after the
        // first read.
        assertEquals(1, configReads)
        assertTrue(reportedErrors.isEmpty())
    }

    @Test
    fun anUnmappedPageIsRejected() {
        val helper = helper("home=homepage")

        try {
            // An unmapped name throws IllegalArgumentException, and its message must contain the
            // name asked for.
            helper.resolvePageName("explore")
            fail("an unmapped page name should be rejected")
        } catch (expected: IllegalArgumentException) {
            assertTrue(expected.message!!.contains("explore"))
        }
    }

    @Test
    fun aMalformedConfigIsReportedAndMapsNothing() {
        // The second entry has no '='. The whole value is reported once, and even the well-formed
        // home pair is left unmapped.
        val helper = helper("home=homepage,explore")

        assertFalse(helper.isFromDeeplink("home"))
        assertEquals(listOf("home=homepage,explore"), reportedErrors)
    }
}
