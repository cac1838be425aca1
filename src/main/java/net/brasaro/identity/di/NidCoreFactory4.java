/*
 * Builds a NidAuthManager for Dagger from one NidModule2 and thirteen injected providers. The
 * constructor and create only store the providers, and nothing is fetched until get(). get() pulls
 * one value from each provider and hands them, with the module, to the static provideNidCore.
 * provideNidCore passes them in the same order to NidModule2.provideNidManager and lets Dagger's
 * null check reject a missing result. Code that already holds the resolved values can call
 * provideNidCore directly and skip the providers.
 */
package net.brasaro.identity.di;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import net.brasaro.identity.network2.AnalyticsErrorLogger;
import net.brasaro.identity.nid.core.NidAuthManager;
import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.identity.nid.entity.IdSource;
import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.identity.nid.entity.NIDSessionParser;
import net.brasaro.identity.nid.entity.NIDUserFactory;
import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Implements dagger.internal.Factory for NidAuthManager by handing the module, plus one value from each of its
 * thirteen providers, to NidModule2.provideNidManager. Each get() asks every provider again and
 * calls provideNidManager again. Any caching lies outside this class.
 */
public final class NidCoreFactory4 implements dagger.internal.Factory<NidAuthManager> {
    /**
     * The same module instance is used on every get(), so any state it keeps is shared by every
     * manager this factory builds.
     */
    private final NidModule2 module;
    /**
     * Each provider field is kept exactly as given and is queried only inside get(). The order of
     * these fields is the order in which get() calls them and the order of provideNidManager's
     * arguments. Match them by declared type and position rather than by field name.
     */
    private final Provider<Context> contextProvider;
    private final Provider<net.openid.appauth.AppAuthConfiguration> authorizationProvider;
    private final Provider<NIDConfiguration> clientConfigProvider;
    private final Provider<NIDUserFactory> tokenStoreProvider;
    private final Provider<NIDSessionParser> authStateStoreProvider;
    private final Provider<AnalyticsErrorLogger> loggerProvider;
    private final Provider<SessionManager> userInfoStoreProvider;
    private final Provider<AuthStateStore> userInfoRepositoryProvider;
    private final Provider<IdSource> installIdProvider;
    private final Provider<BehaviorSubject<AuthInfo>> authEventSubjectProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<WebStorage> webStorageProvider;
    private final Provider<CookieManager> cookieManagerProvider;

