/*
 * Collects the provider methods that build the deeplink feature's object graph, with each method
 * turning its parameters into one implementation behind a domain interface. Most pure use cases
 * are delegated to DeeplinkUseCaseFactory, while this class wires the stateful pieces. Logging
 * flows from MiniEventsLogger through DeeplinkMiniEventsLogger into DeeplinkAnalyticsLogger. That
 * logger is then shared by the schema loader and the navigation reporter. The schema loader feeds
 * DeeplinkRouterImpl, which DeeplinkAnalyticsReporterImpl wraps together with the seen-store.
 * Threading is chosen per provider from SchedulerProvider: main for logging and delivery,
 * computation for parsing and location mapping, and io for the file cache.
 */
package net.brasaro.shell.deeplinking.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Scheduler
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.deeplinking.loader.DeeplinkSchemaLoader
import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapper
import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapperImpl
import net.brasaro.shell.deeplinking.domain.deferred.BehaviorDeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter
import net.brasaro.shell.deeplinking.domain.usecase.DateParser
import net.brasaro.shell.deeplinking.domain.usecase.DateParserProvider
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLoggerImpl
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsReporterImpl
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkMiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRegistry
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouterImpl
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSeenStore
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUrlValidator
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser
import net.brasaro.shell.deeplinking.domain.usecase.StringMatcher
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter
import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver
import net.brasaro.shell.deeplink.cache.FileDeeplinkCache
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.relevantcity.CountryCityCodeMapping
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.datetime.Clock
import net.brasaro.shell.util.datetime.GoCalendar

open class DeeplinkModule {

    fun provideDateFormatter(): DateFormatter = SimpleDateParser.forDates()

    fun provideYearMonthFormatter(): DateFormatter = SimpleDateParser.forYearMonth()

    fun provideDeeplinkUseCase(): StringMatcher =
        DeeplinkUseCaseFactory.createDeeplinkUseCase()

    /**
     * The analytics logger is bound to the main scheduler. It is consumed by both
     * provideDeeplinkSchemaRepository and provideDeeplinkNavigationHandler, so it must be
     * resolvable before either of them.
     */
    fun provideDeeplinkAnalyticsLogger(
        currentMillisProvider: Clock,
        schedulerProvider: SchedulerProvider,
        context: Context,
        miniLogger: DeeplinkMiniEventsLogger
    ): DeeplinkAnalyticsLogger =
        DeeplinkAnalyticsLoggerImpl(currentMillisProvider, schedulerProvider.mainScheduler, context, miniLogger)

    fun provideDeeplinkHandler(
        deeplinkSchemaRepository: DeeplinkContextResolver,
        deeplinkConverters: List<LinkConverter>,
        deeplinkPageHandlers: @JvmSuppressWildcards Set<DeeplinkNavigationContract>
    ): DeeplinkRouter =
        DeeplinkRouterImpl(
            deeplinkSchemaRepository,
            deeplinkPageHandlers.associateBy { it.name },
            deeplinkConverters,
            DeeplinkUrlValidator()
        )

    /**
     * Location and relative-date macros are resolved on the computation scheduler, not the io
     * scheduler used for file access.
     */
    fun provideLocationDeeplinkHandler(
        goPlacesDatabase: GoPlacesDatabase,
        locationPermissionChecker: LocationPermissionChecker,
        locationProvider: LocationProvider,
        culturePreferencesRepository: CulturePreferencesRepository,
        schedulerProvider: SchedulerProvider,
        relevantCityMapping: RelevantCityMapping,
        goCalendar: GoCalendar
    ): MacroResolver =
        DeeplinkUseCaseFactory.createLocationDeeplinkHandler(
            goPlacesDatabase,
            locationPermissionChecker,
            locationProvider,
            culturePreferencesRepository,
            schedulerProvider.computationScheduler,
            relevantCityMapping,
            goCalendar
        )

