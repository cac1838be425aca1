/*
 * Supplies the profile feature's dependencies: an intent factory for each profile screen,
 * Retrofit-backed help-center and identity services, a shared Jackson ObjectMapper, and the
 * completion and tracking objects. HTTP setup runs in one direction: an OkHttpClient and an
 * ObjectMapper go into a Retrofit builder, and the built Retrofit then turns a service interface
 * into a working client through create. The completion objects chain by type:
 * provideProgressHelper returns the ProfileActionsSource that provideProfileTracker takes, and it
 * consumes the IdentityService that provideIdentityService returns. Feature flags and service base
 * URLs are read from ACGConfigurationRepository by string resource id.
 */
package net.brasaro.profile.di

import net.brasaro.shell.config.local.serverUrl
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.profile.R
import net.brasaro.profile.completion.ProfileCompletionCalculator
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.profile.datadownload.UserDataDownloader
import net.brasaro.profile.deeplink.PriceAlertDeeplinkHandler
import net.brasaro.profile.deeplink.ProfileHomeDeeplinkHandler
import net.brasaro.profile.helpcenterservice.HelpCenterService
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.profile.identityservice.IdentityService
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.profile.presentation.accountmanagement.AccountManagementActivity
import net.brasaro.profile.presentation.logininfo.LoginInfoActivity
import net.brasaro.profile.presentation.profilecompletion.ProfileCompletionActivity
import net.brasaro.profile.presentation.settings.SettingsActivity
import net.brasaro.profile.presentation.support.SupportActivity
import net.brasaro.profile.presentation.thirdparty.ThirdPartyActivity
import net.brasaro.profile.presentation.travelinsights.TravelInsightsActivity
import net.brasaro.profile.presentation.yourdetails.YourDetailsActivity
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.instance.InterceptorFactory
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.networking.interceptors.addPerimeterX
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

open class ProfileModule {

