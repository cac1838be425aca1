/*
 * Robolectric tests that drive the app from its main screen onto React Native pages and check what
 * each page's root view receives: its module name and its app properties. Each test launches the
 * main screen through the `AppProcess` rule, then acts as a user would (picking a tab, tapping
 * home's hotels icon) or as the JavaScript side would (calling a native module's `push` or
 * `storeRecentSearch` directly). Robolectric only records a started activity, so each intent is
 * read from the shadow and then built with `setup()`. `app.idle()` must run after each step so
 * that pending fragment transactions and posted work land before the views are read.
 */
package net.brasaro.app.application

import android.view.View
import com.facebook.react.bridge.JavaOnlyMap
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.home.ui.HomeFragment
import net.brasaro.go.activity.WebArticleActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnative.features.contract.hotels.HotelsDbookActivity
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.reactnativecore.nativemodule.NavigationModule
import net.brasaro.reactnative.features.nativemodule.hotels.RNRecentSearchModule
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The React Native pages the program opens: each shows its root view, which hands the host (whose
 * JavaScript side cannot run here) the page's module name and the properties the caller gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ReactNativeScreensTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Runs before every test, so the checks rely only on what the native side hands to the root
     * view and never on JavaScript output.
     */
    @Before
    fun noEngine() = JsSide.noEngine()

    @Test
    fun `the Profile tab with the remote config's defaults opens the React Native profile page`() {
        val main = app.launchMainScreen()
        // Setting the selected item plays the tab tap, and the idle that follows lets the fragment
        // switch happen.
        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
        app.idle()

        // Other React Native fragments may already be attached but hidden, so only the visible one
        // is taken, and `single` fails if none or several are shown.
        val page = main.supportFragmentManager.fragments.filterIsInstance<ReactNativeFragment>().single { !it.isHidden }
        assertEquals("RNProfileHome", page.rootView().moduleName)
    }

    @Test
    fun `home's hotels icon opens the hotels day view page with the hotels search made last`() {
        val main = app.launchMainScreen()
        // The search is stored through the same bridge module a JavaScript page would call, and
        // before the icon is tapped, so the day view finds it as the last search made.
        JsSide(main).module<RNRecentSearchModule>("HDBRecentSearchBridge").storeRecentSearch(JavaOnlyMap.of(
            "entityId", "27548283", "entityName", "Barcelona", "checkin", "2030-05-14", "checkout", "2030-05-16", "adults", 3, "rooms", 2))

        val root = openHotelsDayView(main).allFragments().filterIsInstance<ReactNativeFragment>().single().rootView()
        assertEquals("HotelsDayView", root.moduleName)
        // Inside `searchParameters` the counts stay ints, so `getInt` returns 3 and 2 as stored.
        val search = root.appProperties!!.getBundle("searchParameters")!!
        assertEquals(listOf("27548283", "Barcelona", "2030-05-14", "2030-05-16", 3, 2),
            listOf(search.getString("entityId"), search.getString("entityName"), search.getString("checkin"), search.getString("checkout"), search.getInt("adults"), search.getInt("rooms")))
    }

    @Test
    fun `a hotel picked on the hotels day view page opens the hotel details page with the hotel and stay it gave`() {
        val dayView = openHotelsDayView(app.launchMainScreen())
        // The trailing `null` is passed as the JavaScript side would pass it when navigating to
        // `HDBHotelDetails` with only these properties.
        JsSide(dayView).module<NavigationModule>("NavigationBridge").push("HDBHotelDetails", JavaOnlyMap.of(
            "hotelId", "47129", "entityId", "27548283", "checkinDate", "2030-05-14", "checkoutDate", "2030-05-16", "adults", 2, "rooms", 1), null)
        // `nextStartedActivity` pops the recorded intent, so a second read would give the next one
        // or null.
        val opened = shadowOf(dayView).nextStartedActivity
        assertEquals(HotelsDbookActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(HotelsDbookActivity::class.java, opened).setup().get()
        app.idle()

        val root = page.allFragments().filterIsInstance<ReactNativeFragment>().single().rootView()
        assertEquals("HDBHotelDetails", root.moduleName)
        val props = root.appProperties!!
        val given = props.getBundle("prevState")!!.getBundle("queryParameters")!!
        assertEquals("prod", props.getBundle("prevState")!!.getBundle("config")!!.getString("environment")) // the app is a release build
        // At the top level of the properties the counts come back as doubles (2 becomes 2.0, 1
        // becomes 1.0), so the list compares against doubles and not ints.
        assertEquals(listOf("47129", "2030-05-14", "2030-05-16", 2.0, 1.0), listOf(props.getString("hotelId"), props.getString("checkinDate"),
            props.getString("checkoutDate"), props.getDouble("adults"), props.getDouble("rooms")))
        // The query parameters nested in `prevState` carry only the ids, here the hotel id and the
        // entity id.
        assertEquals(listOf("47129", "27548283"), listOf(given.getString("hotelId"), given.getString("entityId")))
    }

    @Test
    fun `a JS web article push opens the web article page on its url, which closes once it has handed it on`() {
        val main = app.launchMainScreen()
        JsSide(main).module<NavigationModule>("NavigationBridge").push("WebArticleView", JavaOnlyMap.of("url", "https://www.example.com/lisbon-guide"), null)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebArticleActivity::class.java.name, opened.component?.className)
        // The url travels to the page in the `web_article_url` extra.
        assertEquals("https://www.example.com/lisbon-guide", opened.getStringExtra("web_article_url"))

        // No browser is installed here, so the custom tabs handler has nowhere to hand the url; the page closes all the same.
        assertEquals(true, Robolectric.buildActivity(WebArticleActivity::class.java, opened).setup().get().isFinishing)
    }

    /** Taps home's hotels icon and returns the hotels day view page it opens. */
    private fun openHotelsDayView(main: GlobalNavActivity): ReactNativeScreenActivity {
        // `single` fails unless exactly one home fragment is attached, so the icon is clicked on
        // the home fragment that is attached.
        main.allFragments().filterIsInstance<HomeFragment>().single().requireView().findViewById<View>(R.id.hotels_icon)!!.performClick()
        app.idle()
        val opened = shadowOf(main).nextStartedActivity
        // The class name is checked before building, so a wrong target fails here with both names
        // shown rather than inside `buildActivity`.
        assertEquals(ReactNativeScreenActivity::class.java.name, opened.component?.className)
        // The idle runs after `setup()`, so the page's React Native fragment is attached before
        // callers search for it.
        return Robolectric.buildActivity(ReactNativeScreenActivity::class.java, opened).setup().get().also { app.idle() }
    }
}
