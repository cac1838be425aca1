package net.brasaro.home.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Supplies the fragment-building function that HomeModule holds, which maps an arbitrary object to
 * a Fragment. get() asks the module again on every call and rejects a null function.
 */
public final class FragmentFactoryProvider implements dagger.internal.Factory<Function1<Object, Fragment>> {

    private final HomeModule homeModule;

    public FragmentFactoryProvider(HomeModule homeModule) {
        this.homeModule = homeModule;
    }

    public static Function1<Object, Fragment> provideFragmentFactory(HomeModule homeModule) {
        Function1<Object, Fragment> fragmentFactory = homeModule.getFragmentFactory();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(homeModule);
    }
}
