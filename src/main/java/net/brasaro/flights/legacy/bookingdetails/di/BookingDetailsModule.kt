/*
 * Factory functions that build the booking-details screens' intents and fragments, their helpers,
 * and the RouteHappy network stack, taking every collaborator as a parameter and holding no state
 * of their own. The RouteHappy requests go through a Retrofit built on getRouteHappyBaseUrl and on
 * an OkHttp client carrying the interceptor. That Retrofit yields RouteHappyService, which
 * createRouteHappyRepository joins with the converter and the cache. The cache and the interceptor
 * both take their locale from resolveLocale and re-read it through listeners on
 * CulturePreferencesRepository. Intent functions take an untyped navigation parameter and only
 * cast or dispatch on it when invoked.
 */
package net.brasaro.flights.legacy.bookingdetails.di

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.valteVel.ConfigNavigationListener
import app.fragment.launcher.FragmentLauncher
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam
import net.brasaro.flights.config.logic.bookingproviders.ProvidersFragmentFactory
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.go.airport.IcaoToIataMapper
import net.brasaro.go.checkout.CheckoutNavigationHandler
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.checkout.CheckoutParamsMapper
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig
import net.brasaro.go.booking.BookingDetailsMapper
import net.brasaro.go.booking.PriceFormatter
import net.brasaro.go.flights.booking.pqs.BookingExperienceCache
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer
import net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverterImpl
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyCache
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepositoryImpl
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment
import net.brasaro.go.bookingdetails.fragment.BookingProvidersFragment
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyInterceptor
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.pqssurvey.activity.PqsSurveyActivity
import net.brasaro.go.pqssurvey.activity.PqsSurveyActivityBundle
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.util.datetime.CurrentTime
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Open, with createEngineNavigator and createRouteHappyTimeout also open, so a subclass can
 * replace those two factories.
 */
@Suppress("UNCHECKED_CAST", "KDocMissingDocumentation")
open class BookingDetailsModule {


