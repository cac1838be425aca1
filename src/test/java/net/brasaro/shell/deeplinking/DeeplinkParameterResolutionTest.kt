/*
 * Builds one ParameterResolverImpl from two maps, the named validations of each type and each
 * type's own validator, then calls resolve for a parameter named origin and waits on the Single.
 * For macros, each test builds a MacroResolverImpl whose currentlocation use case has a stubbed
 * permission answer and location stream on the trampoline scheduler. It resolves against a
 * registry that lists the macros the iata type takes. Each result carries the name, the value or
 * null, and a state whose class the tests match.
 */
package net.brasaro.shell.deeplinking

import android.app.Application
import android.location.Location
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolverImpl
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolverImpl
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.CurrentLocation
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.ValueUseCase
import net.brasaro.shell.deeplinking.domain.usecase.validation.CityOrAirportValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.IataValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MarketValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.ParamValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.TypedValidator
import net.brasaro.shell.deeplinking.entity.Action
import net.brasaro.shell.deeplinking.entity.DeepLinkGroup
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry
import net.brasaro.shell.deeplinking.entity.parameterstate.ConstantFoundState
import net.brasaro.shell.deeplinking.entity.parameterstate.MacroFoundState
import net.brasaro.shell.deeplinking.entity.parameterstate.MacroResolutionFailed
import net.brasaro.shell.deeplinking.entity.parameterstate.NotMacroState
import net.brasaro.shell.deeplinking.entity.parameterstate.TypeValidationFailedState
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidatedState
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidationFailedState
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How one deep link parameter value is resolved: constants pass as they are, the type check and
 * the named validations decide the state, and macros (such as the current location) are resolved
 * only where the page allows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkParameterResolutionTest {

    /**
     * The first map holds named validations per type, the second each type's own check;
     * cityorairport exists only for iata, and market has no named validations.
     */
    private val resolver = ParameterResolverImpl(
        mapOf<String, Map<String, TypedValidator>>("iata" to mapOf("cityorairport" to CityOrAirportValidator())),
        mapOf<String, ParamValidator>("iata" to IataValidator(), "market" to MarketValidator())
    )

    /**
     * Defaults to the iata type with the cityorairport validation and no constants; blockingGet
     * waits for the Single.
     */
    private fun resolve(value: String, type: String = "iata", validations: Set<String> = setOf("cityorairport"), constants: Set<String>? = null) =
        resolver.resolve("origin", value, type, validations, constants).blockingGet()

    @Test
    fun valuesPassingTheTypeAndEveryValidationAreKept() {
        // LOND, four letters, passes both the iata check and cityorairport.
        val result = resolve("LOND")
        assertEquals("origin", result.name)
        assertEquals("LOND", result.value)
        assertTrue(result.state is ValidatedState)
    }

    @Test
    fun aFailedValidationOrTypeCheckDropsTheValueAndKeepsTheFirstError() {
        // LO passes the type check but fails cityorairport, so the value is dropped and the state
        // is ValidationFailedState.
        val tooShortForCity = resolve("LO")
        assertNull(tooShortForCity.value)
        assertTrue(tooShortForCity.state is ValidationFailedState)

        // L1 already fails the type check, and that failure is the state returned rather than any
        // later validation.
        val notLetters = resolve("L1")
        assertNull(notLetters.value)
        assertTrue(notLetters.state is TypeValidationFailedState)
    }

    @Test
    fun constantsSkipTheChecks() {
        // A value listed as a constant comes back unchanged with ConstantFoundState, without going
        // through the checks.
        val result = resolve("anywhere", constants = setOf("anywhere"))
        assertEquals("anywhere", result.value)
        assertTrue(result.state is ConstantFoundState)
    }

    @Test
    fun marketsAreTwoLetterCountryCodesIncludingUk() {
        // UK and lower-case de are accepted; the three-letter GBR and the two-letter XX are
        // rejected by the market type check.
        assertTrue(resolve("UK", type = "market", validations = emptySet()).state is ValidatedState)
        assertTrue(resolve("de", type = "market", validations = emptySet()).state is ValidatedState)
        assertTrue(resolve("GBR", type = "market", validations = emptySet()).state is TypeValidationFailedState)
        assertTrue(resolve("XX", type = "market", validations = emptySet()).state is TypeValidationFailedState)
    }

    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * The permission checker always answers permitted, and getLastLocation returns null, so only
     * the fixes stream can supply a location; the trampoline scheduler keeps the work on the test
     * thread.
     */
    private fun currentLocation(permitted: Boolean, fixes: Observable<Location>) = CurrentLocation(
        LocationPermissionChecker { permitted },
        object : LocationProvider {
            override fun getLastLocation(): Location? = null
            override fun getLocation(): Observable<Location> = fixes
        },
        null, Schedulers.trampoline(), null, null
    )

    /**
     * Only the currentlocation macro of the iata type has a use case here.
     */
    private fun macroResolver(currentLocation: ValueUseCase) = MacroResolverImpl(
        mapOf("iata" to mapOf<String, ValueUseCase>("currentlocation" to currentLocation))
    )

    // The "iata" parameter accepts the nearestairport and currentlocation macros, except that the
    // "search" action takes nearestairport as a plain parameter.
    private val registry = DeepLinkRegistry(
        emptyMap(),
        mapOf("iata" to DeepLinkGroup(mapOf("search" to Action(setOf("nearestairport"))), setOf("nearestairport", "currentlocation"), emptySet()))
    )

    @Test
    fun theCurrentLocationMacroResolvesToCoordinates() {
        // One fix at latitude 51.5, longitude -0.12.
        val macros = macroResolver(currentLocation(true, Observable.just(location(51.5, -0.12))))

        val result = macros.resolve("origin", "currentlocation", "iata", setOf("search"), registry).blockingGet()

        // The value is latitude and longitude joined by a comma: 51.5 and -0.12 give "51.5,-0.12".
        assertEquals("51.5,-0.12", result.value)
        assertTrue(result.state is MacroFoundState)
    }

    @Test
    fun withoutLocationTheMacroFailsInsteadOfGivingAValue() {
        // Permission denied: a fix is available, yet the state is MacroResolutionFailed and the
        // value null.
        val denied = macroResolver(currentLocation(false, Observable.just(location(1.0, 2.0))))
        val deniedResult = denied.resolve("origin", "currentlocation", "iata", setOf("search"), registry).blockingGet()
        assertNull(deniedResult.value)
        assertTrue(deniedResult.state is MacroResolutionFailed)

        // Permission granted but the stream completes without a fix: also MacroResolutionFailed.
        val noFix = macroResolver(currentLocation(true, Observable.empty()))
        assertTrue(noFix.resolve("origin", "currentlocation", "iata", setOf("search"), registry).blockingGet().state is MacroResolutionFailed)
    }

    @Test
    fun namesTakenByAnAllowedActionAreNotMacros() {
        val macros = macroResolver(currentLocation(true, Observable.just(location(1.0, 2.0))))

        // With search among the allowed actions, nearestairport gives NotMacroState and no value
        // instead of being resolved.
        val result = macros.resolve("origin", "nearestairport", "iata", setOf("search"), registry).blockingGet()

        assertNull(result.value)
        assertTrue(result.state is NotMacroState)
    }
}
