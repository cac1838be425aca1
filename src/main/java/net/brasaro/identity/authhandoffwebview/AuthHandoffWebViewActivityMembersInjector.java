/*
 * Writes a ViewModelProvider.Factory and a SingleLiveEvent of BridgeTarget into an
 * AuthHandoffWebViewActivity. injectMembers resolves both providers and calls the two static
 * setters. DaggerAuthHandoffWebViewComponent calls those setters directly with values it builds
 * itself, without going through this class's providers.
 */
package net.brasaro.identity.authhandoffwebview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.bridge.BridgeTarget;
import net.brasaro.shell.util.live.SingleLiveEvent;

public final class AuthHandoffWebViewActivityMembersInjector implements MembersInjector<AuthHandoffWebViewActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<SingleLiveEvent<BridgeTarget>> eventLiveData;

    public AuthHandoffWebViewActivityMembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<SingleLiveEvent<BridgeTarget>> provider2) {
        this.viewModelFactory = provider;
        this.eventLiveData = provider2;
    }

    public static MembersInjector<AuthHandoffWebViewActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<SingleLiveEvent<BridgeTarget>> provider2) {
        return new AuthHandoffWebViewActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(AuthHandoffWebViewActivity instance) {
        // The view-model factory is written before the event stream. Each setter sets only its own
        // field, so the order matters only if a provider's get has side effects.
        injectViewModelFactory(instance, this.viewModelFactory.get());
        injectEventLiveData(instance, this.eventLiveData.get());
    }

    /**
     * Overwrites the field on every call, so injecting twice replaces the earlier event object.
     */
    public static void injectEventLiveData(AuthHandoffWebViewActivity authHandoffWebViewActivity, SingleLiveEvent<BridgeTarget> singleLiveEvent) {
        authHandoffWebViewActivity.eventLiveData = singleLiveEvent;
    }

    public static void injectViewModelFactory(AuthHandoffWebViewActivity authHandoffWebViewActivity, ViewModelProvider.Factory viewModelFactory) {
        authHandoffWebViewActivity.viewModelFactory = viewModelFactory;
    }
}
