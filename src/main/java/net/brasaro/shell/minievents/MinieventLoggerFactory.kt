/*
 * Wires up event logging for the app on top of a Room database that backs two queues: one for raw
 * events and one for batched messages. buildLogger opens the database and measures its file to
 * drive a size limiter. It then assembles the interceptor lists and creates a processing
 * orchestrator and a sending orchestrator. Both orchestrators share the send queue and the
 * limiter, and the result is handed back as a MinieventLogger.Builder. createPreInitialisedWriter
 * instead returns a logger that only feeds the pre-initialisation bus. It shares this object's
 * sequence counter and timestamp provider with the full pipeline.
 */
package net.brasaro.shell.minievents

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.schemas.Slipstream.BatchRequest.Environment
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.minievents.internal.HeaderStamper
import net.brasaro.shell.minievents.internal.MinieventLoggerBuilder
import net.brasaro.shell.minievents.internal.MinieventsConfiguration
import net.brasaro.shell.minievents.internal.OrchestratorFactory
import net.brasaro.shell.minievents.internal.SendingOrchestratorFactory
import net.brasaro.shell.minievents.internal.dispatch.EventQuery
import net.brasaro.shell.minievents.internal.u.DefaultInterceptors
import net.brasaro.shell.minievents.internal.u.b.DeviceGuidInterceptor
import net.brasaro.shell.minievents.internal.u.b.DeviceGuidStore
import net.brasaro.shell.minievents.internal.u.c.ExperimentAllocationIdInterceptor
import net.brasaro.shell.minievents.internal.u.c.ExperimentAllocationInterceptor
import net.brasaro.shell.minievents.internal.producer.ProducerNameEnricher
import net.brasaro.shell.minievents.internal.producer.ProducerVersionEnricher
import net.brasaro.shell.minievents.internal.time.dateTimeProvider
import net.brasaro.shell.minievents.internal.userpreferences.UserPreferencesEnricher
import net.brasaro.shell.minievents.internal.userpreferences.UserPreferencesGuidInterceptor
import net.brasaro.shell.minievents.internal.logger.MinieventLoggerImpl
import net.brasaro.shell.minievents.internal.t.IdGenerator
import net.brasaro.shell.minievents.internal.storage.persistency.BatchMessageStoreImpl
import net.brasaro.shell.minievents.internal.storage.persistency.DatabaseSizeLimiter
import net.brasaro.shell.minievents.internal.storage.persistency.MinieventRepository
import net.brasaro.shell.minievents.internal.storage.persistency.MinieventsDatabase
import net.brasaro.shell.util.string.UUIDGenerator
import okhttp3.OkHttpClient

object MinieventLoggerFactory {

    /**
     * Held by the object and reused by every HeaderStamper built here, so the full pipeline and
     * the pre-initialised writer draw sequence ids from one counter.
     */
    private val sequenceCounter = IdGenerator()
    private val timestampProvider = dateTimeProvider()
    /**
     * Assigned only in initDatabase, and read by buildLogger after that call, so reading it before
     * newMinieventLogger runs throws UninitializedPropertyAccessException.
     */
    private lateinit var unprocessedQueue: EventQuery<MiniEvent>
    private lateinit var sendQueue: EventQuery<BatchMessage>

    /**
     * Returns a lambda rather than a value, so the store is asked for the GUID each time the
     * interceptor invokes it, not once at build time.
     */
    private fun deviceGuidSupplier(
        deviceGuidProvider: DeviceGuidStore
    ): () -> String {
        return { deviceGuidProvider.getDeviceGuid() }
    }

    private fun createDeviceGuidProvider(
        sharedPreferences: SharedPreferences,
        uuidGenerator: UUIDGenerator
    ): DeviceGuidStore {
        return DeviceGuidStore(sharedPreferences, uuidGenerator)
    }

