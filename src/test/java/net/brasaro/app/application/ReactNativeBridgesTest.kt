/*
 * Calls the app's React Native native modules straight from Kotlin, as JS would. JsSide finds each
 * module by its bridge name, and JsPromise records how the module resolves or rejects. The engine
 * is kept off, so no JS runs; results are read from promises, started intents, the screens built
 * from them, or the server's records. Modules that answer with native maps or arrays need the
 * React bridge package instrumented and the JsNativeMap or JsNativeArray shadows, which expose
 * those results as plain Kotlin collections. Calls that reach the network are followed by
 * awaitUntil on the promise's settled value.
 */
package net.brasaro.app.application

import java.util.Base64
import org.json.JSONObject
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import localserver.TripsService.SavedHotel
import net.brasaro.reactnative.features.nativemodule.hotels.SavedHotelsModule
import net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.go.R
import net.brasaro.reactnative.features.contract.hotels.HotelsDbookActivity
import net.brasaro.reactnative.features.nativemodule.LocationModule
import net.brasaro.reactnative.features.nativemodule.NativeLinks
import localserver.BraintreeGatewayService
import net.brasaro.reactnativecore.nativemodule.braintree.BraintreeModule
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.app.presentation.helpcenter.nativemodule.chat.TwilioChatClientModule
import net.brasaro.app.presentation.helpcenter.nativemodule.chat.TwilioChatMessagesModule
import net.brasaro.reactnativecore.nativemodule.ConfigurationRepositoryModule
import net.brasaro.reactnativecore.nativemodule.CultureModule
import net.brasaro.reactnativecore.nativemodule.IdentityReactNativeModule
import net.brasaro.reactnativecore.nativemodule.LocalisationModule
import net.brasaro.reactnativecore.nativemodule.NavigationModule
import net.brasaro.reactnativecore.host.ReactHostView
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
 * The native modules of the app's React Native host, called as the JS screens call them (the JS
 * side stands in through [JsSide]), each job's result read where the native code puts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ReactNativeBridgesTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Keeps the React engine from starting, since the modules are called directly and no JS bundle
     * is ever run here.
     */
    @Before
    fun noEngine() = JsSide.noEngine()

    @Test
    fun `JS navigation opens the native page of a pushed screen name`() {
        val main = app.launchMainScreen()
        // Modules are found by the name JS registers them under, here NavigationBridge.
        val navigation = JsSide(main).module<NavigationModule>("NavigationBridge")

        // This screen name has no activity of its own: it opens the generic React Native screen,
        // whose navigation param names the HotelsDayView component.
        navigation.push("hotelsSearchResult", null, null)
        val results = shadowOf(main).nextStartedActivity
        assertEquals(ReactNativeScreenActivity::class.java.name, results.component?.className)
        assertEquals("HotelsDayView", results.getParcelableExtra<ReactNativeNavigationParam>("navigationParam")!!.mainComponentName)

        // HDBHotelDetails opens its own activity. The params map reaches the React root as app
        // properties, which are checked on the screen built below.
        navigation.push("HDBHotelDetails", JavaOnlyMap.of("hotelId", "47129"), null)
        val details = shadowOf(main).nextStartedActivity
        assertEquals(HotelsDbookActivity::class.java.name, details.component?.className)
        val screen = Robolectric.buildActivity(HotelsDbookActivity::class.java, details).setup().get()
        app.idle()
        // Both lookups use single(): the screen must host exactly one ReactNativeFragment, and
        // that fragment exactly one ReactHostView.
        val root = screen.allFragments().filterIsInstance<ReactNativeFragment>().single().requireView().allViews().filterIsInstance<ReactHostView>().single()
        assertEquals("HDBHotelDetails", root.moduleName)
        assertEquals("47129", root.appProperties!!.getString("hotelId"))
    }

    @Test
    fun `the core bridges give the remote config, the culture and the translations`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val js = JsSide(app.launchMainScreen())

        val replatform = JsPromise()
        // The JS side asks by the snake-case key, and the answer must be the true value put under
        // ProfileSettings_Replatform above.
        js.module<ConfigurationRepositoryModule>("ConfigurationBridge").getBoolean("profile_settings_replatform", replatform.promise)
        assertEquals(true, replatform.value)
        val unknown = JsPromise()
        // A key with no setting makes the promise reject; it does not resolve to false.
        js.module<ConfigurationRepositoryModule>("ConfigurationBridge").getBoolean("no_such_setting", unknown.promise)
        assertEquals("reject", unknown.settled!!.first)

        // Constants are read synchronously. The market arrives as a nested map, and only its code
        // is compared.
        val culture = js.module<CultureModule>("CultureBridge").constants
        // The device's locale (en-US) gives the user's market and currency.
        assertEquals(mapOf("market" to "us", "currency" to "USD"),
            mapOf("market" to (culture["market"] as Map<*, *>)["code"], "currency" to culture["currencyCode"]))

        val translations = js.module<LocalisationModule>("LocalisationBridge").constants
        // Translations are keyed by string resource names. The first key is turned into its
        // R.string id through reflection on the static field, and the value must equal the app's
        // own string.
        val key = translations.keys.first()
        assertEquals(js.context.getString(R.string::class.java.getField(key).getInt(null)), translations[key])
    }

    @Test
    fun `the identity bridge tells the JS side the account signed in on the stand-in`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        val main = app.launchMainScreen()
        val identity = JsSide(main).module<IdentityReactNativeModule>("IdentityBridge")
        // Before sign-in, asking for the access token rejects.
        val signedOut = JsPromise()
        identity.getAccessToken(signedOut.promise)
        assertEquals("reject", signedOut.settled!!.first)

        app.signInFromProfileTab(main, "traveller@mail.example", "correct-horse")
        val token = JsPromise()
        identity.getAccessToken(token.promise)
        app.awaitUntil { token.settled != null }
        // The token is a JWT. The second dot-separated part (the payload in
        // header.payload.signature) is base64url-decoded into JSON claims, and the utid claim must
        // match the account added above.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode((token.value as String).split('.')[1])))
        assertEquals(utid, claims.getString("https://brasaro.net/utid"))
    }

    @Test
    fun `the location bridge gives the permission status the app has not asked yet`() {
        val main = app.launchMainScreen()
        val js = JsSide(main)
        val status = JsPromise()
        js.module<LocationModule>("LocationBridge").getLocationPermissionStatus(status.promise)
        // The status reads UNKNOWN because nothing in this process has asked for location
        // permission yet.
        assertEquals("UNKNOWN", status.value)
    }

    @Test
    fun `the links bridge opens the maps app at the place's own coordinates`() {
        val main = app.launchMainScreen()
        // The coordinates go into the geo URI unchanged and the name goes in as q,
        // percent-encoded, so Park Guell becomes Park%20Guell.
        JsSide(main).module<NativeLinks>("NativeLinks")
            .openMap(JavaOnlyMap.of("latitude", 41.41449, "longitude", 2.1527, "name", "Park Guell"))
        app.idle()
        assertEquals("geo:41.41449,2.1527?q=Park%20Guell", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun `the card bridge tokenizes a card on the payment gateway and hands the JS side its nonce`() {
        val js = JsSide(app.launchMainScreen())
        // The server issues the client token for the URL held in the SERVER_URL_PROPERTY system
        // property and for a merchant id, so tokenizing runs against the in-process gateway.
        val clientToken = app.server.braintree.clientToken(System.getProperty(SERVER_URL_PROPERTY)!!, "merchant-1")
        val nonce = JsPromise()
        js.module<BraintreeModule>("BraintreeBridge").tokenizeCard("4111111111111111", "123", clientToken, nonce.promise)
        app.awaitUntil { nonce.settled != null }
        // The nonce the module resolves must look up on the server to the same card number and CVV
        // that were sent.
        assertEquals(BraintreeGatewayService.Card("4111111111111111", "123"), app.server.braintree.card(nonce.value as String))
    }

    /**
     * This test instruments the React bridge package and adds the JsNativeMap shadow, so the
     * verified result, a native map, can be read as entries.
     */
    @Test
    @Config(instrumentedPackages = ["org.threeten.bp.zone", "com.facebook.react.bridge"], shadows = [JsNativeMap::class])
    fun `the card bridge verifies the tokenized card with 3D Secure and hands the JS side the verified nonce`() {
        val bridge = JsSide(app.launchMainScreen()).module<BraintreeModule>("BraintreeBridge")
        val token = JsPromise()
        bridge.tokenizeCard("4111111111111111", "123", app.server.braintree.clientToken(System.getProperty(SERVER_URL_PROPERTY)!!, "merchant-1"), token.promise)
        app.awaitUntil { token.settled != null }
        val verified = JsPromise()
        // Verification is given the nonce from tokenizing, the card's first six digits as bin, the
        // amount as a string, contact details and a billing address map.
        bridge.performVerification(JavaOnlyMap.of("nonce", token.value, "bin", "411111"), "120.50", "ann@example.com", "5550100",
            JavaOnlyMap.of("givenName", "Ann", "surname", "Lee", "countryCodeAlpha2", "GB"), verified.promise)
        app.awaitUntil { verified.settled != null }
        val card = org.robolectric.shadow.api.Shadow.extract<JsNativeMap>(verified.value).entries
        // The result carries threeDSecureInfo with liabilityShifted true, and its nonce still
        // looks up to the card that was tokenized.
        assertEquals(true, (card["threeDSecureInfo"] as Map<*, *>)["liabilityShifted"])
        assertEquals(BraintreeGatewayService.Card("4111111111111111", "123"), app.server.braintree.card(card["nonce"] as String))
    }

    @Test
    @Config(instrumentedPackages = ["org.threeten.bp.zone", "com.facebook.react.bridge"], shadows = [JsNativeMap::class, JsNativeArray::class])
    fun `the chat bridges need a token, then open the help centre's channel and send and read its messages`() {
        val js = JsSide(app.launchMainScreen())
        val client = js.module<TwilioChatClientModule>("BwSTwilioChatClientBridge")
        val noToken = JsPromise()
        // Creating a client before any token is given rejects with the code and message pair
        // shown.
        client.createClient(noToken.promise)
        assertEquals("reject" to listOf("ERROR_CREATE_CLIENT", "No token"), noToken.settled)

        val chat = app.server.chat
        // The server opens a channel and posts an agent message before the client connects, so
        // that message comes first in the history read at the end.
        val sid = chat.openChannel("Support", "case-1")
        chat.post(sid, "agent", "Hello, how can I help?")
        val token = JsPromise()
        // updateToken resolves true. The createClient call that follows then succeeds, and its
        // myIdentity is the name the token was issued for.
        client.updateToken(chat.token("ann"), token.promise)
        assertEquals(true, token.value)
        val created = JsPromise()
        client.createClient(created.promise)
        app.awaitUntil { created.settled != null }
        assertEquals("ann", org.robolectric.shadow.api.Shadow.extract<JsNativeMap>(created.value).entries["myIdentity"])
        val channel = JsPromise()
        // The message calls below take no channel id; they all run after this channel has been
        // fetched.
        client.getChannel(sid, channel.promise)
        app.awaitUntil { channel.settled != null }

        val messages = js.module<TwilioChatMessagesModule>("BwSTwilioChatMessagesBridge")
        // Destructures four fresh promises; they are filled in a different order from the one
        // named here.
        val (sent, consumed, last, index) = List(4) { JsPromise() }
        messages.sendMessage("My flight was cancelled", sent.promise)
        app.awaitUntil { sent.settled != null }
        messages.setAllMessagesConsumed(consumed.promise)
        app.awaitUntil { consumed.settled != null }
        // After all messages are marked consumed, the last consumed index is 1. The channel holds
        // two messages, the agent's and the one just sent.
        messages.getLastConsumedMessageIndex(index.promise)
        assertEquals(1, index.value)
        // Asks for up to 20 recent messages; both come back in order, the agent's first.
        messages.getLastMessages(20, last.promise)
        app.awaitUntil { last.settled != null }
        assertEquals(listOf("agent" to "Hello, how can I help?", "ann" to "My flight was cancelled"),
            org.robolectric.shadow.api.Shadow.extract<JsNativeArray>(last.value).maps.map { it["author"] to it["messageBody"] })
    }

    @Test
    fun `the saved hotels bridge saves a hotel stay to the trip picked in the trips sheet`() {
        // Signs in an account with two trips; account gives its utid and the Rome trip's id, which
        // the final check uses.
        val (main, account) = app.launchSignedInWithTwoTrips()
        // Dates are computed from today, and check-out is two days after check-in; both are sent
        // as ISO date strings.
        val checkIn = LocalDate.now().plusDays(61)
        val saved = JsPromise()
        // The promise does not settle on this call. The call opens the trips sheet, and saved
        // settles only after a trip in that sheet is clicked.
        JsSide(main).module<SavedHotelsModule>("SavedHotelsBridge").saveHotelToTrip(
            checkIn.toString(), checkIn.plusDays(2).toString(), "47129", 312.5, 2, 1, JavaOnlyArray.of(7),
            "Hotel Roma Centro", "EUR", "IT", "Rome", saved.promise)

        lateinit var trips: RecyclerView
        // Waits until the sheet's list has bound a row showing the trip title, and keeps that
        // RecyclerView in trips for the click.
        app.awaitUntil {
            main.allFragments().filterIsInstance<TripsDetailsBottomMenuFragment>().singleOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.trips_list)?.also { trips = it }?.allViews()?.any { "Rome in spring" in it.texts() } == true
        }
        (0 until trips.childCount).map { trips.getChildAt(it) }.single { "Rome in spring" in it.allViews().flatMap { v -> v.texts() } }.performClick()
        app.awaitUntil { saved.settled != null }

        assertEquals(true, saved.value)
        // The server must then hold exactly one saved hotel for that trip, with the id, dates,
        // price, currency and the two counts as passed.
        assertEquals(listOf(SavedHotel("47129", checkIn, checkIn.plusDays(2), 312.5, "EUR", 2, 1)),
            app.server.trips.savedHotels(account.utid, account.romeTripId))
    }
}
