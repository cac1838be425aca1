package net.brasaro.identity.authhandoffwebview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.bridge.BridgeTarget;
import net.brasaro.shell.util.live.SingleLiveEvent;

/**
 * Sets the activity's view model factory and its event live data through the two static methods.
 */
public final class AuthHandoffWebViewActivityMembersInjector implements MembersInjector<AuthHandoffWebViewActivity> {
    private final Provider<ViewModelProvider.Factory> dispatchingInjector;
    private final Provider<SingleLiveEvent<BridgeTarget>> viewModelFactory;

    public AuthHandoffWebViewActivityMembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<SingleLiveEvent<BridgeTarget>> provider2) {
        this.dispatchingInjector = provider;
        this.viewModelFactory = provider2;
    }

    public static MembersInjector<AuthHandoffWebViewActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<SingleLiveEvent<BridgeTarget>> provider2) {
        return new AuthHandoffWebViewActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(AuthHandoffWebViewActivity instance) {
        injectViewModelFactory(instance, this.dispatchingInjector.get());
        injectDispatchingInjector(instance, this.viewModelFactory.get());
    }

    /**
     * Despite the method name, this assigns eventLiveData, the shared SingleLiveEvent of
     * BridgeTarget, not an injector.
     */
    public static void injectDispatchingInjector(AuthHandoffWebViewActivity authHandoffWebViewActivity, SingleLiveEvent<BridgeTarget> singleLiveEvent) {
        authHandoffWebViewActivity.eventLiveData = singleLiveEvent;
    }

    public static void injectViewModelFactory(AuthHandoffWebViewActivity authHandoffWebViewActivity, ViewModelProvider.Factory bVar) {
        authHandoffWebViewActivity.viewModelFactory = bVar;
    }
}
