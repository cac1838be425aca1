/*
 * Runs SortFilterPresenterImpl against a proxy view model that keeps its state in this test's
 * fields: the remember flag and the last applied configuration. The other constructor dependencies
 * are null, so the calls tested reach only the view model. Any view model method outside the
 * handled list throws.
 */
package net.brasaro.go.dayview.presenter

import java.lang.reflect.Proxy
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The filter drawer's presenter: its remember filters switch turns remember-my-filters on and off
 * and applies the configuration as it stands.
 */
class SortFilterPresenterImplTest {

    private var remember = false
    private var applied: SortFilterConfiguration? = null
    private val configuration = SortFilterConfiguration()
    private val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SortFilterViewModel::class.java)) { _, method, args ->
        when (method.name) {
            "isRememberMyFilters" -> remember
            "setRememberMyFilters" -> { remember = args[0] as Boolean; null }
            "getConfiguration" -> configuration
            "applyConfiguration" -> { applied = args[0] as SortFilterConfiguration; null }
            "hasFlexibleTicketsOnly" -> false
            "setLoading" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SortFilterViewModel
    private val presenter = SortFilterPresenterImpl(null, model, null, null, null, null)

    @Test
    fun `the remember filters switch turns remember my filters on and off`() {
        // setDirectOnly(true) sets the model's remember flag and applies the model's current
        // configuration object itself, which the test checks by identity. setDirectOnly(false)
        // clears the flag again.
        presenter.setDirectOnly(true)
        assertTrue(remember)
        assertSame(configuration, applied)
        presenter.setDirectOnly(false)
        assertFalse(remember)
    }
}
