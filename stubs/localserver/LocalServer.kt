// Stands in for the maker's HTTP services: one small server on 127.0.0.1 (OkHttp's MockWebServer
// with a Dispatcher) that hands each request to the service mounted at the start of its path. The
// app reaches it when the system property local.server.url holds the URL that start() returns.
package localserver

import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * One endpoint family of the stand-in server, mounted under a path prefix.
 */
interface Service {
    /**
     * Answers [request]; [path] is the part of the request path after the service's prefix.
     */
    fun answer(request: RecordedRequest, path: String): MockResponse
}

class LocalServer {

    /**
     * The remote configuration service, under the path of the app's config base URL.
     */
    val config = ConfigBundleService()

    /**
     * The anonymous identity service, under the path of the app's anonymous token endpoint.
     */
    val anonymousIdentity = AnonymousIdentityService()

    /**
     * The account identity service (token, sign-up, account deletion), under the path of the app's
     * identity endpoints; mounted after the anonymous identity, whose path is longer.
     */
    val nidAccounts = NidAccountService()

    /**
     * The account lookup the sign-in screen makes for an email, answered from [nidAccounts].
     */
    val accountLookup = AccountLookupService(nidAccounts)

    /**
     * The image-share service the screen-share screen uploads its screenshot to.
     */
    val imageShare = ImageShareService()

    /**
     * The space travel search, at the root of the space travel base URL.
     */
    val spaceTravel = SpaceTravelSearchService()

    /**
     * The booking self-service, under the path of the booking history base URL.
     */
    val bookings = BookingListService()

    /**
     * The trip planning service, under the path of its default base URL.
     */
    val tripPlanning = TripPlanningService()

    /**
     * The flights SDK's place autosuggest, under the path of the flights autosuggest base URL.
     */
    val flightsAutosuggest = FlightsAutosuggestService()

    /**
     * The geo lookup and nearby search the flights SDK makes, under the flights base URL's geo paths.
     */
    val flightsGeo = FlightsGeoService()

    /**
     * The price alert service, under the path of the price alert URL setting (before the account identity,
     * whose path is shorter).
     */
    val priceAlerts = PriceAlertsService(flightsGeo)

    /**
     * The car hire quotes the car hire day view polls, under the path of its quotes endpoint.
     */
    val carHireQuotes = CarHireQuotesService()

    /**
     * The trips service (the app's VoyagerApi), under the path of the trips base URL.
     */
    val trips = TripsService()

    /**
     * The place autosuggest the hotels and car hire search forms ask, under the path of its base URL setting.
     */
    val placesAutosuggest = PlacesAutosuggestService()

    /**
     * The bot protection in front of the services: guarded paths refuse requests it has not
     * authorized with its challenge.
     */
    val botProtection = BotProtection()

    /**
     * The travel API's place names, which the car hire deeplink asks for the places a link names by id.
     */
    val travelApiNames = TravelApiNamesService()

    /**
     * The device profile service the fraud detection bridge reports to, under the path of its endpoints.
     */
    val deviceProfiles = DeviceProfileService()

    /**
     * The flights compare search the compare page asks, under the path of its base URL.
     */
    val flightsCompare = FlightsCompareService(flightsGeo)

    /**
     * The flights pricing service the booking details page polls, with the compare search's flights,
     * under the path of its endpoint setting.
     */
    val flightsConductor = FlightsConductorService(flightsCompare, flightsGeo)

    /**
     * The booking options of a pricing search's itinerary that the flights config screen polls, under
     * the path of its base URL setting.
     */
    val flightsBookingOptions = FlightsBookingOptionsService(flightsConductor, flightsCompare, flightsGeo)

    /**
     * The share link generator and the link service's session API that the Branch stand-in asks.
     */
    val branchLinks = BranchLinkService()

    /**
     * The event collector the mini event logger sends its batches to, under the path of its URL.
     */
    val miniEvents = MiniEventsCollectorService()

    /**
     * The core analytics collector the Grappler client posts its event batches to.
     */
    val grappler = GrapplerCollectorService()

    /**
     * The inspiration groups the explore home lists, under the path of its base URL.
     */
    val exploreInspiration = ExploreInspirationService()

    /**
     * The signed-in user's marketing consents, under the path of the subscription store URL setting.
     */
    val subscriptions = SubscriptionStoreService()

    /**
     * The signed-in user's saved cards, under the path of the payments service URL setting.
     */
    val paymentMethods = PaymentMethodsService()

    /**
     * The help centre address the support screen asks for, under the path of its URL setting.
     */
    val helpCentre = HelpCentreUrlService()

