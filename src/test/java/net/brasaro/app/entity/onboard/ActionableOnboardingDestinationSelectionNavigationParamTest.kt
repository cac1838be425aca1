package net.brasaro.app.entity.onboard

import android.app.Application
import android.os.Parcel
import java.util.Date
import net.brasaro.go.onboarding.actionable.model.DateSelection
import net.brasaro.go.onboarding.actionable.model.PlaceSelection
import net.brasaro.go.onboarding.service.dto.PlaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The destination step of the onboarding gets the chosen dates and origin through a Parcel, and
 * selects the origin's city: its own id for a city, its parent's for an airport, none for a country.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionableOnboardingDestinationSelectionNavigationParamTest {

    @Test
    fun datesAndOriginSurviveTheParcelAndTheOriginSelectsItsCity() {
        val airport = PlaceSelection.Place("LHR", "LOND", "Heathrow", PlaceType.AIRPORT)
        val param = ActionableOnboardingDestinationSelectionNavigationParam(DateSelection.OneWay(Date(1_600_000_000_000)), airport)

        val parcel = Parcel.obtain()
        param.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = ActionableOnboardingDestinationSelectionNavigationParam.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(param, read)
        assertEquals("LOND", read.selectedOrigin.selectIdForType())
        assertEquals("PARI", PlaceSelection.Place("PARI", null, "Paris", PlaceType.CITY).selectIdForType())
        assertNull(PlaceSelection.Place("FR", null, "France", PlaceType.COUNTRY).selectIdForType())
    }
}
