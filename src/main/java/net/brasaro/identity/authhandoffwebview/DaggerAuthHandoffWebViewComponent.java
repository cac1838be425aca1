/*
 * Wires an AuthHandoffWebViewActivity from a navigation URL and a parent IdentityDependencies. The
 * Builder collects both, build checks that they are set, and the constructor turns them into a
 * chain of providers. The URL becomes a constant, and three adapters read the bridge map, URL
 * resolver and coroutine scope from the parent on each get. These feed
 * AuthHandoffViewModelFactory, which the module wraps into a ViewModelProvider.Factory. accept
 * then writes that factory and the parent's shared event store into the activity.
 */
package net.brasaro.identity.authhandoffwebview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.identity.UrlResolver;
import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModel;
import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModelFactory;
import net.brasaro.identity.di.AuthHandoffViewModelModule;
import net.brasaro.identity.di.AuthViewModelFactoryFactory;
import net.brasaro.identity.di.IdentityDependencies;
import net.brasaro.shell.bridge.BridgeHandler;
import net.brasaro.shell.bridge.BridgeName;
import net.brasaro.shell.bridge.BridgeTarget;
import net.brasaro.shell.util.live.SingleLiveEvent;

public final class DaggerAuthHandoffWebViewComponent implements AuthHandoffWebViewActivity.Component {
    private Provider<UrlResolver> authService;
    /**
     * Kept as a field, but initialize hands the local coroutineScopeProvider, which is the same
     * object, to the view-model factory.
     */
    private Provider<CoroutineScope> coroutineScope;
    /**
     * Constant provider for the URL given to the builder; every get returns that same string.
     */
    private Provider<String> handoffUrl;
    private final AuthHandoffViewModelModule module;
    private final IdentityDependencies parentComponent;
    private Provider<Map<BridgeName, BridgeHandler>> translationMap;
    private Provider<AuthHandoffViewModel> viewModelProvider;

    /**
     * Adapter that asks the parent for its URL decorator on every get, so nothing is cached here.
     * A null from the parent fails the non-null check instead of reaching the view model.
     */
    private static class AuthServiceProvider implements Provider<UrlResolver> {
        private final IdentityDependencies parentComponent;

        AuthServiceProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public UrlResolver get() {
            UrlResolver authHandoffUrlDecorator = this.parentComponent.getAuthHandoffUrlDecorator();
            Preconditions.checkNotNullFromComponent(authHandoffUrlDecorator);
            return authHandoffUrlDecorator;
        }
    }

    private static class CoroutineScopeProvider implements Provider<CoroutineScope> {
        private final IdentityDependencies parentComponent;

        CoroutineScopeProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public CoroutineScope get() {
            CoroutineScope coroutineScope = this.parentComponent.getCoroutineScope();
            Preconditions.checkNotNullFromComponent(coroutineScope);
            return coroutineScope;
        }
    }

    /**
     * Both setters reject null immediately. build then checks that each setter was called, so
     * forgetting either one fails at build time rather than later during injection.
     */
    private static final class Builder implements AuthHandoffWebViewActivity.Component.Builder {
        private IdentityDependencies parentComponent;
        private String url;

        @Override
        public AuthHandoffWebViewActivity.Component build() {
            Preconditions.checkBuilderRequirement(this.url, String.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, IdentityDependencies.class);
            // A new AuthHandoffViewModelModule is created for each component, and the builder has
            // no setter for supplying one.
            return new DaggerAuthHandoffWebViewComponent(new AuthHandoffViewModelModule(), this.parentComponent, this.url);
        }

        @Override
        public Builder setComponent(IdentityDependencies identityDependencies) {
            Preconditions.checkNotNull(identityDependencies);
            this.parentComponent = identityDependencies;
            return this;
        }

        @Override
        public Builder setNavigationUrl(String str) {
            Preconditions.checkNotNull(str);
            this.url = str;
            return this;
        }
    }

    /**
     * The bridge map is fetched from the parent on every get and checked for null, the same
     * pattern as the other two adapters.
     */
    private static class TranslationMapProvider implements Provider<Map<BridgeName, BridgeHandler>> {
        private final IdentityDependencies parentComponent;

        TranslationMapProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public Map<BridgeName, BridgeHandler> get() {
            Map<BridgeName, BridgeHandler> eventBridges = this.parentComponent.getEventBridges();
            Preconditions.checkNotNullFromComponent(eventBridges);
            return eventBridges;
        }
    }

    /**
     * module and parentComponent are stored before initialize runs. initialize reads only its
     * arguments, while injectMembers and provideViewModelFactory read these fields later.
     */
    private DaggerAuthHandoffWebViewComponent(AuthHandoffViewModelModule authHandoffViewModelModule, IdentityDependencies identityDependencies, String str) {
        this.module = authHandoffViewModelModule;
        this.parentComponent = identityDependencies;
        initialize(authHandoffViewModelModule, identityDependencies, str);
    }

    public static AuthHandoffWebViewActivity.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the URL, bridge-map, resolver and scope providers must exist before
     * AuthHandoffViewModelFactory.create captures them, because it keeps the provider references
     * it receives at that moment.
     */
    private void initialize(AuthHandoffViewModelModule authHandoffViewModelModule, IdentityDependencies identityDependencies, String str) {
        this.handoffUrl = InstanceFactory.create(str);
        this.translationMap = new TranslationMapProvider(identityDependencies);
        this.authService = new AuthServiceProvider(identityDependencies);
        CoroutineScopeProvider coroutineScopeProvider = new CoroutineScopeProvider(identityDependencies);
        this.coroutineScope = coroutineScopeProvider;
        // The argument order is URL, bridge map, resolver, scope, and it must match the
        // AuthHandoffViewModelFactory constructor.
        this.viewModelProvider = AuthHandoffViewModelFactory.create(this.handoffUrl, this.translationMap, this.authService, coroutineScopeProvider);
    }

    /**
     * The shared store is fetched from the parent on each injection rather than held as a provider
     * field. It is checked for null before it is written into the activity.
     */
    private AuthHandoffWebViewActivity injectMembers(AuthHandoffWebViewActivity authHandoffWebViewActivity) {
        AuthHandoffWebViewActivityMembersInjector.injectViewModelFactory(authHandoffWebViewActivity, provideViewModelFactory());
        SingleLiveEvent<BridgeTarget> sharedStore = this.parentComponent.getSharedStore();
        Preconditions.checkNotNullFromComponent(sharedStore);
        AuthHandoffWebViewActivityMembersInjector.injectEventLiveData(authHandoffWebViewActivity, sharedStore);
        return authHandoffWebViewActivity;
    }

    /**
     * Builds a new ViewModelProvider.Factory on each call by passing the stored module and
     * view-model provider to the module's provide method.
     */
    private ViewModelProvider.Factory provideViewModelFactory() {
        return AuthViewModelFactoryFactory.provideViewModelFactory(this.module, this.viewModelProvider);
    }

    /**
     * Injection happens in place on the activity that is passed in, and nothing is returned.
     */
    @Override
    public void accept(AuthHandoffWebViewActivity authHandoffWebViewActivity) {
        injectMembers(authHandoffWebViewActivity);
    }
}