    fun provideMiniLogger(miniLogger: MiniEventsLogger, eventIdStore: GrapplerEventIdStore): DeeplinkMiniEventsLogger =
        DeeplinkMiniEventsLogger(miniLogger, eventIdStore)

    fun provideDeeplinkNavigationIdHolder(
        schedulerProvider: SchedulerProvider,
        context: Context
    ): DeeplinkSeenStore {
        // The cache is handed over as a lambda, so a FileDeeplinkCache under the app cache
        // directory is built only when DeeplinkRegistry invokes it. Its work is scheduled on the
        // io scheduler.
        return DeeplinkRegistry(
            schedulerProvider.ioScheduler
        ) { FileDeeplinkCache(context.cacheDir) }
    }

    /**
     * This is the only open provider, so a subclass can substitute its own
     * DeeplinkAnalyticsTracker. It combines the router, the logger and the seen-store, with
     * computation work handed off to the main scheduler.
     */
    open fun provideDeeplinkNavigationHandler(
        deeplinkHandler: DeeplinkRouter,
        schedulerProvider: SchedulerProvider,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
        deeplinkNavigationIdHolder: DeeplinkSeenStore
    ): DeeplinkAnalyticsTracker =
        DeeplinkAnalyticsReporterImpl(
            deeplinkHandler,
            schedulerProvider.computationScheduler,
            schedulerProvider.mainScheduler,
            deeplinkAnalyticsLogger,
            deeplinkNavigationIdHolder
        )

    fun provideDeeplinkFactory(): GlobalValidator = DeeplinkUseCaseFactory.createDeeplinkParamsUseCase()

    /**
     * Exposes the main scheduler as a bare Scheduler, so any consumer asking for a plain Scheduler
     * receives the main one.
     */
    fun provideScheduler(schedulerProvider: SchedulerProvider): Scheduler = schedulerProvider.mainScheduler

    fun provideDeeplinkSchemaMapper(): DeeplinkSchemaMapper = DeeplinkSchemaMapperImpl()

    /**
     * The loader reads "schema.json" using the supplied ObjectMapper and mapper, on the
     * computation and io schedulers. This file name must stay equal to the one in
     * provideDeeplinkConverters, or the converters and the router would work from different
     * schemas.
     */
    fun provideDeeplinkSchemaRepository(
        context: Context,
        objectMapper: ObjectMapper,
        deeplinkSchemaMapper: DeeplinkSchemaMapper,
        schedulerProvider: SchedulerProvider,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger
    ): DeeplinkContextResolver =
        DeeplinkSchemaLoader(
            context,
            "schema.json",
            objectMapper,
            deeplinkSchemaMapper,
            schedulerProvider.computationScheduler,
            schedulerProvider.ioScheduler,
            deeplinkAnalyticsLogger
        )

    /**
     * Passes the same "schema.json" path to the factory, where it reaches DeeplinkSchemaConverter.
     */
    fun provideDeeplinkConverters(
        context: Context
    ): List<LinkConverter> = DeeplinkUseCaseFactory.createDeeplinkConverters(context, "schema.json")

    fun provideDefaultDeeplinkPageHandler(): DeeplinkUtils = DeeplinkUtils()

    fun provideDeeplinkSchemaUseCase(goCalendar: GoCalendar): ParameterResolver {
        return DeeplinkUseCaseFactory.createDeeplinkSchemaUseCase(goCalendar)
    }

    /**
     * Each call constructs a fresh BehaviorDeferredDeeplinkData, so sharing one instance depends
     * on how the graph scopes this provider.
     */
    fun provideDeferredDeeplinkData(): DeferredDeeplinkData {
        return BehaviorDeferredDeeplinkData()
    }

    fun provideDeeplinkLinkStore(): DateParser {
        return DateParserProvider.create()
    }

    /**
     * The RelevantCityMapping built here is what provideLocationDeeplinkHandler passes to every
     * location macro.
     */
    fun provideRelevantCityMapping(): RelevantCityMapping {
        return CountryCityCodeMapping()
    }
}
