/*
 * Creates an AuthHandoffViewModel from four providers: the handoff URL, a bridge-name-to-handler
 * map, a URL resolver and a coroutine scope. get resolves each provider and passes the values
 * through newInstance in constructor order. DaggerAuthHandoffWebViewComponent obtains one of these
 * through create during its initialize.
 */
package net.brasaro.identity.authhandoffwebview.viewmodel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.identity.UrlResolver;
import net.brasaro.shell.bridge.BridgeHandler;
import net.brasaro.shell.bridge.BridgeName;

public final class AuthHandoffViewModelFactory implements Factory<AuthHandoffViewModel> {
    private final Provider<UrlResolver> authServiceProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<Map<BridgeName, BridgeHandler>> translationMapProvider;
    private final Provider<String> urlProvider;

    /**
     * The parameter order (URL, map, resolver, scope) differs from the field declaration order, so
     * match parameters by type when changing either.
     */
    public AuthHandoffViewModelFactory(Provider<String> provider, Provider<Map<BridgeName, BridgeHandler>> provider2, Provider<UrlResolver> provider3, Provider<CoroutineScope> provider4) {
        this.urlProvider = provider;
        this.translationMapProvider = provider2;
        this.authServiceProvider = provider3;
        this.coroutineScopeProvider = provider4;
    }

    public static AuthHandoffViewModelFactory create(Provider<String> provider, Provider<Map<BridgeName, BridgeHandler>> provider2, Provider<UrlResolver> provider3, Provider<CoroutineScope> provider4) {
        return new AuthHandoffViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static AuthHandoffViewModel newInstance(String str, Map<BridgeName, BridgeHandler> map, UrlResolver urlResolver, CoroutineScope f0Var) {
        return new AuthHandoffViewModel(str, map, urlResolver, f0Var);
    }

    @Override // javax.inject.Provider
    public AuthHandoffViewModel get() {
        // Every call reads all four providers and builds a new view model; nothing is cached here.
        return newInstance(this.urlProvider.get(), this.translationMapProvider.get(), this.authServiceProvider.get(), this.coroutineScopeProvider.get());
    }
}
