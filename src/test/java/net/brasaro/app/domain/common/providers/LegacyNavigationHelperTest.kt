/*
 * Drives the legacy navigation helper with two null-returning navigators and a recording
 * IntentFactory, so the only visible effect of a navigation call is the activity id and parameter
 * handed to newIntent. Both overloads of navigateToHotelsDayView differ only in the type of
 * analytics context they take, and each is expected to record the same hotels day view page with a
 * shell SearchParam built from the accommodation config.
 */
package net.brasaro.app.domain.common.providers

import android.app.Application
import android.content.Context
import android.content.Intent
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.di.ActivityId
import net.brasaro.shell.navigation.di.ActivityNavigator
import net.brasaro.shell.navigation.di.GlobalNavigator
import net.brasaro.shell.navigation.di.IntentFactory
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.shell.navigation.param.hotels.SearchParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.lang.reflect.Proxy
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext as LegacyDeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam as ShellHotelsDayViewNavigationParam

/**
 * The older navigation helper over the current navigators: the page each destination opens and
 * the parameters it carries there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyNavigationHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each newIntent call appends here in call order, and the assertion compares the whole list,
     * so an extra or missing intent fails the test.
     */
    private val opened = mutableListOf<Pair<ActivityId, Any?>>()

    /**
     * Builds a dynamic proxy of interface T whose every method returns null. This fits
     * collaborators whose results the test never uses; a method with a primitive return type would
     * fail on unboxing the null.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val helper = LegacyNavigationHelper(noOp<GlobalNavigator>(), noOp<ActivityNavigator>(), object : IntentFactory {
        override fun newIntent(activityId: ActivityId, context: Context, navigationParam: Any?): Intent {
            opened += activityId to navigationParam
            return Intent()
        }
    })

    @Test
    fun hotelsDayViewOpensOnTheGivenSearchThroughEitherOverload() {
        // Only the first eight values reappear in the expected SearchParam: id, name, both dates,
        // 3, 2 and the two empty strings. The trailing null, 0, 30 and empty string are not part
        // of what the day view receives.
        val stay = AccommodationConfig("27548283", "Barcelona", LocalDate.of(2030, 5, 14), LocalDate.of(2030, 5, 16), 3, 2, "", "", null, 0, 30, "")
        // The boolean flag has no counterpart in the expected shell parameter; only the price type
        // is carried over.
        val param = HotelsDayViewNavigationParam(stay, PriceType.PricePerRoomPerNight, true)

        // The explicit casts of null select the overload: this one takes the shell
        // DeeplinkAnalyticsContext, and the next takes the legacy one imported under an alias.
        helper.navigateToHotelsDayView(context, param, null as DeeplinkAnalyticsContext?, false)
        helper.navigateToHotelsDayView(context, param, null as LegacyDeeplinkAnalyticsContext?, false)

        val search = SearchParam("27548283", "Barcelona", LocalDate.of(2030, 5, 14), LocalDate.of(2030, 5, 16), 3, 2, "", "")
        // List(2) builds two equal pairs, one per overload call, so the check relies on equals of
        // the shell parameter and its SearchParam.
        assertEquals(List(2) { ActivityId.HOTELS_DAY_VIEW to ShellHotelsDayViewNavigationParam(search, PriceType.PricePerRoomPerNight) }, opened)
    }
}
