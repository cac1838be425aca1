package net.brasaro.go.dayview.util.rating

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The day view's exchange rates: an app without the rates asset rates every price unconverted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeLoaderTest {

    @Test
    fun `without the rates asset the loader gives no rates`() {
        val exchange = ExchangeLoader(RuntimeEnvironment.getApplication(), ObjectMapper()).load()
        assertNull(exchange.rates)
    }
}
