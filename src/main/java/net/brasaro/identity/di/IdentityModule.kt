/*
 * Builds the app's identity objects: the credential store, the authentication state stream,
 * loggers, startup tasks, the handoff bridge, the intent factory and the identity managers. Every
 * bind method returns its argument unchanged, typed as an interface. Authentication state starts
 * in the BehaviorSubject from createAuthStateSubject, which getAuthStateStream returns as an
 * Observable. Several methods return the same interface type: AuthStateProvider three times and
 * IdentityManager twice. Which implementation a consumer receives is therefore decided where this
 * module is wired.
 */
package net.brasaro.identity.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.UrlResolver
import net.brasaro.identity.Validatable
import net.brasaro.identity.anonymous.AnonymousIdentityManager
import net.brasaro.identity.authhandoffwebview.AuthHandoffUrlProvider
import net.brasaro.identity.authhandoffwebview.AuthHandoffWebViewActivity
import net.brasaro.identity.authhandoffwebview.AuthHandoffWebViewBridge
import net.brasaro.identity.gateway.AppStartIdentityGateway
import net.brasaro.identity.gateway.NidMigrationGateway
import net.brasaro.identity.globalauth.AppStartGlobalLoginLogoutGateway
import net.brasaro.identity.mapping.AuthStateChecker
import net.brasaro.identity.nid.core.ChangePasswordUseCase
import net.brasaro.identity.nid.core.ChangePasswordUseCaseImpl
import net.brasaro.identity.nid.core.NidAuthManager
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.nid.entity.UuidGenerator
import net.brasaro.identity.oauth.OAuthTokens
import net.brasaro.identity.installid.InstallIdProvider
import net.brasaro.identity.installid.InstallIdStore
import net.brasaro.identity.rollout.RolloutIdentityManager
import net.brasaro.identity.travellerid.core.CredentialStore
import net.brasaro.identity.travellerid.core.EncryptedPreferencesFactory
import net.brasaro.identity.travellerid.core.SharedPreferencesCredentialStore
import net.brasaro.identity.utils.logging.AnalyticsErrorLogger
import net.brasaro.identity.utils.logging.AuthStateLogger
import net.brasaro.identity.utils.logging.ErrorLogger
import net.brasaro.identity.utils.logging.MinieventIdentityEnricher
import net.brasaro.identity.utils.logging.TravellerIdentityProvider
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.securestore.SecureValueStore
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeTarget
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

internal open class IdentityModule {

    /**
     * Opens the app-private "Social" preferences file and wraps it with
     * EncryptedPreferencesFactory. A new ObjectMapper is made on every call, and renaming the file
     * would open a different store.
     */
    fun createTravellerIdRepository(applicationContext: Context): CredentialStore =
        SharedPreferencesCredentialStore(
            EncryptedPreferencesFactory.wrap(
                applicationContext.getSharedPreferences(
                    "Social",
                    Context.MODE_PRIVATE
                )
            ),
            ObjectMapper()
        )

    /**
     * Created with no initial value, so subscribers get nothing until the first AuthInfo is
     * pushed. After that, each new subscriber receives the latest AuthInfo first.
     */
    fun createAuthStateSubject(): BehaviorSubject<AuthInfo> = BehaviorSubject.create()

    /**
     * Returns the very same subject, so every value pushed into it reaches all subscribers of this
     * Observable.
     */
    fun getAuthStateStream(authStateStream: BehaviorSubject<AuthInfo>): Observable<AuthInfo> = authStateStream

    fun createMinieventsContract(
        authStateProvider: AuthStateProvider,
        configurationRepository: ACGConfigurationRepository
    ): MiniEventFilter = MinieventIdentityEnricher(authStateProvider, configurationRepository)

    fun bindTravellerAppStartGateway(appStartGateway: AppStartIdentityGateway): StartupTask {
        return appStartGateway
    }

    fun bindLoginLogoutGateway(appStartGateway: AppStartGlobalLoginLogoutGateway): StartupTask {
        return appStartGateway
    }

    /**
     * Open so that a subclass can supply a different ErrorLogger; the default reports through
     * AnalyticsErrorLogger.
     */
    open fun createAuthLogDispatcher(
        analyticsDispatcher: AnalyticsDispatcher,
        logger: Logger,
        stringResources: StringResources
    ): ErrorLogger {
        return AnalyticsErrorLogger(analyticsDispatcher, logger, stringResources)
    }

