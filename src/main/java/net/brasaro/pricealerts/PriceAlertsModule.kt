/*
 * Wires the price-alerts feature by hand: each method builds one collaborator from the ones it is
 * given. Both HTTP client methods lead into priceAlertsClient and differ only in which
 * configuration repository and client factory supply the OkHttp client. priceAlertsClient reads
 * the environment tweak to choose a sandbox or production URL and builds a Retrofit service on it.
 * The timing configuration feeds two places: its client name becomes the converter's channel name,
 * and its cache TTL sizes PriceAlertsCache. The nested factories return a new dialog or fragment
 * on each call.
 */
package net.brasaro.pricealerts

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import net.brasaro.go.R
import net.brasaro.go.parsing.SearchParamParser
import net.brasaro.go.platform.flights.configuration.DefaultServiceTimingConfig
import net.brasaro.go.platform.flights.configuration.ServiceTimingConfig
import net.brasaro.go.pricealerts.PriceAlertFiltersMapper
import net.brasaro.go.pricealerts.PriceAlertFiltersSource
import net.brasaro.go.pricealerts.SortFilterFactory
import net.brasaro.go.pricealerts.SortFilterMapper
import net.brasaro.home.contract.RecentSearchesFragment
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.nid.NIDHttpClientFactory
import net.brasaro.pricealerts.contract.PriceAlertsFragmentFactory
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory
import net.brasaro.pricealerts.contract.filters.FiltersDialogFactory
import net.brasaro.pricealerts.dialog.DirectPriceAlertDialog
import net.brasaro.pricealerts.dialog.PriceAlertDialog
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.util.datetime.Clock
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class PriceAlertsModule {

    fun createPriceAlertsClient(
        context: Context,
        retrofitBuilder: Retrofit.Builder,
        acgConfigurationRepository: ACGConfigurationRepository,
        httpClientFactory: HttpClientProvider
    ): PriceAlertsHTTPClient {
        val priceAlertsNidLogging = context.getString(R.string.http_logging_category_price_alerts)
        // Builds the OkHttp client with TokenInterceptorMode.Always, the price-alerts logging
        // category and the config_nid_network_logging resource id. It then passes ACG string
        // lookups in as the config function.
        val okHttpClient = httpClientFactory.createClient(TokenInterceptorMode.Always,
            priceAlertsNidLogging, R.string.config_nid_network_logging)
        return priceAlertsClient(context, retrofitBuilder, okHttpClient) { acgConfigurationRepository.getString(it) }
    }

    /**
     * The older graph's client: the same service over the NID client factory's authenticated client.
     */
    fun priceAlertsHttpClient(context: Context, acgConfigurationRepository: net.brasaro.shell.acg.repository.ACGConfigurationRepository,
                              httpClientFactory: NIDHttpClientFactory): PriceAlertsHTTPClient =
        priceAlertsClient(context, Retrofit.Builder(), httpClientFactory.createHttpClient(true,
            context.getString(R.string.http_logging_category_price_alerts), R.string.config_nid_network_logging)) { acgConfigurationRepository.getString(it) }

    /**
     * config_nid_enabled picks the NID service, as the platform module picks the NID identity
     * handler; otherwise the legacy traveller identity's price alerts serve.
     */
    fun priceAlertsRepository(acgConfigurationRepository: net.brasaro.shell.acg.repository.ACGConfigurationRepository,
                              nidPriceAlertsRepository: NIDPriceAlertsRepository,
                              priceAlertsTidWrapper: PriceAlertsTidWrapper): PriceAlertsRepository =
        if (acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)) nidPriceAlertsRepository else priceAlertsTidWrapper

    private fun priceAlertsClient(context: Context, retrofitBuilder: Retrofit.Builder, okHttpClient: okhttp3.OkHttpClient,
                                  config: (Int) -> String): PriceAlertsHTTPClient {
        // environment is compared with the nid_env_sandbox resource text. An exact match selects
        // the sandbox URL, and any other value selects the production URL.
        val environment = config(R.string.tweak_nid_environment)
        val priceAlertUrl = if (context.getString(R.string.nid_env_sandbox) == environment) {
            config(R.string.config_nid_price_alert_url_sandbox)
        } else {
            config(R.string.config_nid_price_alert_url)
        }

        // Retrofit rejects a base URL that does not end in '/', so one is appended when missing;
        // for example, "api/alerts" becomes "api/alerts/". The builder passed in is configured in
        // place. Jackson with the Kotlin module handles bodies, and the RxJava2 adapter lets
        // PriceAlertsHTTPClient methods return Rx types.
        return retrofitBuilder
            .baseUrl(serverUrl(if (priceAlertUrl.endsWith("/", true)) priceAlertUrl else "$priceAlertUrl/"))
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(PriceAlertsHTTPClient::class.java)
    }

    fun createConfirmationProvider(): DialogFragmentFactory
    {
        return ConfirmationFragmentFactory()
    }

    fun createPriceAlertConverter(goPlacesDatabase: GoPlacesDatabase,
                                  sdkPrimitiveModelConverter: SearchParamParser,
                                  priceAlertFilterConverter: PriceAlertFiltersSource,
                                  priceAlertsConfiguration: ServiceTimingConfig,
                                  culturePreferencesRepository: CulturePreferencesRepository,
                                  resourceLocaleProvider: ResourceLocaleProvider): PriceAlertMapper {
        // The timing config's clientName becomes channelName, which buildPriceAlertDto writes into
        // every alert DTO it builds.
        return PriceAlertDtoConverter(goPlacesDatabase, sdkPrimitiveModelConverter, priceAlertFilterConverter,
            priceAlertsConfiguration.clientName,
            culturePreferencesRepository,
            resourceLocaleProvider)
    }

    fun createFilterConverter(goPlacesDatabase: GoPlacesDatabase): PriceAlertFiltersSource
    {
        // PriceAlertFiltersMapper gets the same places database as the alert converter. The result
        // is the filter source that createPriceAlertConverter takes.
        return PriceAlertFiltersMapper(goPlacesDatabase)
    }

    fun createPrimitiveModelConverter(): SortFilterFactory
    {
        return SortFilterMapper()
    }

    fun createFragmentProviderWithFilters(): FiltersDialogFactory
    {
        return PriceAlertWithFiltersFragmentFactory()
    }

    fun createPriceAlertsConfiguration(): ServiceTimingConfig
    {
        // DefaultServiceTimingConfig supplies both the clientName read by
        // createPriceAlertConverter and the cacheTtlMillis read by createPriceAlertsPresenter.
        return DefaultServiceTimingConfig()
    }

    fun createPriceAlertsPresenter(priceAlertsConfiguration: ServiceTimingConfig,
                                   priceAlertsRepository: PriceAlertsService,
                                   priceAlertConverter: PriceAlertMapper,
                                   authStateProvider: AuthStateProvider,
                                   currentMillisProvider: Clock,
                                   mapSearchParams: SearchConfigMapper,
                                   searchConfigComparator: PriceAlertMatcher): PriceAlertsManager {
        // The manager is a PriceAlertsCache whose TTL is cacheTtlMillis, with
        // currentMillisProvider passed alongside as its Clock.
        return PriceAlertsCache(priceAlertsConfiguration.cacheTtlMillis, priceAlertsRepository, priceAlertConverter, authStateProvider,
            currentMillisProvider, mapSearchParams, searchConfigComparator)
    }

    fun createHomeFragmentProvider(): PriceAlertsFragmentFactory
    {
        return HomeFragmentFactory()
    }

    fun createPriceAlertsRepository(NIDPriceAlertsRepository: PriceAlertsServiceImpl): PriceAlertsService {
        // Returns the implementation unchanged, typed only as PriceAlertsService.
        return NIDPriceAlertsRepository
    }

    class ConfirmationFragmentFactory : DialogFragmentFactory {
        override fun createDialogFragment(hasDirect: Boolean): DialogFragment
        {
            // hasDirect is passed straight to newInstance, so each call builds a new dialog with
            // that flag.
            return DirectPriceAlertDialog.newInstance(hasDirect)
        }
    }

    class PriceAlertWithFiltersFragmentFactory : FiltersDialogFactory {
        override fun create(): DialogFragment
        {
            return PriceAlertDialog.newInstance()
        }
    }

    class HomeFragmentFactory : PriceAlertsFragmentFactory {
        override fun create(): Fragment
        {
            // create returns a new RecentSearchesFragment on each call.
            return RecentSearchesFragment.newInstance()
        }
    }
}