    /**
     * The travel statistics of the signed-in user, at the path the traveller stats screen asks.
     */
    val travelStats = TravelStatsService()

    /**
     * The sponsored destination widgets the flights day view asks, under the ads base URL's path.
     */
    val destinationWidgets = DestinationWidgetsService()

    /**
     * The payment gateway's client API that the card bridge's Braintree library asks.
     */
    val braintree = BraintreeGatewayService()

    /**
     * The places (categories and nearby search) the nearby map asks, under the path of its base URL setting.
     */
    val nearbyPlaces = NearbyPlacesService()

    /**
     * The inspiration feed's country cards, under the path of its base URL setting.
     */
    val inspirationFeeds = InspirationFeedsService()

    /**
     * The "more flights" timeline of a fixed destination, under the path of its base URL setting.
     */
    val fixedDestinations = FixedDestinationService()

    /**
     * The explore feed's trips and themed hotels that home's widgets list, under the path of their base URLs.
     */
    val exploreFeed = ExploreFeedService()

    /**
     * The restrictions map's snapshot images home's can I go widget shows, under the path of its base URL.
     */
    val mapSnapshots = MapSnapshotService()

    /**
     * The chat service the Twilio Chat SDK stand-in talks to, under the path of its base URL.
     */
    val chat = ChatService()

    /**
     * The flights browse service's cheapest routes, under the flights base URL, with the places of [flightsGeo].
     */
    val flightsBrowse = FlightsBrowseService(flightsGeo)

    private val services: Map<String, Service> = mapOf(
        "/g/destination-widgets" to destinationWidgets,
        "/app-config-gateway/" to config,
        "/identity/price-alerts/" to priceAlerts,
        "/identity/anonymous/" to anonymousIdentity,
        "/identity/" to nidAccounts,
        "/g/traveller-auth-service/" to accountLookup,
        "/g/apps-image-share/" to imageShare,
        "/itineraries.json" to spaceTravel,
        "/g/bws-self-service/" to bookings,
        "/g/fenryr/v1/" to tripPlanning,
        "/g/autosuggest-flights/" to flightsAutosuggest,
        "/dataservices/geo/v1.1/" to flightsGeo,
        "/dataservices/browse/v3/" to flightsBrowse,
        "/dataservices/" to flightsGeo,
        "/g/carhire-quotes/" to carHireQuotes,
        "/voyager/" to trips,
        "/g/autosuggest-hotels/" to placesAutosuggest,
        "/travel-api/" to travelApiNames,
        "/restapi/soa2/12538/json/" to deviceProfiles,
        "/g/radar/" to flightsCompare,
        "/g/conductor/v1/fps3/" to flightsConductor,
        "/g/sonar/api/" to flightsBookingOptions,
        "/g/branchgenerator/" to branchLinks.generator,
        "/v1/" to branchLinks.sessionApi,
        "/grp/v1/" to miniEvents,
        "/proto_envelope/" to grappler,
        "/explore-home/v1/" to exploreInspiration,
        "/g/subscription-store/" to subscriptions,
        "/api/payment-methods/" to paymentMethods,
        "/g/zendesk-url-service/airli/" to helpCentre,
        "/g/travel-stats/v1/" to travelStats,
        "/braintree/" to braintree,
        "/g/trippy/" to nearbyPlaces,
        "/g/app-insp/svcs/app-insp/" to inspirationFeeds,
        "/g/dest-page-service/api/fixdest/v4/goandroid/" to fixedDestinations,
        "/g/explore-feed-service/api/" to exploreFeed,
        "/g/can-i-go-map-api/" to mapSnapshots,
        "/v2/" to chat
    )

    private val recorded = CopyOnWriteArrayList<RecordedRequest>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                recorded.add(request)
                val path = request.requestUrl?.encodedPath ?: "/"
                botProtection.challenge(request, path)?.let { return it }
                val service = services.entries.firstOrNull { path.startsWith(it.key) }
                    ?: return MockResponse().setResponseCode(404)
                return service.value.answer(request, path.removePrefix(service.key))
            }
        }
    }

    /**
     * Starts the server on 127.0.0.1 ([port] 0 picks a free one) and returns its root URL, for
     * example "http://127.0.0.1:40123/".
     */
    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/").toString()
    }

    /**
     * How many requests the server has been sent since it started.
     */
    fun requestCount(): Int = server.requestCount

    /**
     * The requests the server has been sent since it started, in the order they came (headers and
     * body as sent).
     */
    fun requests(): List<RecordedRequest> = recorded.toList()

    fun shutdown() = server.shutdown()
}
