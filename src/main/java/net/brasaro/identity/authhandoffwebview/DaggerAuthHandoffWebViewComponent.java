package net.brasaro.identity.authhandoffwebview;

import androidx.lifecycle.d0;

import dagger.b.f_2;
import dagger.b.j_2;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.f0;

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

/**
 * Component for one AuthHandoffWebViewActivity. The navigation URL is bound when the component is
 * built; every other dependency comes from the IdentityDependencies parent.
 */
public final class DaggerAuthHandoffWebViewComponent implements AuthHandoffWebViewActivity.Component {
    private Provider<UrlResolver> authService;
    private Provider<f0> coroutineScope;
    private Provider<String> handoffUrl;
    private final AuthHandoffViewModelModule module;
    private final IdentityDependencies parentComponent;
    private Provider<Map<BridgeName, BridgeHandler>> translationMap;
    private Provider<AuthHandoffViewModel> viewModelProvider;

    /**
     * Reads the decorator from the parent on every get(); no instance is kept here.
     */
    private static class AuthServiceProvider implements Provider<UrlResolver> {
        private final IdentityDependencies parentComponent;

        AuthServiceProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public UrlResolver get() {
            UrlResolver authHandoffUrlDecorator = this.parentComponent.getAuthHandoffUrlDecorator();
            j_2.d(authHandoffUrlDecorator);
            return authHandoffUrlDecorator;
        }
    }

    private static class CoroutineScopeProvider implements Provider<f0> {
        private final IdentityDependencies parentComponent;

        CoroutineScopeProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public f0 get() {
            f0 coroutineScope = this.parentComponent.getCoroutineScope();
            j_2.d(coroutineScope);
            return coroutineScope;
        }
    }

    /**
     * build() needs both the URL and the parent set. Each build() also creates a new
     * AuthHandoffViewModelModule, so modules are never shared between components.
     */
    private static final class Builder implements AuthHandoffWebViewActivity.Component.Builder {
        private IdentityDependencies parentComponent;
        private String url;

        @Override
        public AuthHandoffWebViewActivity.Component build() {
            j_2.a(this.url, String.class);
            j_2.a(this.parentComponent, IdentityDependencies.class);
            return new DaggerAuthHandoffWebViewComponent(new AuthHandoffViewModelModule(), this.parentComponent, this.url);
        }

        @Override
        public Builder setComponent(IdentityDependencies identityDependencies) {
            j_2.b(identityDependencies);
            this.parentComponent = identityDependencies;
            return this;
        }

        @Override
        public Builder setNavigationUrl(String str) {
            j_2.b(str);
            this.url = str;
            return this;
        }
    }

    private static class TranslationMapProvider implements Provider<Map<BridgeName, BridgeHandler>> {
        private final IdentityDependencies parentComponent;

        TranslationMapProvider(IdentityDependencies identityDependencies) {
            this.parentComponent = identityDependencies;
        }

        @Override // javax.inject.Provider
        public Map<BridgeName, BridgeHandler> get() {
            Map<BridgeName, BridgeHandler> eventBridges = this.parentComponent.getEventBridges();
            j_2.d(eventBridges);
            return eventBridges;
        }
    }

    private DaggerAuthHandoffWebViewComponent(AuthHandoffViewModelModule authHandoffViewModelModule, IdentityDependencies identityDependencies, String str) {
        this.module = authHandoffViewModelModule;
        this.parentComponent = identityDependencies;
        initialize(authHandoffViewModelModule, identityDependencies, str);
    }

    public static AuthHandoffWebViewActivity.Component.Builder builder() {
        return new Builder();
    }

    /**
     * The URL, bridge map, resolver and scope providers must be assigned before the view model
     * provider is created. create() captures them as they are at that call, so assigning them
     * later would hand it nulls.
     */
    private void initialize(AuthHandoffViewModelModule authHandoffViewModelModule, IdentityDependencies identityDependencies, String str) {
        this.handoffUrl = f_2.a(str);
        this.translationMap = new TranslationMapProvider(identityDependencies);
        this.authService = new AuthServiceProvider(identityDependencies);
        CoroutineScopeProvider coroutineScopeProvider = new CoroutineScopeProvider(identityDependencies);
        this.coroutineScope = coroutineScopeProvider;
        this.viewModelProvider = AuthHandoffViewModelFactory.create(this.handoffUrl, this.translationMap, this.authService, coroutineScopeProvider);
    }

    /**
     * Each inject builds a new view model factory and reads the shared store from the parent
     * again.
     */
    private AuthHandoffWebViewActivity injectMembers(AuthHandoffWebViewActivity authHandoffWebViewActivity) {
        AuthHandoffWebViewActivityMembersInjector.injectViewModelFactory(authHandoffWebViewActivity, provideViewModelFactory());
        SingleLiveEvent<BridgeTarget> sharedStore = this.parentComponent.getSharedStore();
        j_2.d(sharedStore);
        AuthHandoffWebViewActivityMembersInjector.injectDispatchingInjector(authHandoffWebViewActivity, sharedStore);
        return authHandoffWebViewActivity;
    }

    private d0.b provideViewModelFactory() {
        return AuthViewModelFactoryFactory.provideViewModelFactory(this.module, this.viewModelProvider);
    }

    @Override
    public void inject(AuthHandoffWebViewActivity authHandoffWebViewActivity) {
        injectMembers(authHandoffWebViewActivity);
    }
}
