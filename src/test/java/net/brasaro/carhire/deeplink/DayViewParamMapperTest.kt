/*
 * Checks DayViewParamMapper.transform and CarHireSearchConfigs.isValid on forms built from one
 * airport and two dates three days apart. The form arguments are, in order: pick-up place,
 * drop-off place, pick-up date, drop-off date, the over-25 flag and the single-location flag. Only
 * the drop-off place, the drop-off date and the last flag change between cases.
 */
package net.brasaro.carhire.deeplink

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.CarHireSearchConfigs
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/**
 * A car hire search as the day view opens it: a single-location search drops off where it picks
 * up, and a search is complete only with both dates and the places it needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayViewParamMapperTest {

    private val airport = CarHireLocation("LIS", "Lisbon Airport", true)
    private val pickUp = LocalDateTime.of(2027, 3, 1, 10, 0)
    private val dropOff = LocalDateTime.of(2027, 3, 4, 10, 0)

    @Test
    fun `a single location search drops off at the pick up place`() {
        val config = CarHireSearchFormData(airport, null, pickUp, dropOff, true, true)

        // The form has no drop-off place, yet the mapped data has one copied from the pick-up
        // place, both id and name.
        val data = DayViewParamMapper(instantSearch = true).transform(config).carHireSearchData!!

        assertEquals("LIS", data.dropOffPlace!!.id)
        assertEquals("Lisbon Airport", data.dropOffPlace!!.name)
        assertTrue(data.isSingleLocation)
    }

    @Test
    fun `a search needs both dates and a drop off place unless it is single location`() {
        // Valid: a single-location form needs no drop-off place.
        assertTrue(CarHireSearchConfigs.isValid(CarHireSearchFormData(airport, null, pickUp, dropOff, true, true)))
        // The same form without the single-location flag is invalid because it has no drop-off
        // place.
        assertFalse(CarHireSearchConfigs.isValid(CarHireSearchFormData(airport, null, pickUp, dropOff, true, false)))
        // Single-location, but without a drop-off date, so it is invalid.
        assertFalse(CarHireSearchConfigs.isValid(CarHireSearchFormData(airport, null, pickUp, null, true, true)))
    }
}