    /**
     * The returned function accepts two parameter types: BookingDetailsParameters goes to the
     * activity as is, and FlightsBookingDetailsNavigationParam is first converted through
     * paramsMapper. Any other object throws an IllegalArgumentException without a message, at call
     * time rather than when the function is created.
     */
    fun createBookingDetailsIntentFunction(paramsMapper: BookingDetailsMapper):
        (Context, Any) -> Intent {
        return { context: Context, navParams: Any ->
            when (navParams) {
                is BookingDetailsParameters -> BookingDetailsActivity.createIntent(context, navParams)
                is FlightsBookingDetailsNavigationParam -> BookingDetailsActivity.createIntent(
                    context,
                    paramsMapper.invoke(navParams)
                )
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Each createFragment call returns a fresh BookingProvidersFragment built from the given
     * params.
     */
    fun createBookingProvidersFragmentFactory(): ProvidersFragmentFactory {
        return object : ProvidersFragmentFactory {
            override fun createFragment(params: ProvidersNavParams): BookingProvidersFragment {
                return BookingProvidersFragment.newInstance(params)
            }
        }
    }

    /**
     * The cast runs only when the function is invoked, so a parameter of another type fails there
     * with ClassCastException.
     */
    fun createTimetableDetailsIntentFunction(): (Context, Any) -> Intent {
        return { context: Context, navParams: Any ->
            val flightsBookingTimetableDetailsNavigationParam = navParams as FlightsBookingTimetableDetailsNavigationParam
            BookingTimetableDetailsActivity.createIntent(
                context,
                flightsBookingTimetableDetailsNavigationParam.searchConfig,
                flightsBookingTimetableDetailsNavigationParam.detailedCarrier
            )
        }
    }

    /**
     * The argument is ignored; every call yields a new BookingDetailsFragment with no arguments of
     * its own.
     */
    fun createBookingDetailsFragmentFactory(): (Any) -> Fragment {
        return { BookingDetailsFragment.newInstance() }
    }

    fun createAcgConfigAdapter(
        acgConfigurationRepository: ACGConfigurationRepository
    ): FlexibleTicketsConfig {
        return FlexibleTicketsConfig(acgConfigurationRepository)
    }

    fun createPlatformContextHelper(context: Context): IcaoToIataMapper {
        return IcaoToIataMapper(context)
    }

    /**
     * The Handler is bound to the main looper, so anything the navigator posts through it runs on
     * the UI thread.
     */
    open fun createEngineNavigator(engine: BookingExperienceCache): PqsInputSurveyNavigator {
        return PqsInputSurveyNavigator(engine, Handler(Looper.getMainLooper()), 1)
    }

    /**
     * Returns the very same navigator object typed as FragmentLauncher, so callers of either type
     * share one instance.
     */
    fun asNavigator(navigator: PqsInputSurveyNavigator): FragmentLauncher {
        return navigator
    }

    fun createRouteHappyStrings(context: Context, stringResources: StringResources): FareStarsRenderer {
        return FareStarsRenderer(context, stringResources)
    }

    /**
     * Like the timetable function, this casts at invocation, and any object other than
     * PqsSurveyActivityBundle throws ClassCastException.
     */
    fun createPqsSurveyIntentFunction(): (Context, Any) -> Intent {
        return { context: Context, navParams: Any ->
            PqsSurveyActivity.createIntent(
                context,
                navParams as PqsSurveyActivityBundle
            )
        }
    }

    fun createPriceFormatter(currencyFormatter: CurrencyFormatter, stringResources: StringResources): PriceFormatter {
        return PriceFormatter(currencyFormatter, stringResources)
    }

    /**
     * The cache starts with the locale resolved at creation time. The listener's closure captures
     * both the cache and the provider, so each culture change pushes a newly resolved locale into
     * the same cache.
     */
    fun createRouteHappyCache(
        resourceLocaleProvider: ResourceLocaleProvider,
        currentTime: CurrentTime,
        culturePreferencesRepository: CulturePreferencesRepository
    ): RouteHappyCache {

        val cache =
            RouteHappyCache(10, 30, resolveLocale(resourceLocaleProvider), currentTime)
        culturePreferencesRepository.addListener {
            cache.setCulture(resolveLocale(resourceLocaleProvider))
        }
        return cache
    }

    fun createRouteHappyRepository(
        routeHappyService: RouteHappyService,
        routeHappyConverter: RouteHappyConverter,
        routeHappyCache: RouteHappyCache
    ): RouteHappyRepository {
        return RouteHappyRepositoryImpl(routeHappyService, routeHappyConverter, routeHappyCache)
    }


    fun createIcaoToIataConverter(icaoToIataMapper: IcaoToIataMapper): RouteHappyConverter {
        return RouteHappyConverterImpl(icaoToIataMapper)
    }

    /**
     * addInterceptor appends to the builder from the factory, so on each request the RouteHappy
     * interceptor runs after any application interceptors that builder already holds.
     */
    fun createRouteHappyHttpClient(
        interceptor: Interceptor,
        httpClientBuilderFactory: HttpClientBuilderFactory
    ): OkHttpClient {
        val okHttpClientBuilder = httpClientBuilderFactory.create()
        okHttpClientBuilder.addInterceptor(interceptor)
        return okHttpClientBuilder.build()
    }

    /**
     * The interceptor gets the current resolved locale up front, and the listener calls
     * setAcceptLanguage with a newly resolved one on each culture change.
     */
    fun createRouteHappyInterceptor(
        resourceLocaleProvider: ResourceLocaleProvider,
        miniEventsLogger: MiniEventsLogger,
        culturePreferencesRepository: CulturePreferencesRepository
    ): Interceptor {
        val interceptor =
            RouteHappyInterceptor(resolveLocale(resourceLocaleProvider), miniEventsLogger)
        culturePreferencesRepository.addListener {
            interceptor.setAcceptLanguage(
                resolveLocale(resourceLocaleProvider)
            )
        }
        return interceptor
    }

    /**
     * A code found in SupportedLocales, compared ignoring case, is kept whole as given; any other
     * is cut to its part before the first hyphen, and "nb" then becomes "no". For example "fr-CA"
     * stays "fr-CA", "de-DE" becomes "de", and "nb-NO" becomes "nb" and then "no". An empty code
     * leaves no parts after dropLastWhile, so indexing [0] throws.
     */
    fun resolveLocale(resourceLocaleProvider: ResourceLocaleProvider): String {
        var localeCode = resourceLocaleProvider.localeCode
        if (SupportedLocales.supportedLocales.none { it.equals(localeCode, ignoreCase = true) }) {
            // Fall back to the language part of the locale code
            localeCode =
                localeCode.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

        if (localeCode.equals("nb", ignoreCase = true)) {
            localeCode = "no"
        }
        return localeCode
    }


    /**
     * Retrofit generates the RouteHappyService implementation from the interface's annotations.
     */
    fun createRouteHappyService(retrofit: Retrofit): RouteHappyService {
        return retrofit.create(RouteHappyService::class.java)
    }

    /**
     * Retrofit.Builder is mutable, so the passed builder itself receives this base URL, the
     * Jackson converter, the RxJava2 call adapter and the client. Responses are decoded with
     * Jackson, and calls can return RxJava2 types.
     */
    fun createRouteHappyRetrofit(
        retrofitBuilder: Retrofit.Builder,
        httpClient: OkHttpClient,
        routeHappyUrl: String
    ): Retrofit {
        return retrofitBuilder.baseUrl(routeHappyUrl)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash must
     * stay.
     */
    fun getRouteHappyBaseUrl(): String {
        return "https://partner.eu-west-1.api.routehappy.example/"
    }

    /**
     * Open so a subclass can supply a different BookingExperienceCache, the type
     * createEngineNavigator consumes.
     */
    open fun createRouteHappyTimeout(): BookingExperienceCache {
        return BookingExperienceCache(15)
    }

    /**
     * Exposes the host's CheckoutNavigator, paired with the mapper, as a ConfigNavigationListener.
     */
    fun createCheckoutNavigator(checkoutNavigator: CheckoutNavigator, mapper: CheckoutParamsMapper): ConfigNavigationListener {
        return CheckoutNavigationHandler(checkoutNavigator, mapper)
    }

}