    private fun buildLogger(
        httpClient: OkHttpClient,
        configurationService: MinieventsConfiguration,
        appBuildInfo: AppBuildInfo,
        context: Context,
        coroutineScope: CoroutineScope,
        appLaunchMonitor: AppLaunchTracker,
        preInitialisationCache: MiniEventBus,
        uuidGenerator: UUIDGenerator
    ): MinieventLogger.Builder {
        initDatabase(context)
        val environment = resolveEnvironment(appBuildInfo)
        val sizeSupplier = databaseSizeSupplier(context)
        // The same limiter instance is passed to the sending orchestrator below as
        // storageSizeChecker, so both sides use one size limit, measured from the database file
        // length.
        val limiter = DatabaseSizeLimiter(sizeSupplier, configurationService.maxDatabaseSizeProvider().toInt())
        val internalLoggingEnabled = configurationService.enableInternalLogging()
        val isInterceptorEnabled = configurationService.isInterceptorEnabled
        val interceptors = createInterceptors(context, appBuildInfo, uuidGenerator)
        // HeaderStamper gets method references rather than values, so every event is stamped with
        // a fresh UUID and the next id from the shared sequenceCounter.
        val minieventOrchestrator = OrchestratorFactory.create(
            unprocessedQueue = unprocessedQueue,
            toSendQueue = sendQueue,
            appLaunchMonitor = appLaunchMonitor,
            isStorageFullForMinievent = limiter.tryReserve(),
            coroutineScope = coroutineScope,
            minieventPreProcessor = HeaderStamper(uuidGenerator::generate, sequenceCounter::nextId, timestampProvider),
            preInitialisationCache = preInitialisationCache,
        )

        // Receives the same sendQueue as the processing orchestrator, and gets the environment
        // resolved from the build type along with the configured upload URL.
        val batchMessageDispatcher = SendingOrchestratorFactory.create(
            httpClient = httpClient,
            toSendQueue = sendQueue,
            storageSizeChecker = limiter,
            slipstreamUrl = configurationService.slipsteamUrl(),
            appEnvironment = environment,
            coroutineScope = coroutineScope,
        )

        return MinieventLoggerBuilder(
            isInternalLoggingEnabled = internalLoggingEnabled,
            isInterceptorEnabled = isInterceptorEnabled,
            defaultInterceptors = interceptors,
            processingOrchestratorFactory = minieventOrchestrator,
            sendingOrchestratorFactory = batchMessageDispatcher,
            onEvent = configurationService.onEvent,
        )
    }

    /**
     * Every interceptor is a default parameter, so a caller may pass replacements. The two
     * bootstrap interceptors are built around the same ExperimentAllocationIdInterceptor and
     * UserPreferencesGuidInterceptor instances that make up the deferred list, so both lists refer
     * to one object of each.
     */
    private fun createInterceptors(
        ctx: Context,
        appBuildInfo: AppBuildInfo,
        uuidGenerator: UUIDGenerator,
        deviceGuidInterceptor: DeviceGuidInterceptor = createDeviceGuidInterceptor(ctx, uuidGenerator),
        experimentAllocationIdInterceptor: ExperimentAllocationIdInterceptor = ExperimentAllocationIdInterceptor(),
        userPreferencesGuidInterceptor: UserPreferencesGuidInterceptor = UserPreferencesGuidInterceptor(),
        producerNameInterceptor: ProducerNameEnricher = ProducerNameEnricher(appBuildInfo.buildType),
        producerVersionInterceptor: ProducerVersionEnricher = ProducerVersionEnricher(
            buildInfoSupplier(appBuildInfo)
        ),
        experimentAllocationBootstrapInterceptor: ExperimentAllocationInterceptor = ExperimentAllocationInterceptor(
            experimentAllocationIdInterceptor
        ),
        userPreferencesBootstrapInterceptor: UserPreferencesEnricher = UserPreferencesEnricher(
            userPreferencesGuidInterceptor
        )
    ): DefaultInterceptors {
        // The immediate list runs in this order: device GUID, producer name, producer version,
        // then the two bootstrap interceptors. The deferred list holds only the two instances the
        // bootstrap interceptors wrap.
        return DefaultInterceptors(
            interceptors = listOf(
                deviceGuidInterceptor,
                producerNameInterceptor,
                producerVersionInterceptor,
                experimentAllocationBootstrapInterceptor,
                userPreferencesBootstrapInterceptor
            ),
            deferredInterceptors = listOf(
                experimentAllocationIdInterceptor,
                userPreferencesGuidInterceptor
            )
        )
    }

