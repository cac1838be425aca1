/*
 * Supplies the BaseReactNativeHost by handing the Application and the whole set of
 * BaseReactPackage contracts to the module's provideReactNativeHost. Each get() resolves both
 * providers and builds the host again through the module. The static proxy method holds the call
 * and the null check.
 */
package net.brasaro.reactnativecore.di;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.BaseReactNativeHost;
import net.brasaro.reactnative.contract.BaseReactPackage;

public final class ReactNativeContractFactory implements dagger.internal.Factory<BaseReactNativeHost>{
    private final ReactNativeCoreModule module;
    private final Provider<Application> application;
    private final Provider<Set<BaseReactPackage>> contracts;

    public ReactNativeContractFactory(ReactNativeCoreModule module, Provider<Application> application, Provider<Set<BaseReactPackage>> contracts) {
        this.module = module;
        this.application = application;
        this.contracts = contracts;
    }

    @Override
    public BaseReactNativeHost get() {
        // The package set is passed on as one object, and this class neither filters nor checks
        // it, so an empty set reaches the module unchanged.
        return proxyProvideReactNativeHost(module, application.get(), contracts.get());
    }

    public static ReactNativeContractFactory create(ReactNativeCoreModule module, Provider<Application> application, Provider<Set<BaseReactPackage>> contracts) {
        return new ReactNativeContractFactory(module, application, contracts);
    }

    public static BaseReactNativeHost proxyProvideReactNativeHost(ReactNativeCoreModule instance, Application application, Set<BaseReactPackage> contracts) {
        BaseReactNativeHost result = instance.provideReactNativeHost(application, contracts);
        // Throws a NullPointerException when the module yields no host.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