    /**
     * Each launcher ignores its second argument and builds an intent for one screen, so every
     * screen fits the shared (Context, Any?) -> Intent shape.
     */
    fun settingsLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        SettingsActivity.createIntent(context)
    }

    fun loginInfoLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        LoginInfoActivity.createIntent(context)
    }

    fun yourDetailsLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        YourDetailsActivity.createIntent(context)
    }

    fun travelInsightsLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        TravelInsightsActivity.createIntent(context)
    }

    fun thirdPartyLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        ThirdPartyActivity.createIntent(context)
    }

    fun accountManagementLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        AccountManagementActivity.createIntent(context)
    }

    fun supportLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        SupportActivity.createIntent(context)
    }

    fun profileCompletionLauncher(): (Context, Any?) -> Intent = { context: Context, _ ->
        ProfileCompletionActivity.createIntent(context)
    }

    /**
     * Hands out UserDataDownloader only under the ValueCallback type, built from the download
     * manager, string resources and configuration.
     */
    fun provideDownloadRepository(downloadManager: DownloadManager, stringResources: StringResources, acgConfigurationRepository: ACGConfigurationRepository): ValueCallback {
        return UserDataDownloader(downloadManager, stringResources, acgConfigurationRepository)
    }

    /**
     * The base URL is a configuration value passed through serverUrl, and Retrofit's baseUrl
     * rejects a URL whose path does not end in '/'. No call adapter is added here, unlike the
     * identity Retrofit, so HelpCenterService methods can only use Retrofit's built-in return
     * types.
     */
    fun provideHelpCenterRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient, objectMapper: ObjectMapper, acgConfigurationRepository: ACGConfigurationRepository): Retrofit {
        return retrofitBuilder
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .baseUrl(serverUrl(acgConfigurationRepository.getString(R.string.rhn_profile_helpcenterurl)))
                .client(okHttpClient)
                .build()
    }

    /**
     * Retrofit builds a proxy that implements the interface from its method annotations, using
     * this instance's base URL, client and converter.
     */
    fun provideHelpCenterService(retrofit: Retrofit): HelpCenterService {
        return retrofit.create(HelpCenterService::class.java)
    }

    /**
     * Returns the handler it is given, exposed only as a DeeplinkNavigationContract.
     */
    fun provideDeeplinkNavigationContracts(profileHomePageHandler: ProfileHomeDeeplinkHandler): DeeplinkNavigationContract {
        return profileHomePageHandler
    }

    /**
     * Open so that a subclass can supply a different travel insights handler.
     */
    open fun provideTravelInsightsDeeplinkHandler(travelInsightsPageHandler: PriceAlertDeeplinkHandler): DeeplinkNavigationContract {
        return travelInsightsPageHandler
    }

    // The token is only attached for logged-in users; every request also carries the API key and meta headers.
    open fun provideIdentityHttpClient(
            context: Context,
            httpClientFactory: HttpClientProvider,
            skyscannerMetaInterceptor: SkyscannerInterceptor,
            perimeterXClientDecorator: PerimeterXClientDecorator,
            apiKeyInterceptorFactory: InterceptorFactory,
            apiKey: String
    ): OkHttpClient {
        // The provider's builder comes first, set up with the OnlyIfLoggedIn token mode, a logging
        // category string and a logging config resource id. Application interceptors run in the
        // order they are added, so the API key interceptor sees each request before the meta
        // interceptor.
        val okHttpClientBuilder =
                httpClientFactory.createClientBuilder(TokenInterceptorMode.OnlyIfLoggedIn, context.getString(R.string.http_logging_category_identity), R.string.config_identity_service_network_logging)
                        .addInterceptor(apiKeyInterceptorFactory.createApiKeyInterceptor(apiKey))
                        .addInterceptor(skyscannerMetaInterceptor)
        // The PerimeterX decorator goes onto the same builder after both interceptors and before
        // build, so the built client includes it.
        okHttpClientBuilder.addPerimeterX(perimeterXClientDecorator)
        return okHttpClientBuilder.build()
    }

    open fun provideHttpClient(
            context: Context,
            httpClientBuilderFactory: HttpClientBuilderFactory
    ): OkHttpClient {
        // Builds a client straight from the factory, without the token, API key or meta
        // interceptors the identity client adds.
        return httpClientBuilderFactory.create().build()
    }

    /**
     * Returns the apiKey field of the NID configuration as it stands.
     */
    open fun getNidConfigurationValue(nidConfiguration: NIDConfiguration): String {
        return nidConfiguration.apiKey
    }

    open fun provideIdentityRetrofit(
            retrofitBuilder: Retrofit.Builder,
            okHttpClient: OkHttpClient,
            objectMapper: ObjectMapper,
            acgConfigurationRepository: ACGConfigurationRepository
    ): Retrofit {
        // The RxJava2 call adapter lets IdentityService methods return RxJava 2 types. The base
        // URL comes from the identity-service configuration key.
        return retrofitBuilder
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(serverUrl(acgConfigurationRepository.getString(R.string.hnt_identity_service_base_url)))
                .client(okHttpClient)
                .build()
    }

    open fun provideIdentityService(retrofit: Retrofit): IdentityService {
        return retrofit.create(IdentityService::class.java)
    }

    /**
     * KotlinModule lets Jackson build Kotlin classes through their constructors, and the passed
     * module adds its own types. JSON fields with no matching property are skipped rather than
     * failing, and snake_case naming maps a JSON key such as "first_name" to a property named
     * firstName.
     */
    fun provideObjectMapper(threeTenModule: Module): ObjectMapper = ObjectMapper().apply {
        this.registerModule(KotlinModule())
        this.registerModule(threeTenModule)
        this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        this.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
    }

    /**
     * The event logger receives the completion source, so it can read profile progress when it
     * logs.
     */
    fun provideProfileTracker(miniEventsLogger: MiniEventsLogger, progressHelper: ProfileActionsSource): ProfileActionsController {
        return ProfileEventLogger(miniEventsLogger, progressHelper)
    }

    /**
     * Completion is worked out from the subscription repository and the identity service.
     */
    fun provideProgressHelper(subscriptionClient: SubscriptionRepository, identityService: IdentityService): ProfileActionsSource {
        return ProfileCompletionCalculator(subscriptionClient, identityService)
    }

    /**
     * Ignores its argument and creates a new ProfileHomeFragment on every call.
     */
    fun provideProgressStateFactory(): (Any?) -> Fragment = { ProfileHomeFragment.create() }

    /**
     * True only when the complete-profile flag in the configuration is set.
     */
    fun isProfileCompletionEnabled(acgConfigurationRepository: ACGConfigurationRepository): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.hnt_complete_profile)
    }
}