    /**
     * This method and bindAuthStateProvider expose one RolloutIdentityManager under two
     * interfaces, so identity actions and state queries go to the same object.
     */
    open fun bindAuthenticatedIdentityManager(identityMothership: RolloutIdentityManager): IdentityManager {
        return identityMothership
    }

    open fun bindAuthStateProvider(identityMothership: RolloutIdentityManager): AuthStateProvider {
        return identityMothership
    }

    /**
     * Both AuthStateProvider parameters share a type, so swapping them still compiles. They are
     * passed by position, authenticated first, which must stay in step with the
     * RolloutIdentityManager constructor.
     */
    open fun createIdentityMothership(
        authenticatedIdentityManager: IdentityManager,
        authenticatedAuthStateProvider: AuthStateProvider,
        anonymousAuthStateProvider: AuthStateProvider,
        installIDProvider: InstallIdProvider,
        configurationRepository: ACGConfigurationRepository
    ): RolloutIdentityManager {
        return RolloutIdentityManager(
            authenticatedIdentityManager,
            authenticatedAuthStateProvider,
            anonymousAuthStateProvider,
            installIDProvider,
            configurationRepository
        )
    }

    fun bindSocialLoginSupportChecker(
        socialLoginSupportCheckerImpl: AuthStateChecker
    ): Validatable {
        return socialLoginSupportCheckerImpl
    }

    open fun createInstallIdProvider(
        sharedPreferences: SharedPreferences
    ): InstallIdProvider {
        return InstallIdStore(sharedPreferences, UuidGenerator())
    }

    fun createAuthStateLogger(
        authStateStream: Observable<AuthInfo>,
        travellerIdentityProvider: TravellerIdentityProvider,
        minieventLogger: MiniEventsLogger,
        configurationRepository: ACGConfigurationRepository
    ): AuthStateLogger {

        return AuthStateLogger(
            authStateStream,
            travellerIdentityProvider,
            minieventLogger,
            configurationRepository
        )
    }

    /**
     * Returns a new SingleLiveEvent on every call, so senders and receivers share one instance
     * only if the graph calls this once.
     */
    fun createEventDispatcher(): SingleLiveEvent<BridgeTarget> {
        return SingleLiveEvent()
    }

    fun createAuthHandoffBridge(identityManager: IdentityManager): BridgeHandler {
        return AuthHandoffWebViewBridge(identityManager)
    }

    fun bindSocialAppStartGateway(
        appStartGateway: NidMigrationGateway
    ): StartupTask {
        return appStartGateway
    }

    fun bindAuthHandoffUrlDecorator(
        authHandoffUrlDecoratorImpl: AuthHandoffUrlProvider
    ): UrlResolver {
        return authHandoffUrlDecoratorImpl
    }

    /**
     * The getter builds a new lambda on each read. The lambda casts param without a check, so a
     * null param or one of any other type throws instead of producing an Intent.
     */
    val authHandoffIntentFactory: (Context, Any?) -> Intent
        get() = { context, param ->
            AuthHandoffWebViewActivity.createIntent(
                context,
                param as AuthHandoffWebViewNavigationParam
            )
        }

    fun createChangePasswordUseCase(changePasswordUseCaseImpl: ChangePasswordUseCaseImpl): ChangePasswordUseCase {
        return changePasswordUseCaseImpl
    }

    /**
     * Open so that a subclass can build a different provider. secureStorage has the type that
     * AnonymousIdentityModule.createAnonymousIdentityStore returns, and externalAuthStateStream
     * has the type returned by getAuthStateStream.
     */
    open fun createAuthStateProvider(
        context: Context,
        configurationRepository: ACGConfigurationRepository,
        secureStorage: SecureValueStore<OAuthTokens>,
        logger: ErrorLogger,
        externalAuthStateStream: Observable<AuthInfo>,
        installIdRepository: IdSource
    ): AuthStateProvider =
        AnonymousIdentityManager(
            context = context,
            configurationRepository = configurationRepository,
            secureStorage = secureStorage,
            logger = logger,
            externalAuthStateStream = externalAuthStateStream,
            installIdRepository = installIdRepository
        )

    /**
     * Together with bindIdentityManager, this puts one NidAuthManager behind both
     * AuthStateProvider and IdentityManager.
     */
    open fun bindNidAuthStateProvider(nidAuthManager: NidAuthManager): AuthStateProvider = nidAuthManager

    open fun bindIdentityManager(nidAuthManager: NidAuthManager): IdentityManager = nidAuthManager
}