    /**
     * Chains the "minievents" SharedPreferences into a DeviceGuidStore, then a lazy supplier, then
     * the interceptor.
     */
    private fun createDeviceGuidInterceptor(
        ctx: Context,
        uuidGenerator: UUIDGenerator
    ): DeviceGuidInterceptor {
        val minieventsPreferences = minieventsPreferences(ctx)
        return DeviceGuidInterceptor(
            deviceGuidSupplier(
                createDeviceGuidProvider(minieventsPreferences, uuidGenerator),
            )
        )
    }

    /**
     * Supplies bundleId as the producer version value, and reads it from appBuildInfo each time
     * the lambda runs.
     */
    private fun buildInfoSupplier(appBuildInfo: AppBuildInfo): () -> String {
        return { appBuildInfo.bundleId }
    }

    /**
     * The match is exact and case-sensitive. For example, "release" gives PUBLIC_PROD, while
     * "debug", "Release" or any other string gives PUBLIC_SANDBOX.
     */
    private fun resolveEnvironment(appBuildInfo: AppBuildInfo): Environment {
        return when (appBuildInfo.buildType) {
            "release" -> Environment.PUBLIC_PROD
            else -> Environment.PUBLIC_SANDBOX
        }
    }

    /**
     * The name must match the one given to Room in initDatabase. File.length() returns the size in
     * bytes, or 0 while the file does not exist yet.
     */
    private fun databaseSizeSupplier(context: Context) = {
        context.getDatabasePath("minievents_db").length()
    }

    /**
     * Each call builds a new Room database object and overwrites both queues, so a second
     * newMinieventLogger call leaves earlier orchestrators holding the old queue objects.
     */
    private fun initDatabase(context: Context) {
        val database = Room.databaseBuilder(context, MinieventsDatabase::class.java, "minievents_db")
            .build()
        sendQueue = BatchMessageStoreImpl(database.batchMessageDao())
        unprocessedQueue = MinieventRepository(database.minieventDao())
    }

    /**
     * The cast throws ClassCastException unless the context is the Application itself. Because
     * newMinieventLogger passes one context to both Room and this method, callers must supply the
     * Application.
     */
    private fun minieventsPreferences(
        context: Context
    ): SharedPreferences {
        return (context as Application)
            .getSharedPreferences("minievents", Context.MODE_PRIVATE)
    }

    /**
     * Entry point for the full pipeline; it forwards every argument to buildLogger, which
     * initialises the lateinit queues as a side effect.
     */
    fun newMinieventLogger(
        context: Context,
        configurationService: MinieventsConfiguration,
        appBuildInfo: AppBuildInfo,
        okHttpClient: OkHttpClient,
        coroutineScope: CoroutineScope,
        appLaunchMonitor: AppLaunchTracker,
        preInitialisationCache: MiniEventBus,
        uuidGenerator: UUIDGenerator
    ): MinieventLogger.Builder {
        return buildLogger(
            okHttpClient,
            configurationService,
            appBuildInfo,
            context,
            coroutineScope,
            appLaunchMonitor,
            preInitialisationCache,
            uuidGenerator
        )
    }

    /**
     * Touches neither the database nor the lateinit queues, so it can be called before
     * newMinieventLogger. Its events carry the same header stamping, sequence counter and
     * timestamp provider as the full pipeline.
     */
    fun createPreInitialisedWriter(
        preInitialisationCache: MiniEventBus,
        coroutineScope: CoroutineScope,
        uuidGenerator: UUIDGenerator,
    ): MinieventLogger = MinieventLoggerImpl(minieventPreProcessor = HeaderStamper(uuidGenerator::generate, sequenceCounter::nextId, timestampProvider),
            preInitialisationCache = preInitialisationCache, coroutineScope = coroutineScope)
}
