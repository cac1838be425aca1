package net.brasaro.carhire.platform.core.util

import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/**
 * A search form as the car hire client receives it: a single-location search sends the pick-up
 * place at both ends, and the driver's age band becomes an age.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireSearchFormUtilTest {

    @Test
    fun `a single location form sends the pick up place as the drop off place`() {
        val form = CarHireSearchFormData(
            CarHireLocation("LIS", "Lisbon Airport", true),
            CarHireLocation("OPO", "Porto", false),
            LocalDateTime.of(2027, 3, 1, 10, 0),
            LocalDateTime.of(2027, 3, 4, 10, 0),
            false,
            true
        )

        val config = form.toSearchConfig()

        assertEquals("LIS", config.dropOffPlaceId)
        assertEquals("Lisbon Airport", config.dropOffPlaceName)
        assertEquals(21, config.driverAge)
    }
}
