package net.brasaro.identity.di;

import androidx.lifecycle.d0.b;

import dagger.b.j_2;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModel;

/**
 * Supplies the module's view-model factory. The view-model provider is handed over unresolved, so
 * the module decides when, and how often, an AuthHandoffViewModel is built.
 */
public final class AuthViewModelFactoryFactory implements Factory<b> {
    private final AuthHandoffViewModelModule module;
    private final Provider<AuthHandoffViewModel> provider;

    public AuthViewModelFactoryFactory(AuthHandoffViewModelModule module, Provider<AuthHandoffViewModel> viewModelProvider) {
        this.module = module;
        this.provider = viewModelProvider;
    }

    @Override
    public b get() {
        return provideViewModelFactory(this.module, this.provider);
    }

    public static b provideViewModelFactory(AuthHandoffViewModelModule module, Provider<AuthHandoffViewModel> viewModelProvider) {
        b viewModelFactory = module.createViewModelFactory(viewModelProvider);
        j_2.e(viewModelFactory);
        return viewModelFactory;
    }
}