    /**
     * Stores the references without calling any provider. Nothing is checked here, so a null
     * module or provider is only noticed as a NullPointerException when get() reaches it.
     */
    public NidCoreFactory4(NidModule2 module,
                           Provider<Context> contextProvider,
                           Provider<net.openid.appauth.AppAuthConfiguration> authorizationProvider,
                           Provider<NIDConfiguration> clientConfigProvider,
                           Provider<NIDUserFactory> tokenStoreProvider,
                           Provider<NIDSessionParser> authStateStoreProvider,
                           Provider<AnalyticsErrorLogger> loggerProvider,
                           Provider<SessionManager> userInfoStoreProvider,
                           Provider<AuthStateStore> userInfoRepositoryProvider,
                           Provider<IdSource> installIdProvider,
                           Provider<BehaviorSubject<AuthInfo>> authEventSubjectProvider,
                           Provider<SchedulerProvider> schedulerProvider,
                           Provider<WebStorage> webStorageProvider,
                           Provider<CookieManager> cookieManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authorizationProvider = authorizationProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.authStateStoreProvider = authStateStoreProvider;
        this.loggerProvider = loggerProvider;
        this.userInfoStoreProvider = userInfoStoreProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.installIdProvider = installIdProvider;
        this.authEventSubjectProvider = authEventSubjectProvider;
        this.schedulerProvider = schedulerProvider;
        this.webStorageProvider = webStorageProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    /**
     * Static entry point that does the same as the constructor, with no extra checks and no reuse.
     * Each call returns a new factory that holds these same provider references.
     */
    public static NidCoreFactory4 create(NidModule2 module,
                                         Provider<Context> contextProvider,
                                         Provider<net.openid.appauth.AppAuthConfiguration> authorizationProvider,
                                         Provider<NIDConfiguration> clientConfigProvider,
                                         Provider<NIDUserFactory> tokenStoreProvider,
                                         Provider<NIDSessionParser> authStateStoreProvider,
                                         Provider<AnalyticsErrorLogger> loggerProvider,
                                         Provider<SessionManager> userInfoStoreProvider,
                                         Provider<AuthStateStore> userInfoRepositoryProvider,
                                         Provider<IdSource> installIdProvider,
                                         Provider<BehaviorSubject<AuthInfo>> authEventSubjectProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<WebStorage> webStorageProvider,
                                         Provider<CookieManager> cookieManagerProvider) {
        return new NidCoreFactory4(
            module,
            contextProvider,
            authorizationProvider,
            clientConfigProvider,
            tokenStoreProvider,
            authStateStoreProvider,
            loggerProvider,
            userInfoStoreProvider,
            userInfoRepositoryProvider,
            installIdProvider,
            authEventSubjectProvider,
            schedulerProvider,
            webStorageProvider,
            cookieManagerProvider);
    }

    /**
     * Builds a manager from values that are already resolved, with no provider involved. The
     * parameters keep the same order as the fields and as get()'s arguments, and each one is
     * forwarded to provideNidManager in that position. If a new dependency is added, it has to go
     * into the field list, the constructor, create, this signature and get() at the same position.
     */
    public static NidAuthManager provideNidCore(NidModule2 instance,
                                                Context context,
                                                net.openid.appauth.AppAuthConfiguration authorization,
                                                NIDConfiguration clientConfig,
                                                NIDUserFactory tokenStore,
                                                NIDSessionParser authStateStore,
                                                AnalyticsErrorLogger logger,
                                                SessionManager userInfoStore,
                                                AuthStateStore userInfoRepository,
                                                IdSource installId,
                                                BehaviorSubject<AuthInfo> authEventSubject,
                                                SchedulerProvider scheduler,
                                                WebStorage webStorage,
                                                CookieManager cookieManager) {

        // Any exception thrown inside provideNidManager propagates unchanged to the caller of
        // get(), and no partly built manager is returned.
        NidAuthManager nidAuthManager = instance.provideNidManager(
            context,
            authorization,
            clientConfig,
            tokenStore,
            authStateStore,
            logger,
            userInfoStore,
            userInfoRepository,
            installId,
            authEventSubject,
            scheduler,
            webStorage,
            cookieManager);

        // The result is passed through dagger.internal.Preconditions.checkNotNullFromProvides.What comes back from that call is ignored,
        // and the reference from provideNidManager is returned as it is.
        dagger.internal.Preconditions.checkNotNullFromProvides(nidAuthManager);
        // This return is reached only with a non-null reference, because Dagger's
        // checkNotNullFromProvides throws NullPointerException when provideNidManager returns
        // null.
        return nidAuthManager;
    }

    @Override
    public NidAuthManager get() {
        // Java evaluates these arguments left to right, so contextProvider is asked first and
        // cookieManagerProvider last. If any provider throws, the providers after it are not asked
        // and provideNidManager is not called.
        return provideNidCore(module,
                              contextProvider.get(),
                              authorizationProvider.get(),
                              clientConfigProvider.get(),
                              tokenStoreProvider.get(),
                              authStateStoreProvider.get(),
                              loggerProvider.get(),
                              userInfoStoreProvider.get(),
                              userInfoRepositoryProvider.get(),
                              installIdProvider.get(),
                              authEventSubjectProvider.get(),
                              schedulerProvider.get(),
                                webStorageProvider.get(),
                                cookieManagerProvider.get());
    }
}
