/*
 * Supplies the ViewModelProvider.Factory for AuthHandoffViewModel by asking
 * AuthHandoffViewModelModule to build one around a Provider of that view model.
 */
package net.brasaro.identity.di;


import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModel;

public final class AuthViewModelFactoryFactory implements Factory<androidx.lifecycle.ViewModelProvider.Factory> {
    private final AuthHandoffViewModelModule module;
    private final Provider<AuthHandoffViewModel> provider;

    public AuthViewModelFactoryFactory(AuthHandoffViewModelModule module, Provider<AuthHandoffViewModel> viewModelProvider) {
        this.module = module;
        this.provider = viewModelProvider;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory get() {
        // The provider itself is passed, not an instance, so no view model is created here. The
        // module's factory decides when to call it.
        return provideViewModelFactory(this.module, this.provider);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory provideViewModelFactory(AuthHandoffViewModelModule module, Provider<AuthHandoffViewModel> viewModelProvider) {
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = module.createViewModelFactory(viewModelProvider);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(viewModelFactory);
        return viewModelFactory;
    }
}
